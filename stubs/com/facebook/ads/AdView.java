// Stand-in for the Audience Network SDK (not available here): a banner view; with no ad server every load reports no fill.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public LoadConfig<AdListener> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    private LoadConfig<AdListener> config;

    public void loadAd(LoadConfig<AdListener> config) {
        this.config = config;
        config.noFill(this);
    }

    /** A destroyed banner reports nothing more. */
    public void destroy() {
        if (config != null) config.listener = null;
    }
}
