/*
 * Keeps one loaded interstitial per network and shows one on request, falling through Facebook,
 * AdMob, a cached-image check and Unity in an order chosen by chance. A shown ad is dropped from
 * its field, and a new one is loaded on the next show attempt or when the ad is dismissed.
 * Dismissals and the cached and Unity paths call restartCooldown, which clears interstitialReady
 * until a CountDownTimer finishes, and maybeShowInterstitial shows only while that flag is true.
 * getInstance shares a single instance and its loaded ads.
 */
package ads

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd as FbInterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import config.AdConfig
import java.io.File
import java.util.Random

class InterstitialAds{

	/**
	 * Returns true only when a loaded Facebook ad was shown; otherwise, or if show throws, it
	 * starts a load so a later call can succeed.
	 */
	fun showFacebookInterstitial(activity:Activity):Boolean{
		if(!config.adsEnabled) return false
		var success = false
		try{
			if(facebookInterstitial != null){
				facebookInterstitial?.show()
				// A shown ad is used up: the next call loads instead of showing it again.
				facebookInterstitial = null
				config.interstitialShown = true
				success = true
			}else loadFacebookInterstitial(activity)
		}catch(e:Exception){
			loadFacebookInterstitial(activity)
			e.printStackTrace()
		}
		return success
	}

	fun showInterstitialFacebookFirst(activity:Activity){
		if(!config.adsEnabled) return
		try{
			// Each step runs only if the previous one showed nothing; Unity is tried only when the
			// cached-image check also reports false.
			if(showFacebookInterstitial(activity)) return
//// Try admob is facebook failed ////
			else if(showAdmobInterstitial(activity)) return
			else if(!showCachedInterstitial()) showUnityAd(activity)
		}catch(e:Exception){ e.printStackTrace() }
	}

	fun showAdmobInterstitial(activity:Activity):Boolean{
		// With ads disabled this reports success, so a chain calling it stops there.
		if(!config.adsEnabled){
			return true
		}
		var success = false
		try{
			if(admobInterstitial != null){
				admobInterstitial?.show(activity)
				// A shown ad is used up: the next call loads instead of showing it again.
				admobInterstitial = null
				config.interstitialShown = true
				success = true
			}
//// Load admob if not loaded yet ////
			else loadAdmobInterstitial(activity)
		}catch(e:Exception){
			loadAdmobInterstitial(activity)
			e.printStackTrace()
		}
		return success
	}

	fun showInterstitialAdmobFirst(activity:Activity){
		if(!config.adsEnabled) return
		try{
			if(showAdmobInterstitial(activity)) return
//// Try facebook is admob failed ////
			else if(showFacebookInterstitial(activity)) return
			else if(!showCachedInterstitial()) showUnityAd(activity)
		}catch(e:Exception){ e.printStackTrace() }
	}

	fun showInterstitialByChance(activity:Activity){
		if(config.mixAds){
//// Try facebook first once when flagged ////
			if(config.facebookFirst){
				// The flag is cleared before showing, so only the first call after it is set goes
				// Facebook first.
				config.facebookFirst = false
				showInterstitialFacebookFirst(activity)
			}else{
				//// either facebook first or admob first based on chance percent ////
				var rnd = Random().nextInt(10)
				// Same 0 to 9 draw as in BannerAds: chanceThreshold 3 sends 30% of calls Facebook
				// first.
				if(rnd < config.chanceThreshold) showInterstitialFacebookFirst(activity)
				else showInterstitialAdmobFirst(activity)
			}
		}else showInterstitialAdmobFirst(activity)
	}

	fun loadAdmobInterstitial(context:Context){
		if(!config.adsEnabled) return
		var adId = config.admobInterstitialId
		try{
			// An id of "0" means no AdMob unit; it is marked loaded but no request is made.
			if(adId == "0"){
				admobLoaded = true
				return
			}
			val adRequest = AdRequest.Builder().build()
			InterstitialAd.load(context, adId, adRequest, object:InterstitialAdLoadCallback(){
				override fun onAdLoaded(interstitialAd: InterstitialAd){
					super.onAdLoaded(interstitialAd)
					admobInterstitial = interstitialAd
					admobLoaded = true
					// The dismiss callback restarts the cooldown and reloads AdMob after this ad
					// closes.
					interstitialAd.setFullScreenContentCallback(InterstitialDismissListener(this@InterstitialAds, context))
				}

				override fun onAdFailedToLoad(loadAdError: LoadAdError){
					super.onAdFailedToLoad(loadAdError)
					admobLoaded = true
				}
			})
		}catch(e:Exception){ e.printStackTrace() }
	}

