// Stand-in for the barcode scanner's CaptureActivity: this machine has no camera, so it closes at
// once with RESULT_CANCELED. Under Robolectric a test gives the scanner's answer as the activity
// result of request 201.
package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancels at once instead of scanning with the camera as the library's activity does.
        setResult(RESULT_CANCELED);
        finish();
    }
}
