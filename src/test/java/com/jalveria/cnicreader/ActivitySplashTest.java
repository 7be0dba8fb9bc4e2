/*
 * Checks the splash screen: it shows the app name, ignores Back, and after its delay starts
 * ActivityMain and finishes itself.
 */
package com.jalveria.cnicreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @Test
    public void splashIgnoresBackThenOpensMainScreenAndFinishes() throws InterruptedException {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(splash.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());

        // Back must neither finish the splash nor start anything early.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Sleeps 3.5 seconds in real time, then runs what the main looper has queued, so the
        // switch to the main screen has run before the checks.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ActivityMain.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The start command: the launched main screen comes up with its real layout.
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, started).setup().get();
        assertNotNull(main.findViewById(R.id.btnScan));
    }
}
