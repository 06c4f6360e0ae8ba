/*
 * Keeps at most one loaded app-open ad and shows it when an activity starts while no other
 * activity of the app is started, that is, when the app comes to the foreground. The constructor
 * registers this object for activity start and stop events. loadAd fills appOpenAd once the load
 * callback arrives. The start counter decides when a show happens. The full-screen callback
 * receives this instance, so it can reach isShowingAd and appOpenAd.
 */
package plus.follow.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ads.OpenAdsCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import config.AdConfig

/** Keeps one app-open ad and shows it when the app comes to the foreground. */
class OpenAds(val app: Application) : Application.ActivityLifecycleCallbacks {

    /**
     * Null until a load succeeds; loadAd returns early while it is set, so a second load never
     * replaces a held ad.
     */
    var appOpenAd: AppOpenAd? = null
    /**
     * This class never sets it; it only reads it before showing, so a start during a running ad
     * does not show the ad again.
     */
    var isShowingAd = false
    /**
     * Started minus stopped activities. A value of 1 right after the increment means the count
     * just went from 0 (background) to 1 (foreground).
     */
    var startedActivities = 0

    init {
        // Registering here means the counter reflects only starts and stops that happen after
        // construction.
        app.registerActivityLifecycleCallbacks(this)
    }

    fun loadAd() {
        // Creates the shared config if needed, so loadAd can run before anything else has set
        // AdConfig.instance.
        if (AdConfig.instance == null) AdConfig.instance = AdConfig()
        val adId = AdConfig.instance!!.openAdId
        // An id of "0" skips loading, and so does an ad that is already held.
        if (adId == "0" || appOpenAd != null) return
        AppOpenAd.load(app, adId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
            }

            // Failures are dropped: appOpenAd stays null, no ad shows, and a later loadAd call can
            // try again.
            override fun onAdFailedToLoad(error: LoadAdError) {}
        })
    }

    override fun onActivityStarted(activity: Activity) {
        // Example: from the background (0) the first start makes 1 and may show the ad. Switching
        // screens starts the new activity before the old one stops, so the count goes 1→2→1 and
        // nothing shows.
        startedActivities++
        if (startedActivities == 1 && appOpenAd != null && !isShowingAd) {
            appOpenAd!!.setFullScreenContentCallback(OpenAdsCallback(this))
            appOpenAd!!.show(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
