// Stand-in for the Google Mobile Ads SDK (not available here): native ad options; nothing to configure without an ad server.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
