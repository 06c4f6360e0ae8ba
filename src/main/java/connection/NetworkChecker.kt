package connection

import android.app.Activity
import java.net.HttpURLConnection
import java.net.URL

/** Asks the app's server on a background thread whether it answers; reports on the UI thread. */
class NetworkChecker(val activity: Activity, val callback: Callback) {

    /**
     * Always called on the UI thread.
     */
    interface Callback {
        fun onResult(connected: Boolean)
    }

    companion object {
        // The app's server; a run or test points it elsewhere with -Dserver.url=...
        var serverUrl: String = System.getProperty("server.url", "http://localhost:8080")
    }

    /**
     * The check starts as soon as the object is built. There is no separate start call.
     */
    init {
        Thread {
            val connected = try {
                val connection = URL("$serverUrl/ping").openConnection() as HttpURLConnection
                // Each limit is 5 s, so a dead server reports false after about 10 s at most.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                // Only a 200 response counts as connected. Any other status, or any exception,
                // gives false.
                connection.responseCode == 200
            } catch (e: Exception) {
                false
            }
            activity.runOnUiThread { callback.onResult(connected) }
        }.start()
    }
}
