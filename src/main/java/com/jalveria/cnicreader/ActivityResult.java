/*
 * Splits the scanned card text, received as the "val" extra, into fields and displays them,
 * alongside a banner ad and an interstitial ad. The text is split on carriage returns. Eight or
 * more parts are mapped to number, family number, date of birth, name, father name and address. A
 * single part yields only a 13-character slice, and any other count shows just the first part.
 * Name, father name and address pass through formatText and then ArabicHexDecoder.hexCodesToArabic
 * before display. Sharing reads values back from the views, and back shows a loaded interstitial
 * whose close finishes the screen.
 */
package com.jalveria.cnicreader;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;

public class ActivityResult extends AppCompatActivity {
    TextView resultView, nameView, fatherNameView, addressView, cnicNumberView, familyNumberView, dateOfBirthView;
    AdView adView;
    InterstitialAd interstitialAd;


    String name, fatherName, dateOfBirth, familyNumber, cnicNumber, address;

    private String formatText(String barcodeText) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < barcodeText.length(); i++) {
            char ch = barcodeText.charAt(i);
            if (ch == '\n') {
                str.append('\n');
                str.append(',');
            } else if (barcodeText.length() > i + 1) {
                if (String.format("%04x", (int) barcodeText.charAt(i + 1)).equals("0006")) {
                    str.append(String.format("%04x", (int) ch));
                    str.append(',');
                } else {
                    str.append(ch);
                    str.append(',');
                }
            } else {
                if (!String.format("%04x", (int) ch).equals("0006")) {
                    str.append(ch);
                    str.append(',');
                }
            }
        }
        return str.toString();
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.layout_result);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");

        adView = findViewById(R.id.ad_viewCnicReader);

        // load custom font
        Typeface tf = Typeface.createFromAsset(getAssets(), "JameelNooriNastaleeq.ttf");

        resultView = findViewById(R.id.tvResult);
        cnicNumberView = findViewById(R.id.tvCnicNumber);
        familyNumberView = findViewById(R.id.tvFamilyNumber);
        dateOfBirthView = findViewById(R.id.tvDateOfBirth);
        nameView = findViewById(R.id.tvName);
        fatherNameView = findViewById(R.id.tvFatherName);
        addressView = findViewById(R.id.tvAddress);

        cnicNumberView.setTypeface(tf);
        familyNumberView.setTypeface(tf);
        dateOfBirthView.setTypeface(tf);
        nameView.setTypeface(tf);
        fatherNameView.setTypeface(tf);
        addressView.setTypeface(tf);


        Bundle extras = getIntent().getExtras();
        String barcodeTextValue = extras.getString("val");
        // Carriage returns separate the card's fields; the branch below is chosen by how many
        // parts the split yields.
        String[] arrayText = barcodeTextValue.split("\r");
        // Eight parts ensure that indices 1 through 7 exist, which either layout below needs.
        if (arrayText.length >= 8) {

            // The field layout is shifted by one when index 4 holds a yyyy-mm-dd date
            if (arrayText[4].length() == 10 && arrayText[4].charAt(4) == '-' && arrayText[4].charAt(7) == '-') {
                cnicNumber = arrayText[2];
                familyNumber = arrayText[3];
                dateOfBirth = arrayText[4];
                name = arrayText[5];
                fatherName = arrayText[6];
                // The address spans up to three consecutive fields, joined with newlines.
                address = TextUtils.join("\n", Arrays.copyOfRange(arrayText, 7, Math.min(arrayText.length, 10)));
            } else {
                cnicNumber = arrayText[1];
                familyNumber = arrayText[2];
                dateOfBirth = arrayText[3];
                name = arrayText[4];
                fatherName = arrayText[5];
                // Here the address starts at index 6; with 8 parts it joins indices 6 and 7.
                address = TextUtils.join("\n", Arrays.copyOfRange(arrayText, 6, Math.min(arrayText.length, 9)));
            }

            String nameTemp = formatText(name);
            nameTemp = ArabicHexDecoder.hexCodesToArabic(nameTemp);
            nameView.setText(nameTemp);

            String fatherNameTemp = formatText(fatherName);
            fatherNameTemp = ArabicHexDecoder.hexCodesToArabic(fatherNameTemp);
            fatherNameView.setText(fatherNameTemp);

            String addressTemp = formatText(address);
            addressTemp = ArabicHexDecoder.hexCodesToArabic(addressTemp);
            addressView.setText(addressTemp);

            // Keeps at most the first 13 characters of the number; shorter values are shown
            // unchanged.
            if(cnicNumber.length()>13){
                cnicNumber = cnicNumber.substring(0,13);
            }
            cnicNumberView.setText(cnicNumber);

            familyNumberView.setText(familyNumber);

            // A date without dashes, such as "01011990", becomes "01/01/1990"; a dashed date, or
            // one under six characters, is shown as is.
            if (dateOfBirth.length() >= 6) {
                if(!dateOfBirth.contains("-")) {
                    dateOfBirth = dateOfBirth.substring(0, 2) + "/" + dateOfBirth.substring(2, 4) + "/" + dateOfBirth.substring(4);
                }
            }
            dateOfBirthView.setText(dateOfBirth);

        } else if (arrayText.length == 1) {
            // With no carriage return the whole text is one part; characters 12 to 24 are shown as
            // the number only when it is at least 25 long.
            if (arrayText[0].length() >= 25) {
                String str = arrayText[0].substring(12, 25);
                cnicNumberView.setText(str);
            }
        } else {
            // For two to seven parts, only the first is decoded and shown in the name view, along
            // with a notice.
            String str = arrayText[0];
            str = formatText(str);
            str = ArabicHexDecoder.hexCodesToArabic(str);
            nameView.setText(str);
            Toast.makeText(this, "This format is not implemented", Toast.LENGTH_LONG).show();

        }


        AdRequest adRequest = new AdRequest.Builder().build();
        // Load the banner ad.
        adView.loadAd(adRequest);


        // The interstitial is loaded here so that onBackPressed can show it later; its listener is
        // set before loading.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

        // Finish the activity from the ad listener callback.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }


        });

        loadInterstitialAd();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.share_result_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes the screen directly, skipping the interstitial
        // that a back press may show.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.actionMenuShare) {
            // The text is read from the views, so it carries the decoded and formatted values, and
            // fields that were never set come out empty.
            String textToShare = "Name:  " + nameView.getText().toString() +
                    "\nFather Name:  " + fatherNameView.getText().toString() +
                    "\nDate of Birth:  " + dateOfBirthView.getText().toString() +
                    "\nAddress:  " + addressView.getText().toString() +
                    "\nCNIC:  " + cnicNumberView.getText().toString() +
                    "\nFamily No.:  " + familyNumberView.getText().toString();


            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "share"));
        }
        // After the share chooser opens, control still falls through to the superclass, whose
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

    }

    @Override
    public void onBackPressed() {
        // When isLoaded() is true the ad is shown instead of leaving. The screen then closes only through
        // the listener's finish() call.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }
}
