// Stand-in for the Mobile Ads SDK's MobileAds, which this machine can't reach or fetch; nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here, unlike the SDK, which initializes the ads library.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
