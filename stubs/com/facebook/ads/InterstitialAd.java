// Stand-in for the Audience Network SDK (not available here): an interstitial; loads report no fill, show reports displayed then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public LoadConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    public void loadAd(LoadConfig<InterstitialAdListener> config) {
        listener = config.listener;
        config.noFill(this);
    }

    /** A destroyed ad shows nothing. */
    public void destroy() {
        listener = null;
    }

    /**
     * Shows even though no ad ever loads; the real SDK would not.
     */
    public void show() {
        if (listener == null) return;
        InterstitialAdListener shown = listener;
        shown.onInterstitialDisplayed(this);
        // The user closes it later: dismissal comes on the main looper.
        new Handler(Looper.getMainLooper()).post(() -> shown.onInterstitialDismissed(this));
    }
}
