package plus.follow.base

import androidx.fragment.app.FragmentActivity

open class BaseActivity : FragmentActivity() {

    /** Distinct screen ids; defaultScreen is the one MainActivity shows next. */
    class AppState {
        /**
         * Values 0 to 18, one per screen. Each id must stay distinct, since each maps to its own
         * fragment.
         */
        val screenSplash = 0
        val screenNotifications = 1
        val screenBackHandler = 2
        val screenCamp = 3
        val screenProfile = 4
        val screenSetup = 5
        val screenOnboarding = 6
        val screenHistory = 7
        val screenAccount = 8
        val screenSettings = 9
        val screenFollowers = 10
        val screenLogin = 11
        val screenResult = 12
        val screenShop = 13
        val screenProgress = 14
        val screenReward = 15
        val screenScratch = 16
        val screenTutorial = 17
        val screenPolicy = 18
        /**
         * Starts at the splash screen. Tests change it before building MainActivity to open
         * another screen.
         */
        var defaultScreen = screenSplash
    }

    companion object {
        // Made by MyApp before any activity is constructed.
        var appState: AppState? = null
    }
}
