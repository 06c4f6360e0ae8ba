/*
 * Robolectric tests of the ad classes: banner fallback and image rotation, interstitial cooldown
 * timing, native ad binding, and the app-open ad's show-on-foreground cycle. Each test installs a
 * fresh AdConfig with a 720x1280 screen as the shared instance, and Glide is torn down afterwards.
 * Timed behaviour is driven by idling the paused main looper for exact durations, so state can be
 * checked between steps.
 */
package ads

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import callbacks.NativeAdCallback
import com.bumptech.glide.Glide
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.lanvelor.follower.plus.R
import com.lanvelor.follower.plus.app.MyApp
import config.AdConfig
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(getMainLooper())
    private lateinit var cfg: AdConfig

    @Before
    fun setUp() {
        // A fixed screen size keeps size assertions, such as the banner height, from depending on
        // the test device.
        cfg = AdConfig().apply { screenWidth = 720; screenHeight = 1280 }
        AdConfig.instance = cfg
    }

    @After
    fun tearDown() = Glide.tearDown()

    // 1: with no fill anywhere the banner chain ends in a rotating image banner that opens the store
    @Test
    fun bannerFallsBackToRotatingImageBanner() {
        cfg.admobBannerId = "banner"
        cfg.banners.addAll(listOf(AdConfig.AdItem("a", packageName = "p.a"), AdConfig.AdItem("b", packageName = "p.b")))
        val ads = BannerAds()
        // Runs with mixAds off and then on; since nothing fills in tests, both must end in the
        // same image fallback.
        for (mix in listOf(false, true)) {
            cfg.mixAds = mix
            val frame = FrameLayout(app)
            ads.showBanner(app, frame)
            looper.idle()
            val image = frame.getChildAt(0) as ImageView
            assertEquals(1, frame.childCount)
            assertEquals(120, image.layoutParams.height)
            // Read before the click, because the click must open the store page of the banner
            // currently shown.
            val index = cfg.bannerIndex
            image.performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(Uri.parse("market://details?id=" + cfg.banners[index].packageName), started.data)
        }
        val frame = FrameLayout(app)
        // Four calls record the index after each one. The expected pattern a,b,a,b with a≠b means
        // that with two banners the index alternates.
        val seen = (1..4).map { ads.showImageBanner(app, frame); cfg.bannerIndex }
        assertEquals(listOf(seen[0], seen[1], seen[0], seen[1]), seen)
        assertNotEquals(seen[0], seen[1])
    }

    // 2: cooldown is 65 s (45 s long); a shown AdMob interstitial is used up, and its dismissal restarts it and reloads
    @Test
    fun interstitialCooldownRestartsOnDismiss() {
        val ads = InterstitialAds()
        // The cooldown is 65 s normally and 45 s with longCooldown. Ready must still be false 100
        // ms before the end and turn true exactly at it.
        for ((long, ms) in listOf(false to 65000L, true to 45000L)) {
            cfg.longCooldown = long
            ads.restartCooldown()
            assertFalse(ads.interstitialReady)
            looper.idleFor(Duration.ofMillis(ms - 100))
            assertFalse(ads.interstitialReady)
            looper.idleFor(Duration.ofMillis(100))
            assertTrue(ads.interstitialReady)
        }
        cfg.longCooldown = false
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Attaching the dismiss listener makes the dismissal, not the test, restart the cooldown.
        ads.admobInterstitial = InterstitialAd().apply { setFullScreenContentCallback(InterstitialDismissListener(ads, activity)) }
        assertTrue(ads.showAdmobInterstitial(activity))
        assertTrue(cfg.interstitialShown)
        // A second show fails because the shown ad is used up.
        assertFalse(ads.showAdmobInterstitial(activity))
        // Idling runs the dismissal. It clears interstitialShown, restarts the 65 s cooldown and
        // marks a reload.
        looper.idle()
        assertFalse(cfg.interstitialShown)
        assertFalse(ads.interstitialReady)
        assertTrue(ads.admobLoaded)
        looper.idleFor(Duration.ofSeconds(65))
        assertTrue(ads.interstitialReady)
    }

    // 3: a loaded Google native ad fills the OK slot and a new request is made
    @Test
    fun googleNativeAdFillsOkSlot() {
        cfg.googleNativeAdId = "native"
        val manager = NativeAdManager()
        // Calling the load callback directly simulates a network fill. getIcon returns null, so
        // the icon view is expected to be GONE.
        NativeAdCallback(manager).onNativeAdLoaded(object : NativeAd() {
            override fun getHeadline() = "Head"
            override fun getBody() = "Body"
            override fun getCallToAction() = "Install"
            override fun getIcon(): Image? = null
        })
        val frame = FrameLayout(app)
        looper.idle()
        manager.showGoogleOkAd(app, frame)
        // Work is still queued after showing; running it below leaves googleAd set again, which is
        // the follow-up request.
        assertFalse(looper.isIdle)
        val root = frame.getChildAt(0)
        val t = { id: Int -> root.findViewById<TextView>(id)!! }
        assertEquals("Head", t(R.id.adHeadline).text)
        assertEquals("Body", t(R.id.adBody).text)
        assertEquals("Install", t(R.id.adCallToAction).text)
        assertEquals(View.GONE, root.findViewById<View>(R.id.adIcon)!!.visibility)
        assertEquals(30f, t(R.id.adHeadline).textSize)
        looper.idle()
        assertNotNull(manager.googleAd)
    }

    // 4: an app-open ad shown on coming to the foreground is cleared on dismiss and reloaded
    @Test
    fun appOpenAdClearedAndReloadedAfterDismiss() {
        cfg.openAdId = "open"
        val openAds = MyApp.openAds
        // Setting the ad directly skips loadAd's network step.
        openAds.appOpenAd = AppOpenAd()
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        looper.idle()
        // The first start makes the started count 1, which triggers the show.
        controller.start()
        assertTrue(openAds.isShowingAd)
        // One task runs the dismissal: the ad is cleared and isShowingAd goes false.
        looper.runOneTask()
        assertNull(openAds.appOpenAd)
        assertFalse(openAds.isShowingAd)
        // Pending work remains, the reload; with no fill in tests, appOpenAd stays null after it
        // runs.
        assertFalse(looper.isIdle)
        looper.idle()
        assertNull(openAds.appOpenAd)
    }
}
