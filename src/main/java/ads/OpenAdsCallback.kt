/*
 * Tracks an app-open ad's full-screen lifecycle for its OpenAds owner: marks it showing, and on
 * dismissal clears the ad, resets the flag and loads another.
 */
package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import plus.follow.ads.OpenAds

class OpenAdsCallback(val owner: OpenAds)
    : FullScreenContentCallback()
{
    override fun onAdDismissedFullScreenContent() {
        owner.appOpenAd = null
        owner.isShowingAd = false
        owner.loadAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

    }

    override fun onAdShowedFullScreenContent() {
        owner.isShowingAd = true
    }
}
