// Stand-in for the Audience Network SDK (not available here): a native ad; loads report no fill, so its texts stay null unless a test sets them.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import java.util.List;

public class NativeAd extends NativeAdBase {
    protected String advertiserName;
    protected String adBodyText;
    protected String adCallToAction;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public LoadConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    public void loadAd(LoadConfig<NativeAdListener> config) {
        listener = config.listener;
        config.noFill(this);
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    /** Clicks on the given views report onAdClicked to the load listener. */
    public void registerViewForInteraction(View adView, MediaView media, List<View> clickable) {
        for (View v : clickable) {
            v.setOnClickListener(x -> {
                if (listener != null) listener.onAdClicked(this);
            });
        }
    }

    /**
     * The icon is ignored here; the real SDK renders the ad icon into it.
     */
    public void registerViewForInteraction(View adView, MediaView media, ImageView icon, List<View> clickable) {
        registerViewForInteraction(adView, media, clickable);
    }
}
