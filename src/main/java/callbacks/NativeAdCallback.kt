/*
 * Stores each loaded native ad on the manager, overwriting any earlier one.
 */
package callbacks

import ads.NativeAdManager
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdCallback(val manager: NativeAdManager) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        manager.googleAd = ad
    }
}
