/*
 * Drives SetupScreen inside MainActivity against a local AppServer, covering validation and
 * submission. setupScreen points NetworkChecker at the server and sets defaultScreen before
 * building the activity, which then shows SetupScreen in its container. proceed fills the input,
 * sets the URL checkbox and clicks the button, both found by position in the input's parent. The
 * submit answers from a background thread, so proceed polls the main looper until a message
 * appears.
 */
package app.screens

import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import com.lanvelor.follower.plus.MainActivity
import com.lanvelor.follower.plus.R
import connection.NetworkChecker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plus.follow.base.BaseActivity
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class SetupScreenTest {
    /**
     * Port 0 lets the server take a free port, which port() reads back.
     */
    private val server = AppServer(0)

    @After
    fun tearDown() = server.stop()

    private fun setupScreen(): SetupScreen {
        NetworkChecker.serverUrl = "http://localhost:" + server.port()
        BaseActivity.appState!!.defaultScreen = BaseActivity.appState!!.screenSetup
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SetupScreen
    }

    private fun proceed(screen: SetupScreen, input: String, url: Boolean = false): String {
        screen.input!!.setText(input)
        (screen.input!!.parent as android.view.ViewGroup).apply {
            (getChildAt(1) as CheckBox).isChecked = url
            (getChildAt(2) as Button).performClick()
        }
        // At most 100 rounds of 50 ms, about 5 s, before giving up and returning whatever text is
        // shown.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.message!!.text.isNotEmpty()) break
            Thread.sleep(50)
        }
        // Clearing the message lets the next proceed call wait for a fresh one instead of reading
        // the old one.
        return screen.message!!.text.toString().also { screen.showMessage("") }
    }

    @Test
    fun emptyInputAsksForUsernameOrUrlAndSendsNothing() {
        val screen = setupScreen()
        assertEquals(screen.getString(R.string.earn_enter_valid_username), proceed(screen, ""))
        // A single space counts as empty in URL mode, and the URL variant of the message is shown.
        assertEquals(screen.getString(R.string.earn_enter_valid_url), proceed(screen, " ", url = true))
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun filledFormReachesServerAndFailureShows() {
        val screen = setupScreen()
        assertEquals("Request 1 received: someone", proceed(screen, "someone"))
        // The server receives the fields as SubmitTask encodes them, with type "7" sent for this
        // username.
        assertEquals(mapOf("input" to "someone", "type" to "7", "deviceId" to screen.deviceId.toString(), "deviceToken" to "null"), server.requests[0])
        // With the server stopped, the next submit fails and shows text starting with "Request
        // failed".
        server.stop()
        assertTrue(proceed(screen, "https://x.test/p", url = true).startsWith("Request failed"))
    }
}
