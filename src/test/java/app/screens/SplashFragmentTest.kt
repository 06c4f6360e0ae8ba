/*
 * Runs MainActivity from the splash screen against a local AppServer and checks where the splash
 * leads. Each test starts with AdConfig.instance null, so the splash must build the config. launch
 * waits until the activity finishes or an alert dialog shows, the two ways a splash run ends here.
 * waitFor alternates looper idling with sleeps because network results arrive from other threads.
 * Covered: online with and without a saved user, a countdown with no ready interstitial, and the
 * offline dialog with retry.
 */
package app.screens

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.lanvelor.follower.plus.MainActivity
import com.lanvelor.follower.plus.app.MyApp
import config.AdConfig
import connection.NetworkChecker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkInfo
import plus.follow.base.BaseActivity
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class SplashFragmentTest {
    private val server = AppServer(0)

    @Before
    fun setUp() {
        // Null forces the splash to create and fill a new config.
        AdConfig.instance = null
        NetworkChecker.serverUrl = "http://localhost:" + server.port()
    }

    @After
    fun tearDown() = server.stop()

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.isFinishing || ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return activity
    }

    private fun waitFor(done: () -> Boolean) {
        // At most 100 rounds of 50 ms; if time runs out it just returns, and the test's own
        // assertions report the failure.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun onlineMovesToDestinationBySavedUser() {
        var activity = launch()
        val config = AdConfig.instance!!
        // The splash filled the config: setup flag, measured screen width, typeface and ad size.
        assertTrue(config.isSetup && config.screenWidth > 0 && config.typeface != null && config.adSize != null)
        assertTrue(activity.isFinishing)
        // The splash restarts MainActivity and finishes the current one instead of swapping
        // fragments in place.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // With no saved USER, the next screen is login.
        assertEquals(BaseActivity.appState!!.screenLogin, BaseActivity.appState!!.defaultScreen)

        // The previous launch left defaultScreen on login, which would skip the splash, so it is
        // reset.
        BaseActivity.appState!!.defaultScreen = BaseActivity.appState!!.screenSplash
        // commit writes synchronously, so the next launch sees the saved user.
        MyApp.Prefs.editor().putString("USER", "someone").commit()
        activity = launch()
        assertTrue(activity.isFinishing)
        assertEquals(BaseActivity.appState!!.screenProfile, BaseActivity.appState!!.defaultScreen)
    }

    @Test
    fun countdownClosesSplashOnceWhenNoAdIsReady() {
        // An interstitial is wanted but none is loaded, so the countdown must close the splash on
        // its own.
        AdConfig.instance = AdConfig().apply { useAdmobInterstitial = true }
        val activity = launch()
        assertTrue(activity.isFinishing)
        // The activity finishes, but no next start is recorded for it.
        assertNull(shadowOf(activity).nextStartedActivity)
        // An idle looper after 1.5 s shows no second close is still queued.
        Thread.sleep(1500)
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)
    }

    @Test
    fun offlineShowsErrorAndRetryChecksAgain() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A disconnected mobile network makes the splash's connectivity check fail and show the
        // error dialog.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED))
        val activity = launch()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(dialog)
        assertTrue(!activity.isFinishing)
        // The positive button retries; the run then ends as an online start without a saved user
        // would, on login.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(BaseActivity.appState!!.screenLogin, BaseActivity.appState!!.defaultScreen)
    }
}
