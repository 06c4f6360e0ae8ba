/*
 * Acts as the setup screen's dialog confirm action: on a valid form, empty input gets an error
 * message, otherwise the request gets device identifiers and is submitted with a callback on the
 * same screen.
 */
package app.screens

import app.dialogs.ActionDialog
import com.lanvelor.follower.plus.R
import requests.SubmitTask

class ProceedListener(val screen: SetupScreen) : ActionDialog.ActionListener {
    override fun onCreate() {
        if (screen.isFormValid) {
            if (screen.userRequest.input=="") {
                when (screen.selectedType) {
                    7 -> screen.showMessage(screen.getString(R.string.earn_enter_valid_username))
                    else -> screen.showMessage(screen.getString(R.string.earn_enter_valid_url))
                }
            } else {
                screen.loader!!.hide()
                screen.userRequest.deviceId = screen.deviceId
                // Concatenating with an empty string turns a null token into the text "null"
                // instead of failing.
                screen.userRequest.deviceToken = "" + screen.deviceToken
                SubmitTask(screen.userRequest,SubmitCallback(screen))
            }
        }
    }
}
