// Stand-in for the Mobile Ads SDK's AdRequest: an empty request, since no ad server is asked.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
