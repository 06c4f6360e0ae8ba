/*
 * Prepares the shared adConfig when the splash screen starts and then sends the user on.
 * onActivityCreated records screen size, typeface, adaptive banner size, device id, the ad
 * preference, country and app version, sizes the logo and close button, and checks connectivity.
 * When online it hands off to NetworkChecker, and when offline it shows an error through
 * ConnectionHelper; both receive callbacks that hold this fragment. initAds preloads ad networks,
 * checks whether the advertised package is installed and sets up the interstitial. It then calls
 * showAdThenNavigate, which shows an ad, navigates at once, or starts a one-second timer that
 * closes the activity.
 */
package app.screens

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.dialogs.ConnectionHelper
import ads.InterstitialAds
import ads.InterstitialManager
import ads.NativeAdManager
import base.BaseFragment
import com.lanvelor.follower.plus.R
import com.lanvelor.follower.plus.app.MyApp
import connection.NetworkChecker
import databinding.SplashBinding
import models.DeviceInfo
import java.util.Timer
import java.util.TimerTask
import com.google.android.gms.ads.AdSize

class SplashFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onActivityCreated, so the
     * layout changes there can use it.
     */
    lateinit var binding: SplashBinding

    /**
     * Kept so that each startCountdown can cancel an earlier timer before scheduling a new one.
     */
    var timer: Timer? = null

    lateinit var connectionHelper: ConnectionHelper
    var deviceInfo: DeviceInfo? = null
    var pendingText = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adConfig!!.isSetup = true

        // ── Dimensions & typeface ────────────────────────────────────────
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        adConfig!!.apply {
            screenHeight = metrics.heightPixels
            screenWidth = metrics.widthPixels
            typeface = Typeface.createFromAsset(requireActivity().assets, "Lato-Bold.ttf")
        }

        // ── Ad banner size (adaptive) ────────────────────────────────────
        val screenWidthDp = activity?.windowManager!!.defaultDisplay.let { d ->
            val dm = DisplayMetrics(); d.getMetrics(dm)
            (dm.widthPixels / dm.density).toInt()
        }
        // The adaptive banner API takes width in dp, so pixel width is divided by density first:
        // for example, 1080 px at density 2.75 gives 392.7, truncated to 392.
        adConfig!!.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            requireActivity(), screenWidthDp
        )

        // ── Device info ──────────────────────────────────────────────────
        adConfig!!.androidId = Settings.Secure.getString(
            requireActivity().contentResolver, Settings.Secure.ANDROID_ID
        )
        // Ads stay enabled unless the stored "RemoveAds" flag is true, and a missing key reads as
        // false.
        adConfig!!.adsEnabled = !MyApp.getPreferences().getBoolean("RemoveAds", false)
        adConfig!!.countryCode = resources.configuration.locale.country

        // If the package lookup fails, only the stack trace is printed and versionName keeps its
        // previous value.
        try {
            adConfig!!.versionName = requireActivity().packageManager
                .getPackageInfo(requireActivity().packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) { e.printStackTrace() }

        // ── Layout dimensions ────────────────────────────────────────────
        val logoSize = dpToPx(220)
        binding.logo.layoutParams = LinearLayout.LayoutParams(logoSize, logoSize).apply {
            bottomMargin = dpToPx(30)
        }

        val closeSize = dpToPxAlt(50)
        binding.closeButton.layoutParams = LinearLayout.LayoutParams(closeSize, closeSize)

        // ── Connection helper ────────────────────────────────────────────
        connectionHelper = ConnectionHelper(requireActivity(), RetryCallback(this))

        // ── Network check ────────────────────────────────────────────────
        val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)
                 as ConnectivityManager
        // Counts as online when network type 0 (mobile) or 1 (Wi-Fi) reports CONNECTED, and a null
        // entry counts as not connected.
        val connected = (cm.getNetworkInfo(0) != null && cm.getNetworkInfo(0)!!.state == NetworkInfo.State.CONNECTED) ||
                        (cm.getNetworkInfo(1) != null && cm.getNetworkInfo(1)!!.state == NetworkInfo.State.CONNECTED)

        if (connected) NetworkChecker(requireActivity(), ConnectionCallback(this))
        else connectionHelper.showError(311)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_splash, container, false)
        return binding.root
    }

    fun initAds() {
        // ── Preload all ad networks ─────────────────────────────────────
        NativeAdManager.getInstance().loadGoogleAd(requireActivity())
        NativeAdManager.getInstance().loadFacebookAd(requireActivity())
        InterstitialAds.getInstance().loadAdmobInterstitial(requireActivity())
        InterstitialAds.getInstance().loadFacebookInterstitial(requireActivity())
        // A failure while loading the open ad is caught so that the install check and navigation
        // still run.
        try { MyApp.openAds.loadAd() } catch (e: Exception) { e.printStackTrace() }

        // ── Check if target app is installed ───────────────────────────
        try {
            adConfig!!.adItem.apply {
                // Only a non-empty package name is probed; getPackageInfo throws for an absent
                // package, which sets installed to false, while an empty name leaves installed
                // unchanged.
                if (packageName != "") {
                    installed = try {
                        requireActivity().packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                        true
                    } catch (e: Exception) { e.printStackTrace(); false }
                }
            }
        } catch (e: Exception) { e.printStackTrace() }

        // ── Initialize interstitial ──────────────────────────────────────
        if (adConfig!!.useAdmobInterstitial) {
            val mgr = InterstitialManager.getInstance()
            // The interstitial's completion is the only route from a shown AdMob ad to
            // navigateNext, so init must run before showAdThenNavigate shows it.
            mgr.init(requireActivity(), object : InterstitialManager.InterstitialCallback {
                override fun onComplete() = navigateNext()
            })
        }

        showAdThenNavigate()
    }

    fun showAdThenNavigate() {
        // On the AdMob path, a ready interstitial is shown and navigation waits for its completion
        // callback. On the other path, navigation happens at once if either network has loaded an
        // interstitial. Everything else falls back to the countdown.
        if (adConfig!!.useAdmobInterstitial) {
            val mgr = InterstitialManager.getInstance()
            if (mgr.isReady) mgr.show(requireActivity())
            else startCountdown()
        } else {
            val ads = InterstitialAds.getInstance()
            if (ads.admobLoaded || ads.facebookLoaded) navigateNext()
            else startCountdown()
        }
    }

    fun navigateNext() {
        // An empty saved user leads to firstDestination and any other value leads to
        // secondDestination, and the splash activity is finished afterwards.
        if (MyApp.getSavedUser() == "") openLink(adConfig!!.firstDestination)
        else openLink(adConfig!!.secondDestination)
        requireActivity().finish()
    }

    fun startCountdown() {
        timer?.cancel()
        timer = Timer()
        // The first run comes after a 1000 ms delay, with a 1000 ms period after that.
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // The first tick, one second after scheduling, stops the timer and finishes the
                // activity without calling navigateNext.
                timer?.cancel()
                // TimerTask runs on the timer's background thread, so finishing the activity is
                // posted to the UI thread.
                requireActivity().runOnUiThread { requireActivity().finish() }
            }
        }, 1000, 1000)
    }
}
