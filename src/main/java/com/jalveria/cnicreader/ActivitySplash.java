/*
 * Shows a splash layout for about three seconds on a background thread, then opens ActivityMain
 * and finishes itself; back presses do nothing meanwhile.
 */
package com.jalveria.cnicreader;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ActivitySplash extends AppCompatActivity {
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash);

        Thread background = new Thread() {
            public void run() {
                super.run();
                try {
                    // Sixty sleeps of 50 ms add up to the 3000 ms delay.
                    for (int i = 0; i < 3000; i += 50) {
                        sleep(50);
                    }
                    startActivity(new Intent(ActivitySplash.this, ActivityMain.class));

                } catch (InterruptedException e) {
                    e.printStackTrace();

                } finally {
                    // finish runs whether the wait completes or is interrupted, so an interruption
                    // closes the splash without opening the main screen.
                    finish();
                }
            }
        };
        background.start();
    }
}
