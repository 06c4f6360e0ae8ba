package config

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.widget.TextView
import com.google.android.gms.ads.AdSize
import plus.follow.base.BaseActivity

/**
 * The one shared ad and screen configuration. Unit ids "0" mean unset.
 */
class AdConfig {

    /**
     * Filled by whichever caller first needs it, such as BaseDialog, BaseFragment or
     * InterstitialManager.
     */
    companion object {
        @JvmField
        var instance: AdConfig? = null

        /** Opens the app's store page, or its web page when no store app answers. */
        @JvmStatic
        fun openStore(context: Context, packageName: String) {
            try {
                // NEW_TASK lets this start from a context that is not an Activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                // Used when no app can handle the market: scheme.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }

        /** Text size scaled from the 720-wide reference, like BaseDialog.scaleWidth. */
        @JvmStatic
        fun scaleText(view: TextView, size: Int) {
            // instance must be set first. Float division means 36 on a 1080-wide screen gives
            // exactly 54 px.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * instance!!.screenWidth / 720f)
        }

        /**
         * Same as scaleText.
         */
        @JvmStatic
        fun scaleTextSize(view: TextView, size: Int) = scaleText(view, size)
    }

    /** A banner, image ad or promoted app: its picture, image file and store package. */
    class AdItem(var url: String = "", var imageUrl: String = "", var packageName: String = "", var installed: Boolean = false)

    var isNotificationsDisabled = false
    var isSetup = false
    var adsEnabled = true
    var mixAds = false
    var chanceThreshold = 0
    var facebookFirst = false
    var interstitialShown = false
    var useAdmobInterstitial = false
    var longCooldown = false
    var unityEnabled = false
    var nativeAdEnabled = false
    var facebookAdsEnabled = false
    var facebookAdRatio = 0

    /**
     * "0" stays until a real id is assigned. InterstitialManager skips loading when it sees "0".
     */
    var admobBannerId = "0"
    var facebookBannerId = "0"
    var admobInterstitialId = "0"
    var facebookInterstitialId = "0"
    var googleNativeAdId = "0"
    var facebookNativeAdId = "0"
    var openAdId = "0"
    var unityId = "0"

    var bannerIndex = 0
    var banners = ArrayList<AdItem>()
    var imageAdIndex = 0
    var imageAds = ArrayList<AdItem>()
    var interstitialImages: ArrayList<AdItem>? = ArrayList()
    var adItem = AdItem()

    /**
     * Zero until assigned, and all scale helpers return 0 until then.
     */
    var screenWidth = 0
    var screenHeight = 0
    var adSize: AdSize? = null
    var typeface: Typeface? = null
    var androidId: String? = null
    var countryCode = ""
    var versionName: String? = ""

    // Screen ids of the app state: without a saved user the login screen, with one the profile.
    var firstDestination = BaseActivity.appState!!.screenLogin
    /**
     * Read at construction, so appState must already exist (MyApp.onCreate makes it) or the !!
     * throws.
     */
    var secondDestination = BaseActivity.appState!!.screenProfile
}
