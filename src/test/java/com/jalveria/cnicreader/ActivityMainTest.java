/*
 * Checks the main screen under Robolectric: its scan button and banner, the path from a tap on
 * Scan through the camera permission check to the scanner, and the path from the scanner's answer
 * to the result screen. Before each test, launch builds a fresh ActivityMain and its shadow, which
 * records started activities, permission requests and toasts for the helpers to read. Both helpers
 * take the next started-for-result entry off the shadow's queue, so each call uses up that entry
 * and later checks see only newer starts.
 */
package com.jalveria.cnicreader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.google.zxing.client.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
    private ActivityMain activity;
    private ShadowActivity shadow;

    @Before
    public void launch() {
        // setup() runs the lifecycle through resume, so the layout is inflated and click listeners
        // are attached before any test taps a view.
        activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        shadow = shadowOf(activity);
    }

    private void assertScannerStarted() {
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scan request must use code 201; scannerAnswerStartsResultScreenOnlyWhenOkWithData
        // hands the scanner's answer back through this same started intent.
        assertEquals(201, scan.requestCode);
    }

    private void assertPermissionDeniedToast() {
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        // A denial must start nothing, which also shows that the earlier grant's start was already
        // taken off the queue.
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void mainScreenShowsScanButtonAndBanner() {
        assertEquals("Scan", ((Button) activity.findViewById(R.id.btnScan)).getText().toString());
        assertTrue(activity.findViewById(R.id.ad_viewMain) instanceof AdView);
        assertEquals(activity.findViewById(R.id.ad_viewMain), activity.adView);
    }

    @Test
    public void scanWithCameraPermissionStartsScanner() {
        // With the permission granted first, the click goes straight to the scanner, and no
        // permission request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.btnScan).performClick();
        assertScannerStarted();
    }

    @Test
    public void scanWithoutPermissionRequestsCameraAndActsOnTheAnswer() {
        activity.findViewById(R.id.btnScan).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(103, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Anything started by the click is cleared, so the next check sees only what the grant
        // starts.
        shadow.clearNextStartedActivities();

        activity.onRequestPermissionsResult(103, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertScannerStarted();

        activity.onRequestPermissionsResult(103, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertPermissionDeniedToast();

        // The earlier toast is cleared, so the next check proves that the empty answer shows a
        // toast of its own.
        ShadowToast.reset();
        // Empty arrays, as Android delivers when the permission request is interrupted, count as a
        // denial.
        activity.onRequestPermissionsResult(103, new String[0], new int[0]);
        assertPermissionDeniedToast();
    }

    @Test
    public void scannerAnswerStartsResultScreenOnlyWhenOkWithData() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.btnScan).performClick();
        Intent scan = shadow.getNextStartedActivityForResult().intent;
        shadow.clearNextStartedActivities();

        // A cancelled answer is ignored even when it carries data, and an OK answer without data
        // is ignored too.
        shadow.receiveResult(scan, Activity.RESULT_CANCELED, new Intent().putExtra("val", "ignored"));
        assertNull(shadow.getNextStartedActivity());
        shadow.receiveResult(scan, Activity.RESULT_OK, null);
        assertNull(shadow.getNextStartedActivity());

        // The scanned text is passed on unchanged, carriage return included, under the same "val"
        // key.
        shadow.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("val", "scanned\rtext"));
        Intent result = shadow.getNextStartedActivity();
        assertEquals(ActivityResult.class.getName(), result.getComponent().getClassName());
        assertEquals("scanned\rtext", result.getStringExtra("val"));
    }
}
