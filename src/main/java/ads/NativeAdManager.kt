/*
 * Fills caller-supplied FrameLayouts with native ads from the Google Mobile Ads SDK or the
 * Facebook ads SDK, falling back to a rotating image banner listed in the shared AdConfig. One
 * manager, reached through getInstance, holds a cached ad per network in googleAd and facebookAd,
 * while canRequest and resetTimer hold off new Facebook requests for a while after a success.
 * showOkAd and showUserAd pick a network at random by config.facebookAdRatio. Each show method
 * renders the cached ad into an inflated data-binding layout, then starts a fresh load for the
 * next call. Margins and heights are scaled from a 720 by 1280 reference against
 * config.screenWidth and config.screenHeight.
 */
package ads

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.lanvelor.follower.plus.R
import com.bumptech.glide.Glide
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import java.util.Random

import config.AdConfig

import databinding.FbOkBinding
import databinding.FbUserBinding
import databinding.GmsLangBinding
import databinding.GmsOkBinding
import databinding.GmsUserBinding

import callbacks.NativeAdCallback

class NativeAdManager{

    companion object{
        /**
         * Exposed as a static field for Java callers; getInstance creates it when absent.
         */
        @JvmField
        var instance:NativeAdManager?=null

        /**
         * Creates the manager on the first call and returns that same object afterwards; if a
         * caller has already stored a manager in the instance field, that one is returned instead.
         */
        fun getInstance():NativeAdManager{
            if(instance == null) instance = NativeAdManager()
            return instance!!
        }
    }

    /**
     * Settings read on every call: the ad switches, the network ratio, unit ids, screen size and
     * the image ad list with its rotation index.
     */
    val config : AdConfig

    /**
     * Read by the Google show methods, but nothing in this class assigns it; loadGoogleAd hands
     * this manager to NativeAdCallback. While it is null, the Google show methods fall back to the
     * image banner.
     */
    var googleAd : NativeAd?=null
    /**
     * Set by the Facebook load listener on success and cleared in this class only by its onError,
     * so a loaded ad is reused by every later Facebook show until a failed load clears it.
     */
    var facebookAd : com.facebook.ads.NativeAd?=null

    // false while the reset timer blocks new Facebook requests
    var canRequest = true
    /**
     * Running ResetTimer from the last successful Facebook load; kept so the next success can
     * cancel it before starting another.
     */
    var resetTimer : CountDownTimer?=null

    /**
     * Reuses the AdConfig singleton, creating and publishing it when absent, so this manager and
     * every other AdConfig.instance reader share the same settings.
     */
    init {
        if(AdConfig.instance == null) {
            AdConfig.instance = AdConfig()
        }
        config = AdConfig.instance!!
    }

    // image banner
    fun loadNextImage(context: Context, imageView: ImageView){
        if(!config.adsEnabled) return

        // The index advances before use, so each call shows the next image: with three images,
        // index 2 becomes 3 and wraps to 0. On an empty list it is reset to 0 and the guard below
        // skips loading.
        config.imageAdIndex++
        if(config.imageAdIndex >= config.imageAds.size){
            config.imageAdIndex = 0
        }

        if(config.imageAds.size > 0){
            val image = config.imageAds[config.imageAdIndex]
            // Captured now so the click listener keeps this image's index even after later calls
            // advance imageAdIndex.
            val index = config.imageAdIndex

            Glide
                .with(context)
                .load(image.imageUrl)
                .into(imageView)

            // Replaces any earlier listener on the view, so a click reports the index whose URL
            // was just requested.
            imageView.setOnClickListener(ImageAdClickListener(this, context, index))
        }
    }

