package app.screens

import connection.NetworkChecker

/** The server answered: preload ads and move on; it didn't: the no-connection dialog. */
class ConnectionCallback(val fragment: SplashFragment) : NetworkChecker.Callback {
    /**
     * Runs on the UI thread, because NetworkChecker posts its result there.
     */
    override fun onResult(connected: Boolean) {
        if (connected) fragment.initAds()
        else fragment.connectionHelper.showError(311)
    }
}
