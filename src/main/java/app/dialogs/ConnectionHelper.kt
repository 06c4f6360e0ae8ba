/*
 * Builds two AlertDialogs that pass the pressed button to OnResult as a code. show(301) asks
 * whether to leave, showError(311) reports no connection, and any other code shows nothing.
 */
package app.dialogs

import android.app.Activity
import android.app.AlertDialog

/** The leave dialog (301) and the no-connection dialog (311); the choice goes to OnResult. */
class ConnectionHelper(val activity: Activity, val listener: OnResult) {

    interface OnResult {
        fun onResult(n: Int)
    }

    fun show(code: Int) {
        if (code != 301) return
        // Leave reports 301 and Rate us reports 302. Stay has no listener, so it just closes the
        // dialog with no result.
        AlertDialog.Builder(activity)
            .setMessage("Do you want to leave?")
            .setPositiveButton("Leave") { _, _ -> listener.onResult(301) }
            .setNeutralButton("Rate us") { _, _ -> listener.onResult(302) }
            .setNegativeButton("Stay", null)
            .show()
    }

    fun showError(code: Int) {
        if (code != 311) return
        // The dialog cannot be cancelled, so Retry, which reports 311, is the only way to close
        // it.
        AlertDialog.Builder(activity)
            .setMessage("No connection. Check your network and try again.")
            .setCancelable(false)
            .setPositiveButton("Retry") { _, _ -> listener.onResult(311) }
            .show()
    }
}
