// Stand-in for the Google Mobile Ads SDK (not available here): an ad request; nothing to configure without an ad server.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
