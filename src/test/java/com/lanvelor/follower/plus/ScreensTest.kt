/*
 * Checks MainActivity's screen routing and back-press rules. open sets appState.defaultScreen
 * before building the activity, then idles the looper so the fragment transaction is done. The
 * tests map every screen id to its fragment class. They walk through back presses on the splash,
 * notifications, camp and back-handler screens. They also check that a recreated activity ends up
 * holding a single fragment.
 */
package com.lanvelor.follower.plus

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import app.screens.*
import com.lanvelor.follower.plus.app.MyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import plus.follow.base.BaseActivity

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private fun open(screen: Int): MainActivity {
        BaseActivity.appState!!.defaultScreen = screen
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun eachScreenIdShowsItsFragment() {
        val s = BaseActivity.appState!!
        val screens = mapOf(s.screenSplash to SplashFragment::class, s.screenNotifications to NotificationsFragment::class,
            s.screenProfile to ProfileFragment::class, s.screenSetup to SetupScreen::class, s.screenOnboarding to OnboardingFragment::class,
            s.screenHistory to HistoryFragment::class, s.screenAccount to AccountFragment::class, s.screenSettings to SettingsFragment::class,
            s.screenFollowers to FollowersFragment::class, s.screenLogin to LoginFragment::class, s.screenResult to ResultFragment::class,
            s.screenShop to ShopFragment::class, s.screenProgress to ProgressFragment::class, s.screenReward to RewardFragment::class,
            s.screenBackHandler to BackHandlerFragment::class, s.screenScratch to ScratchFragment::class, s.screenCamp to CampFragment::class,
            s.screenTutorial to TutorialFragment::class, s.screenPolicy to PolicyFragment::class)
        // Nineteen entries means no two ids collide, because a map keeps one entry per duplicate
        // key.
        assertEquals(19, screens.size)
        for ((id, type) in screens) {
            val activity = open(id)
            assertEquals(type, activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!::class)
            // The activity's currentScreen must match the id it was opened with.
            assertEquals(id, activity.currentScreen)
        }
    }

    @Test
    fun backRules() {
        val s = BaseActivity.appState!!
        var activity = open(s.screenSplash)
        // Back on the splash is ignored and the activity stays open.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)

        activity = open(s.screenNotifications)
        // Opening the notifications screen requests POST_NOTIFICATIONS right away.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        activity.onBackPressed()
        // In the back dialog, the neutral button opens this app's store page and leaves the
        // activity running; the positive button below closes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)

        activity = open(s.screenCamp)
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        // Without a saved USER_ID, back on camp stays; once one is saved, back finishes the
        // activity.
        MyApp.Prefs.editor().putString("USER_ID", "42").commit()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        activity = open(s.screenBackHandler)
        activity.onBackPressed()
        // Back on the back-handler screen finishes the activity at once.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun recreatedActivityKeepsOnlyItsRestoredScreen() {
        BaseActivity.appState!!.defaultScreen = BaseActivity.appState!!.screenBackHandler
        // recreate restores the fragment from saved state. One fragment afterwards means the
        // default screen was not added a second time.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        activity.onBackPressed()
        // The restored screen still follows the back-handler rule and finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
