/*
 * Posts a UserRequest as a form-encoded body to the /submit path of NetworkChecker.serverUrl. The
 * work starts in the constructor, so building the object is enough to send. The request runs on a
 * new thread. The outcome is posted to the main looper, so Callback runs on the UI thread.
 */
package requests

import android.os.Handler
import android.os.Looper
import connection.NetworkChecker
import models.UserRequest
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Sends the request's fields to the app's server on a background thread; reports on the UI thread. */
class SubmitTask(val request: UserRequest, val callback: Callback) {

    /**
     * answer is the response body on status 200, the error body on any other status, or the
     * exception's text when the request throws.
     */
    interface Callback {
        fun onResult(success: Boolean, answer: String)
    }

    init {
        Thread {
            var success = false
            val answer = try {
                // Names are sent as they are and values are URL-encoded; for example, input "a b"
                // becomes input=a+b.
                val body = listOf("input" to request.input, "type" to request.type.toString(),
                    "deviceId" to request.deviceId.toString(), "deviceToken" to request.deviceToken)
                    .joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
                val connection = URL("${NetworkChecker.serverUrl}/submit").openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                // With 5 s timeouts, an unreachable server ends in the catch branch instead of
                // holding the thread for long.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.outputStream.use { it.write(body.toByteArray()) }
                // Any status other than 200, including other 2xx codes, counts as failure and
                // reads the error stream.
                success = connection.responseCode == 200
                (if (success) connection.inputStream else connection.errorStream).bufferedReader().use { it.readText() }
            } catch (e: Exception) {
                e.toString()
            }
            // Posting through a main-looper Handler lets callbacks touch views.
            Handler(Looper.getMainLooper()).post { callback.onResult(success, answer) }
        }.start()
    }
}
