package com.jalveria.cnicreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    // Letters as the card sends them: the low byte of U+06XY followed by U+0006.
    private static final String NAME = "\u0027\u0006\u0028\u0006";        // U+0627 U+0628
    private static final String FATHER = "\u0045\u0006";                  // U+0645
    private static final String ADDRESS = "\u0031\u0006\r\u0032\u0006\r\u0033\u0006"; // three fields

    private static final int[] FIELDS = {R.id.tvName, R.id.tvFatherName, R.id.tvAddress,
            R.id.tvCnicNumber, R.id.tvDateOfBirth, R.id.tvFamilyNumber};

    private static ActivityResult start(String scanned) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityResult.class).putExtra("val", scanned);
        return Robolectric.buildActivity(ActivityResult.class, intent).setup().get();
    }

    private static String text(ActivityResult activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertRecord(ActivityResult activity, String dateOfBirth) {
        assertEquals("\u0627\u0628", text(activity, R.id.tvName));
        assertEquals("\u0645", text(activity, R.id.tvFatherName));
        assertEquals("\u0631\n\u0632\n\u0633", text(activity, R.id.tvAddress));
        assertEquals("1234567890123", text(activity, R.id.tvCnicNumber));
        assertEquals(dateOfBirth, text(activity, R.id.tvDateOfBirth));
        assertEquals("F-7", text(activity, R.id.tvFamilyNumber));
        Typeface typeface = activity.nameView.getTypeface();
        ShadowLegacyTypeface font = Shadow.extract(typeface);
        assertEquals("JameelNooriNastaleeq.ttf", font.getFontDescription().getFamilyName());
        for (int id : FIELDS) {
            assertSame(typeface, ((TextView) activity.findViewById(id)).getTypeface());
        }
    }

    @Test
    public void fullRecordIsDecodedAndFormattedInBothLayouts() {
        assertRecord(start("head\r123456789012345\rF-7\r01021990\r" + NAME + "\r" + FATHER + "\r" + ADDRESS),
                "01/02/1990");
        assertRecord(start("head\rkind\r1234567890123\rF-7\r1990-02-01\r" + NAME + "\r" + FATHER + "\r" + ADDRESS),
                "1990-02-01");
        // Eight fields: the address is made of the fields that are there.
        ActivityResult plain = start("head\r123456789012345\rF-7\r01021990\r" + NAME + "\r" + FATHER + "\r\u0031\u0006\r\u0032\u0006");
        assertEquals("\u0631\n\u0632", text(plain, R.id.tvAddress));
        ActivityResult dashed = start("head\rkind\r1234567890123\rF-7\r1990-02-01\r" + NAME + "\r" + FATHER + "\r\u0031\u0006");
        assertEquals("\u0631", text(dashed, R.id.tvAddress));
        assertEquals("\u0627\u0628", text(dashed, R.id.tvName));
    }

    @Test
    public void singleFieldShowsCnicCharactersTwelveToTwentyFour() {
        assertEquals("1234567890123", text(start("xxxxxxxxxxxx1234567890123tail"), R.id.tvCnicNumber));

        ActivityResult shortText = start("xxxxxxxxxxxx123456789012");
        assertEquals("", text(shortText, R.id.tvResult));
        for (int id : FIELDS) {
            assertEquals("", text(shortText, id));
        }
    }

    @Test
    public void twoToSevenFieldsShowFirstFieldAndNotImplementedToast() {
        ActivityResult activity = start(NAME + "\rsecond\rthird");
        assertEquals("\u0627\u0628", text(activity, R.id.tvName));
        assertEquals("This format is not implemented", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensChooserWithTheShownText() {
        ActivityResult activity = start("head\r123456789012345\rF-7\r01021990\r" + NAME + "\r" + FATHER + "\r" + ADDRESS);
        Menu menu = new PopupMenu(activity, activity.nameView).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem share = menu.findItem(R.id.actionMenuShare);
        assertEquals("Share", share.getTitle());
        activity.onOptionsItemSelected(share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Name:  \u0627\u0628\nFather Name:  \u0645\nDate of Birth:  01/02/1990\n"
                        + "Address:  \u0631\n\u0632\n\u0633\nCNIC:  1234567890123\nFamily No.:  F-7",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upClosesTheScreen() {
        ActivityResult activity = start("short");
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void adsAreLoadedOnCreate() {
        ActivityResult activity = start("short");
        assertTrue(activity.findViewById(R.id.ad_viewCnicReader) instanceof AdView);
        assertEquals(activity.findViewById(R.id.ad_viewCnicReader), activity.adView);
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void backShowsInterstitialWhoseCloseFinishesTheScreen() {
        ActivityResult activity = start("short");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
