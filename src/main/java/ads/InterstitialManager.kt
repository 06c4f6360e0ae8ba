/*
 * Keeps at most one loaded AdMob interstitial in a lazily created shared instance. init stores the
 * completion callback and starts a load, and the load callback keeps the ad. show displays that ad
 * and, when it is dismissed, clears it and calls onComplete. If show runs before a load succeeds,
 * it does nothing.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import config.AdConfig

/** One AdMob interstitial; the callback's onComplete runs after it closes. */
class InterstitialManager {

    companion object {
        @JvmField
        var instance: InterstitialManager? = null

        fun getInstance(): InterstitialManager {
            if (instance == null) instance = InterstitialManager()
            return instance!!
        }
    }

    interface InterstitialCallback {
        fun onComplete()
    }

    var interstitialAd: InterstitialAd? = null
    var callback: InterstitialCallback? = null

    val isReady: Boolean
        get() = interstitialAd != null

    fun init(activity: Activity, callback: InterstitialCallback) {
        this.callback = callback
        if (AdConfig.instance == null) AdConfig.instance = AdConfig()
        val adId = AdConfig.instance!!.admobInterstitialId
        // "0" marks an unset unit id, so no load starts and isReady stays false, but the callback
        // is already stored.
        if (adId == "0") return
        InterstitialAd.load(activity, adId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            // A failed load leaves interstitialAd null, so a later show returns without ever
            // calling onComplete.
            override fun onAdFailedToLoad(error: LoadAdError) {}
        })
    }

    fun show(activity: Activity) {
        val ad = interstitialAd ?: return
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The ad is cleared before onComplete, so isReady is false inside the callback;
                // another ad needs a new init.
                interstitialAd = null
                callback?.onComplete()
            }
        })
        ad.show(activity)
    }
}
