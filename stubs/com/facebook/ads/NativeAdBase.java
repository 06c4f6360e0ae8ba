// Stand-in for the Audience Network SDK (not available here): the base of native ads.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    private final String placementId;

    protected NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}
