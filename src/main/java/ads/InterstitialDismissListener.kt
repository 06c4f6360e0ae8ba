/*
 * After an AdMob interstitial closes, clears interstitialShown, restarts the show cooldown and
 * requests the next AdMob interstitial, in that order.
 */
package ads

import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialDismissListener(val interstitialAds:InterstitialAds, val context:Context):FullScreenContentCallback(){

	override fun onAdDismissedFullScreenContent(){
		interstitialAds.config.interstitialShown = false
		interstitialAds.restartCooldown()
		interstitialAds.loadAdmobInterstitial(context)
	}
}
