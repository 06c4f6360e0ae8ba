/*
 * Fills a FrameLayout with one banner from AdMob, Facebook or a rotating image list, using the
 * shared AdConfig. showBanner picks the first network, and each network's failure listener calls
 * back here to try the other one with mixed=false; a second failure ends at showImageBanner. Every
 * loader destroys and removes the layout's current child first, so the layout holds one ad view at
 * a time.
 */
package ads

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import app.dialogs.BannerClickListener
import com.bumptech.glide.Glide
import com.facebook.ads.AdSize as FbAdSize
import com.facebook.ads.AdView as FbAdView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import config.AdConfig
import java.util.Random

class BannerAds{

// Show random banner if mixAds enabled //
	fun showBanner(context:Context, layout:FrameLayout){
		if(!config.adsEnabled) return
		if(config.mixAds){
			var rnd = Random().nextInt(10)
			// nextInt(10) gives 0 to 9, so with chanceThreshold 4 the first test passes 40% of the
			// time and nextBoolean halves that to 20% Facebook; every other call starts with
			// AdMob.
			if(rnd < config.chanceThreshold && Random().nextBoolean()) loadFacebookBanner(context, layout, true)
			else loadAdmobBanner(context, layout, true)
		}else loadAdmobBanner(context, layout, false)
	}

	fun loadImageBanner(context:Context, imageView:ImageView){
		if(!config.adsEnabled) return
		config.bannerIndex += 1
		// The index advances before use, so each call shows the next image and wraps to 0 past the
		// end; with an empty list it resets to 0 and nothing loads.
		if(config.bannerIndex >= config.banners.size) config.bannerIndex = 0
		var banners = config.banners
		var count = banners.size
		if(count > 0){
			var width = config.screenWidth
			// Keeps a 720:120 (6:1) ratio, e.g. a 1080 px width gives a 180 px height.
			var height = width*120/720	
			imageView.setLayoutParams(FrameLayout.LayoutParams(width, height))
			var index = config.bannerIndex
			Glide.with(context).load(banners.get(index).url).into(imageView)
			imageView.setOnClickListener(BannerClickListener(this, index, 1, context))
		}
	}

	fun showImageBanner(context:Context, banner:FrameLayout){
		if(!config.adsEnabled) return
		try{
			destroyAdView(banner)
			banner.removeAllViews()
			var imageView = ImageView(context)
			banner.addView(imageView)
			loadImageBanner(context, imageView)
		}catch(e:Exception){ e.printStackTrace() }
	}
//// Always load admob banner by default ////
	fun loadAdmobBanner(context:Context, banner:FrameLayout, mixed:Boolean){
		if(!config.adsEnabled) return
		var admobId = config.admobBannerId
		// An id of "0" means no AdMob unit, so the fallback runs at once.
		if(admobId == "0"){
			//// Always try facebook if mixAds ////
			if(mixed) loadFacebookBanner(context, banner, false)
			else showImageBanner(context, banner)
		}else{
			destroyAdView(banner)
			banner.removeAllViews()
			var adView = AdView(context)
			adView.setAdUnitId(admobId)
			var adSize = config.adSize
			if(adSize != null) adView.setAdSize(adSize)
			else adView.setAdSize(AdSize.BANNER)
			// -2 is WRAP_CONTENT, so the ad keeps its own size, placed at the bottom center.
			banner.addView(adView, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.CENTER))
			val adRequest = AdRequest.Builder().build()
			adView.loadAd(adRequest)
//// Show other banner whenever admob banner failed to load ////
			adView.setAdListener(AdmobBannerFailListener(mixed,this,context,banner))
		}
	}

	fun loadFacebookBanner(context:Context, layout:FrameLayout, mixed:Boolean){
		try{
			if(!config.mixAds) return
			var facebookId = config.facebookBannerId
			destroyAdView(layout)
			layout.removeAllViews()
			var adView = FbAdView(context, facebookId, FbAdSize.BANNER_HEIGHT_50)
			layout.addView(adView)
			adView.loadAd(adView.buildLoadAdConfig().withAdListener(FacebookBannerListener(mixed,this,context,layout)).build())
		}catch(e:Exception){ e.printStackTrace() }
	}

	// The ad view about to be replaced is destroyed, so its resources and listeners are released.
	fun destroyAdView(layout:FrameLayout){
		// Only the first child is checked, since each loader clears the layout before adding its
		// single view.
		val old = layout.getChildAt(0)
		if(old is AdView) old.destroy()
		else if(old is FbAdView) old.destroy()
	}
	
	
	companion object{
		var instance : BannerAds? = null
	}
	val config: AdConfig
	init{
		//// Create the shared config on first use ////
		if(AdConfig.instance == null) AdConfig.instance = AdConfig()
		config = AdConfig.instance!!
	}
	
	
}
