package app.screens

import app.dialogs.ConnectionHelper
import connection.NetworkChecker

/** The retry of the no-connection dialog: checks the connection again. */
class RetryCallback(val fragment: SplashFragment) : ConnectionHelper.OnResult {
    /**
     * Any result code starts a fresh check. The checker begins work in its constructor.
     */
    override fun onResult(n: Int) {
        NetworkChecker(fragment.requireActivity(), ConnectionCallback(fragment))
    }
}