    fun showImageBanner(context: Context, frameLayout: FrameLayout){

        if(!config.adsEnabled)
        {
            frameLayout.visibility = View.GONE
            return
        }

        try {
            // Clearing first means repeated calls leave a single banner image in the frame instead
            // of stacking views.
            frameLayout.removeAllViews()

            val imageView = ImageView(context)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)
            // Multiplying before dividing keeps precision: with screenWidth 1080, 15 * 1080 / 720
            // = 22 (integer division of 22.5), whereas 15 * (1080 / 720) would give 15.
            params.leftMargin = 15 * config.screenWidth / 720
            params.rightMargin = 15 * config.screenWidth / 720
            // Vertical margins use the 1280-high reference the same way: screenHeight 1920 gives
            // 15 * 1920 / 1280 = 22.
            params.topMargin = 15 * config.screenHeight / 1280
            params.bottomMargin = 15 * config.screenHeight / 1280
            imageView.layoutParams = params
            frameLayout.addView(imageView)

            // Each banner display advances the rotation by one image.
            loadNextImage(context, imageView)

        }catch (e : Exception){
            // Errors are only printed; the frame may be left empty after removeAllViews.
            e.printStackTrace()
        }
    }

    // googleAd and facebookAd
    fun shouldShowNativeAd() : Boolean {
        // With Facebook ads off this answers true without looking at either cached ad or at
        // adsEnabled.
        if(!config.facebookAdsEnabled) return true
        // nextInt(10) yields 0 to 9, so facebookAdRatio acts as tenths: with a ratio of 3, draws
        // 0, 1 and 2 take the first branch, about 30% of calls.
        val r = Random().nextInt(10)
        return if(r < config.facebookAdRatio){
            facebookAd == null
        }else{
            googleAd != null
        }
    }

    fun hasLoadedAd() : Boolean {
        if(!config.adsEnabled) return false
        // True when either network has a cached ad; the image banner list does not count.
        return googleAd != null || facebookAd != null
    }

    fun loadGoogleAd(context: Context){

        if(!config.adsEnabled) return

        val adUnitId = config.googleNativeAdId
        if(adUnitId == "0") return


        // A new AdLoader is built per call, so every show method issues its own request after
        // rendering.
        val builder = AdLoader.Builder(context, adUnitId)

        // Loaded ads go to NativeAdCallback, which receives this manager; the listener added below
        // only sees failures, and its onAdFailedToLoad leaves googleAd as it was.
        builder.forNativeAd(NativeAdCallback(this))

        builder.withNativeAdOptions(NativeAdOptions.Builder().build())

        builder.withAdListener(AdFailedListener())

        val adLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    class AdFailedListener : AdListener(){
        override fun onAdFailedToLoad(adError: LoadAdError) {

        }
    }

    fun loadFacebookAd(context: Context){

        if(!config.adsEnabled) return
        if(!config.facebookAdsEnabled) return

        // Set false for 30 seconds after each successful load by the listener below; calls in that
        // window return without a request and the cached facebookAd keeps being used.
        if(!canRequest)
        {
            return
        }

        val placementId = config.facebookNativeAdId

        // A fresh NativeAd per request; only a successful load publishes it to facebookAd.
        val nativeAd = com.facebook.ads.NativeAd(context, placementId)

        val loadAdConfig = nativeAd.buildLoadAdConfig()
            .withAdListener(object : NativeAdListener {

                override fun onAdClicked(ad: Ad) {

                }

                override fun onAdLoaded(ad: Ad) {

                    // The object created by the enclosing call becomes the cached ad, replacing
                    // any earlier one.
                    facebookAd = nativeAd

                    try{
                        // Cancelling the previous timer before starting a new one keeps a single
                        // 30-second window; without it an older timer could reopen requests early.
                        if(resetTimer != null)
                        {
                            resetTimer!!.cancel()
                            resetTimer = null
                        }
                    }catch (e : Exception)
                    {
                        e.printStackTrace()
                    }

                    canRequest = false
                    // ResetTimer runs 30000 ms and then sets canRequest back to true; start()
                    // returns the timer, which is kept for cancelling.
                    resetTimer = ResetTimer(this@NativeAdManager).start()
                }

                override fun onError(ad: Ad?, error: AdError?) {
                    // A failed request also discards any earlier cached Facebook ad, so
                    // showFacebookUserAd falls back to the image banner on its next call.
                    facebookAd = null
                }

                override fun onLoggingImpression(ad: Ad) {

                }

                override fun onMediaDownloaded(ad: Ad) {

                }
            })
            .build()

        // Asynchronous: results arrive later through the listener, so facebookAd is not yet
        // updated when this returns.
        nativeAd.loadAd(loadAdConfig)
    }

    // GMS Language
    fun showGoogleLanguageAd(activity: FragmentActivity, frameLayout: FrameLayout) {

        if(!config.adsEnabled) {
            frameLayout.visibility = View.GONE
            return
        }

        try {
            // With no Google ad, the image banner is shown only when images exist; otherwise the
            // frame keeps whatever it already contained.
            if(googleAd == null) {
                if(config.imageAds.size > 0) {
                    showImageBanner(activity, frameLayout)
                }
            } else {
                frameLayout.removeAllViews()
                // Inflated without a parent and added by hand after removeAllViews, so the frame
                // holds exactly this layout.
                val binding =
                    DataBindingUtil.inflate<GmsLangBinding>(
                        LayoutInflater.from(activity),
                        R.layout.ad_lang_gms,
                        null,
                        false)

                val realView = binding.root
                val nativeAdView = binding.nativeAdView
                val adButton = binding.adCallToAction

                frameLayout.addView(realView)

                // Asset views are registered on nativeAdView before setNativeAd below, which the
                // SDK needs to track interaction with them.
                nativeAdView.mediaView = binding.adMedia
                nativeAdView.callToActionView = adButton

                // Button height scales from 80 at 1280 high: screenHeight 1920 gives 80 * 1920 /
                // 1280 = 120.
                val buttonParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    80 * config.screenHeight / 1280,
                )
                buttonParams.leftMargin = 15 * config.screenWidth / 720
                buttonParams.rightMargin = 15 * config.screenWidth / 720
                buttonParams.topMargin = 10 * config.screenHeight / 1280
                buttonParams.bottomMargin = 10 * config.screenHeight / 1280
                adButton.layoutParams = buttonParams

                AdConfig.scaleTextSize(binding.adLabel, 17)
                AdConfig.scaleTextSize(adButton, 30)

                adButton.text = googleAd!!.callToAction
                // Called after every asset view and text is set, binding the ad to the hierarchy
                // just built.
                nativeAdView.setNativeAd(googleAd!!)
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

        // Runs after the try on both paths, including after a caught failure, so each display
        // requests a Google ad for the next call.
        loadGoogleAd(activity)
    }

    fun showGoogleOkAd(context: Context, frameLayout: FrameLayout) {

        if(!config.adsEnabled) {
            frameLayout.visibility = View.GONE
            return
        }

        try {
            // Same fallback rule as the language layout: the banner appears only when images
            // exist.
            if(googleAd == null) {
                if(config.imageAds.size > 0) {
                    showImageBanner(context, frameLayout)
                }
            } else {
                frameLayout.removeAllViews()
                val binding =
                    DataBindingUtil.inflate<GmsOkBinding>(
                        LayoutInflater.from(context),
                        R.layout.ad_ok_gms,
                        null,
                        false)

                val realView = binding.root
                val body = binding.adBody
                val headline = binding.adHeadline
                val adButton = binding.adCallToAction
                val iconView = binding.adIcon
                val nativeAdView = binding.nativeAdView

                frameLayout.addView(realView)

                nativeAdView.iconView = iconView
                nativeAdView.headlineView = headline
                nativeAdView.callToActionView = adButton
                nativeAdView.bodyView = body

                val buttonParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    80 * config.screenHeight / 1280,
                )
                buttonParams.leftMargin = 15 * config.screenWidth / 720
                buttonParams.rightMargin = 15 * config.screenWidth / 720
                buttonParams.topMargin = 10 * config.screenHeight / 1280
                buttonParams.bottomMargin = 10 * config.screenHeight / 1280
                adButton.layoutParams = buttonParams

                // Side margins match the button; the top margin is 5 * screenHeight / 1280, so 7
                // on a 1920-high screen.
                val adTextParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                adTextParams.leftMargin = 15 * config.screenWidth / 720
                adTextParams.rightMargin = 15 * config.screenWidth / 720
                adTextParams.topMargin = 5 * config.screenHeight / 1280
                binding.adTextContainer.layoutParams = adTextParams

                AdConfig.scaleTextSize(binding.adLabel, 17)
                AdConfig.scaleTextSize(headline, 30)
                AdConfig.scaleTextSize(body, 25)
                AdConfig.scaleTextSize(adButton, 30)

                headline.text = googleAd!!.headline
                body.text = googleAd!!.body
                adButton.text = googleAd!!.callToAction

                // Ads without an icon hide the view so it takes no space; a failure reading the
                // drawable is only printed and leaves the view visible and empty.
                if(googleAd!!.icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.visibility = View.VISIBLE
                    try {
                        iconView.setImageDrawable(googleAd!!.icon!!.drawable)
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }
                }

                nativeAdView.setNativeAd(googleAd!!)
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

        // As in the other show methods, a new Google load is started whether or not an ad was
        // shown.
        loadGoogleAd(context)
    }

    fun showGoogleUserAd(context: Context, frameLayout: FrameLayout) {

        if(!config.adsEnabled) {
            frameLayout.visibility = View.GONE
            return
        }

        try {
            if(googleAd == null) {
                if(config.imageAds.size > 0) {
                    showImageBanner(context, frameLayout)
                }
            } else {
                frameLayout.removeAllViews()
                val binding =
                    DataBindingUtil.inflate<GmsUserBinding>(
                        LayoutInflater.from(context),
                        R.layout.ad_user_gms,
                        null,
                        false)

                val realView = binding.root
                val body = binding.adBody
                val headline = binding.adHeadline
                val adButton = binding.adCallToAction
                val iconView = binding.adIcon
                val nativeAdView = binding.nativeAdView

                frameLayout.addView(realView)

                // Unlike the Ok layout, the User layout also registers a media view alongside
                // icon, headline, button and body.
                nativeAdView.mediaView = binding.adMedia
                nativeAdView.iconView = iconView
                nativeAdView.headlineView = headline
                nativeAdView.callToActionView = adButton
                nativeAdView.bodyView = body

                val buttonParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    80 * config.screenHeight / 1280,
                )
                buttonParams.leftMargin = 15 * config.screenWidth / 720
                buttonParams.rightMargin = 15 * config.screenWidth / 720
                buttonParams.topMargin = 10 * config.screenHeight / 1280
                buttonParams.bottomMargin = 10 * config.screenHeight / 1280
                adButton.layoutParams = buttonParams

                val adTextParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                adTextParams.leftMargin = 15 * config.screenWidth / 720
                adTextParams.rightMargin = 15 * config.screenWidth / 720
                adTextParams.topMargin = 5 * config.screenHeight / 1280
                binding.adTextContainer.layoutParams = adTextParams

                AdConfig.scaleTextSize(binding.adLabel, 17)
                AdConfig.scaleTextSize(headline, 30)
                AdConfig.scaleTextSize(body, 25)
                AdConfig.scaleTextSize(adButton, 30)

                headline.text = googleAd!!.headline
                body.text = googleAd!!.body
                adButton.text = googleAd!!.callToAction

                if(googleAd!!.icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.visibility = View.VISIBLE
                    try {
                        iconView.setImageDrawable(googleAd!!.icon!!.drawable)
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }
                }

                nativeAdView.setNativeAd(googleAd!!)
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

        loadGoogleAd(context)
    }

    // FB Impl
    fun showFacebookOkAd(context: Context, frameLayout: FrameLayout)
    {
        if(!config.adsEnabled) {
            frameLayout.visibility = View.GONE
            return
        }

        try {
            // Unlike showFacebookUserAd, a missing Facebook ad leaves the frame untouched, with no
            // image banner fallback.
            if(facebookAd != null) {
                frameLayout.removeAllViews()
                val binding =
                    DataBindingUtil.inflate<FbOkBinding>(
                        LayoutInflater.from(context),
                        R.layout.ad_ok_fb,
                        null,
                        false)

                val realView = binding.root
                val adChoicesContainer = binding.adChoicesContainer
                val body = binding.adBody
                val headline = binding.adHeadline
                val nativeAdLayout = binding.nativeAdLayout
                val adButton = binding.adCallToAction

                frameLayout.addView(realView)

                val buttonParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    80 * config.screenHeight / 1280,
                )
                buttonParams.leftMargin = 15 * config.screenWidth / 720
                buttonParams.rightMargin = 15 * config.screenWidth / 720
                buttonParams.topMargin = 10 * config.screenHeight / 1280
                buttonParams.bottomMargin = 10 * config.screenHeight / 1280
                adButton.layoutParams = buttonParams

                val adTextParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                adTextParams.leftMargin = 15 * config.screenWidth / 720
                adTextParams.rightMargin = 15 * config.screenWidth / 720
                // Same value as 5 * screenHeight / 1280; the operand order does not change the
                // integer result.
                adTextParams.topMargin = config.screenHeight * 5 / 1280
                binding.adTextContainer.layoutParams = adTextParams

                AdConfig.scaleTextSize(binding.adLabel, 17)
                AdConfig.scaleTextSize(headline, 30)
                AdConfig.scaleTextSize(body, 25)
                AdConfig.scaleTextSize(adButton, 30)

                // The ad-choices view is tied to this ad and its native layout; clearing the
                // container first leaves only this view at index 0.
                val adChoicesView = AdOptionsView(context, facebookAd!!, nativeAdLayout)
                adChoicesContainer.removeAllViews()
                adChoicesContainer.addView(adChoicesView, 0)

                headline.text = facebookAd!!.advertiserName
                body.text = facebookAd!!.adBodyText
                adButton.text = facebookAd!!.adCallToAction

                // Only the headline and the button are listed as clickable views.
                val clickableViews = ArrayList<View>()
                clickableViews.add(headline)
                clickableViews.add(adButton)

                // Binds the ad to the whole root and the media view; it comes last so all texts
                // are already in place.
                facebookAd!!.registerViewForInteraction(
                    binding.root,
                    binding.adMedia,
                    clickableViews)
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

        // Asks for another Facebook ad; this returns early while canRequest is false.
        loadFacebookAd(context)
    }

    fun showFacebookUserAd(context: Context, frameLayout: FrameLayout)
    {
        if(!config.adsEnabled) {
            frameLayout.visibility = View.GONE
            return
        }

        try {
            if(facebookAd == null) {
                if(config.imageAds.size > 0) {
                    showImageBanner(context, frameLayout)
                }
            } else {
                frameLayout.removeAllViews()
                val binding =
                    DataBindingUtil.inflate<FbUserBinding>(
                        LayoutInflater.from(context),
                        R.layout.ad_user_fb,
                        null,
                        false)

                val realView = binding.root
                val adChoicesContainer = binding.adChoicesContainer
                val body = binding.adBody
                val headline = binding.adHeadline
                val adButton = binding.adCallToAction

                frameLayout.addView(realView)

                val buttonParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    80 * config.screenHeight / 1280,
                )
                buttonParams.leftMargin = 15 * config.screenWidth / 720
                buttonParams.rightMargin = 15 * config.screenWidth / 720
                buttonParams.topMargin = 10 * config.screenHeight / 1280
                buttonParams.bottomMargin = 10 * config.screenHeight / 1280
                adButton.layoutParams = buttonParams

                val adTextParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                adTextParams.leftMargin = 15 * config.screenWidth / 720
                adTextParams.rightMargin = 15 * config.screenWidth / 720
                adTextParams.topMargin = config.screenHeight * 5 / 1280
                binding.adTextContainer.layoutParams = adTextParams

                AdConfig.scaleTextSize(binding.adLabel, 17)
                AdConfig.scaleTextSize(headline, 30)
                AdConfig.scaleTextSize(body, 25)
                AdConfig.scaleTextSize(adButton, 30)

                val adChoicesView = AdOptionsView(context, facebookAd!!, binding.nativeAdLayout)
                adChoicesContainer.removeAllViews()
                adChoicesContainer.addView(adChoicesView, 0)

                headline.text = facebookAd!!.advertiserName
                body.text = facebookAd!!.adBodyText
                adButton.text = facebookAd!!.adCallToAction

                val clickableViews = ArrayList<View>()
                clickableViews.add(headline)
                clickableViews.add(adButton)

                // The User variant also passes adIcon as the icon view, which the Ok variant does
                // not.
                facebookAd!!.registerViewForInteraction(
                    binding.root,
                    binding.adMedia,
                    binding.adIcon,
                    clickableViews)
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

        loadFacebookAd(context)
    }

    fun showOkAd(context: Context, frameLayout: FrameLayout){
        // Unlike the single-network show methods, a disabled switch returns here without hiding
        // the frame.
        if(!config.adsEnabled) return
        // One draw picks the preferred network; if its cache is empty the other network is shown
        // and the empty one is reloaded. With ratio 3, a draw of 5 prefers Google; if googleAd is
        // null, loadGoogleAd runs, then showFacebookOkAd renders facebookAd when present.
        if(config.facebookAdsEnabled) {
            val r = Random().nextInt(10)
            if(r < config.facebookAdRatio){
                if(facebookAd != null)
                {
                    showFacebookOkAd(context, frameLayout)
                }
                else
                {
                    loadFacebookAd(context)
                    // showGoogleOkAd falls back to the image banner if googleAd is null too, then
                    // starts its own Google load.
                    showGoogleOkAd(context, frameLayout)
                }
            }
            else{
                if(googleAd != null)
                {
                    showGoogleOkAd(context, frameLayout)
                }
                else
                {
                    loadGoogleAd(context)
                    // If facebookAd is also null, showFacebookOkAd leaves the frame unchanged and
                    // only attempts a Facebook load.
                    showFacebookOkAd(context, frameLayout)
                }
            }
        }
        else
        {
            // With Facebook disabled the Google layout is always used, along with its image banner
            // fallback.
            showGoogleOkAd(context, frameLayout)
        }
    }

    fun showUserAd(context: Context, frameLayout: FrameLayout){
        if(!config.adsEnabled) return
        if(config.facebookAdsEnabled)
        {
            val r = Random().nextInt(10)
            // Same selection as showOkAd; here a missing Facebook ad in showFacebookUserAd falls
            // back to the image banner when images exist.
            if(r < config.facebookAdRatio){
                if(facebookAd != null)
                {
                    showFacebookUserAd(context, frameLayout)
                }
                else
                {
                    loadFacebookAd(context)
                    showGoogleUserAd(context, frameLayout)
                }
            }
            else{
                if(googleAd != null)
                {
                    showGoogleUserAd(context, frameLayout)
                }
                else
                {
                    loadGoogleAd(context)
                    showFacebookUserAd(context, frameLayout)
                }
            }
        }
        else
        {
            showGoogleUserAd(context, frameLayout)
        }
    }
}