	fun loadFacebookInterstitial(context:Context){
		try{
			// Facebook ads are requested only when mixAds is on.
			if(!config.mixAds) return
			var adId = config.facebookInterstitialId
			var interstitialAd = FbInterstitialAd(context, adId)
			var interstitialListener = object:InterstitialAdListener{
				override fun onAdLoaded(ad:Ad){
					facebookLoaded = true
					// The field is set only after loading, so showFacebookInterstitial does not
					// show an ad that has not finished loading.
					facebookInterstitial = interstitialAd
				}

				override fun onInterstitialDisplayed(ad:Ad){}

				// A closed or failed ad is destroyed, as each reload makes a new one.
				override fun onInterstitialDismissed(ad:Ad){
					interstitialAd.destroy()
					restartCooldown()
					loadFacebookInterstitial(context)
				}

				override fun onError(ad:Ad, adError:AdError){
					facebookLoaded = false
					facebookInterstitial = null
					interstitialAd.destroy()
				}

				override fun onAdClicked(ad:Ad){}

				override fun onLoggingImpression(ad:Ad){}
			}
			interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build())
		}catch(e:Exception){ e.printStackTrace() }
   	}

	fun loadUnityAd(){
		// Cleared before the request so showUnityAd will not show until onUnityAdsAdLoaded sets it
		// again.
		unityLoaded = false
		try{
			UnityAds.load(config.unityId, object : IUnityAdsLoadListener {
				override fun onUnityAdsAdLoaded(placementId: String){
					unityLoaded = true
				}

				override fun onUnityAdsFailedToLoad(
            placementId: String,
            error: UnityAds.UnityAdsLoadError,
            message: String
           ){ unityLoaded = false }
			})
		}catch(e:Exception){ e.printStackTrace() }
	}

	/**
	 * nextInt(3) >= 1 passes for 1 or 2 out of 0..2, so two in three eligible calls show an ad,
	 * and none do during the cooldown.
	 */
	fun maybeShowInterstitial(activity:Activity){
		if(!config.adsEnabled) return
//// Show each 66.6% clicks ////
		if(interstitialReady && Random().nextInt(3) >= 1) showInterstitialByChance(activity)
	}

	fun showCachedInterstitial():Boolean{
		// Returns false for 0 or 1, so only one call in three goes on to check the cache.
		if(Random().nextInt(3) <= 1) return false
		var success = false
		var cached = config.interstitialImages
		if(cached != null && cached.size > 0){
			try{
				//// Always take first file only ////
				val f = File(cached[0].url)
				// An existing file counts as shown and starts the cooldown.
				if(f.exists()){
					success = true
					restartCooldown()
				}
			}catch(e:Exception){ e.printStackTrace() }
		}
		return success
	}

	fun showUnityAd(activity:Activity) {
		if(!config.adsEnabled) return
		try{
			// Unity is tried on half of the calls when enabled.
			if(config.unityEnabled && Random().nextInt(2) == 0){
				// If nothing is loaded, a load is started for a later call instead.
				if(unityLoaded){
					try{
						UnityAds.show(activity, config.unityId, object : IUnityAdsShowListener {
							override fun onUnityAdsShowFailure(
                placementId: String,
                error: UnityAds.UnityAdsShowError,
                message: String
               ){ loadUnityAd() }
							override fun onUnityAdsShowStart(placementId: String){}
							override fun onUnityAdsShowClick(placementId: String){}
							override fun onUnityAdsShowComplete(
                placementId: String,
                state: UnityAds.UnityAdsShowCompletionState
               ){
								loadUnityAd()
								restartCooldown()
							}
						})
					}catch(e:Exception){
						e.printStackTrace()
						loadUnityAd()
						restartCooldown()
					}
				}else loadUnityAd()
			}
		}catch(e:Exception){ e.printStackTrace() }
	}

	fun restartCooldown() {
		try {
			if(timer != null) {
				timer!!.cancel()
				timer = null
			}
		} catch(e: Exception) { e.printStackTrace() }
		var cooldownTime: Long
		// Waits 45000 ms with longCooldown set and 65000 ms otherwise; onTick is ignored.
		cooldownTime = if(config.longCooldown) 45000 else 65000
		interstitialReady = false
		timer = object : CountDownTimer(cooldownTime, 1000) {
			override fun onTick(millisUntilFinished: Long) {}
			override fun onFinish() {
				interstitialReady = true
			}
		}.start()
	}

	var timer:CountDownTimer? = null
	val config: AdConfig
	init{
		//// Create the shared config on first use ////
		if(AdConfig.instance == null) AdConfig.instance = AdConfig()
		config = AdConfig.instance!!
	}
	companion object{
		@JvmField
		var instance:InterstitialAds? = null

		fun getInstance():InterstitialAds{
			if(instance == null) instance = InterstitialAds()
			return instance!!
		}
	}
	var admobInterstitial:InterstitialAd? = null
	var facebookInterstitial:FbInterstitialAd? = null
	var admobLoaded = false
	var facebookLoaded = false
	/**
	 * Starts true, so the first Unity attempt shows without an earlier load call.
	 */
	var unityLoaded = true
	var interstitialReady = true
}
