package app.screens

import requests.SubmitTask

/** Shows the server's answer, or the failure, on the setup screen. */
class SubmitCallback(val screen: SetupScreen) : SubmitTask.Callback {
    /**
     * A failure gets a prefix, so "timeout" is shown as "Request failed: timeout".
     */
    override fun onResult(success: Boolean, answer: String) {
        screen.showMessage(if (success) answer else "Request failed: $answer")
    }
}
