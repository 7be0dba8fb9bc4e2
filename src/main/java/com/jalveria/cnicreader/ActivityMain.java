/*
 * Lets the user start a barcode scan from a button and passes the scanned text on to the result
 * screen. A click first checks the camera permission. If the permission is missing, it is
 * requested with MY_CAMERA_REQUEST_CODE and onRequestPermissionsResult starts the scanner once it
 * is granted; otherwise the scanner starts at once. Both launch paths use request code 201, which
 * onActivityResult matches before reading the "val" extra. A banner ad is also loaded when the
 * screen is created.
 */
package com.jalveria.cnicreader;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.zxing.client.android.CaptureActivity;

public class ActivityMain extends AppCompatActivity {


    private Button scanButton;
    AdView adView;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 201, used by both scanner launches, is handled; results arriving with any
        // other request code are ignored.
        switch (requestCode) {
            case 201:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The scanner's text arrives under the "val" key and is forwarded
                        // unchanged under the same key, which ActivityResult reads in its
                        // onCreate.
                        String barcodeText = data.getExtras().getString("val");
                        Intent i = new Intent(ActivityMain.this, ActivityResult.class);
                        i.putExtra("val", barcodeText);
                        startActivity(i);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.layout_main);
        scanButton = findViewById(R.id.btnScan);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");

        adView = findViewById(R.id.ad_viewMain);

        scanButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When the permission is missing, the scanner is not started here; the launch
                // happens in onRequestPermissionsResult after the user answers the dialog.
                if (ActivityCompat.checkSelfPermission(ActivityMain.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(ActivityMain.this, new String[]{
                            Manifest.permission.CAMERA},
                            MY_CAMERA_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(ActivityMain.this, CaptureActivity.class);
                    startActivityForResult(intent, 201);
                }
            }
        });

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load the banner ad.
        adView.loadAd(adRequest);



    }



    /**
     * Request code for the camera permission dialog, matched in onRequestPermissionsResult; it
     * differs from 201, which tags scanner results.
     */
    static final int MY_CAMERA_REQUEST_CODE = 103;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A grant starts the scanner with code 201, just as the click handler does; a denial,
            // or an empty result array, shows a centred toast and nothing is scanned.
            case MY_CAMERA_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Intent intent = new Intent(ActivityMain.this, CaptureActivity.class);
                    startActivityForResult(intent, 201);

                } else {

                    Toast toast = Toast.makeText(ActivityMain.this, "Permission denied", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return;
            }
        }
    }


}
