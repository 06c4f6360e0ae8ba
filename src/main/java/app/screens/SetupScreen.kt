/*
 * Builds a vertical form in code whose widgets all write into one UserRequest. Ticking the
 * checkbox sets type 8 and clearing it sets type 7. Proceed copies the trimmed text and opens an
 * ActionDialog driven by a ProceedListener. showMessage later closes that dialog and shows the
 * answer.
 */
package app.screens

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dialogs.ActionDialog
import models.UserRequest

/** The request form: a username (type 7) or a URL, sent when the user proceeds. */
class SetupScreen : Fragment() {

    val userRequest = UserRequest()
    /**
     * Reads and writes userRequest.type directly, so the form and the request can never hold
     * different types.
     */
    var selectedType: Int
        get() = userRequest.type
        set(value) { userRequest.type = value }
    var loader: ActionDialog? = null
    var deviceId: String? = null
    var deviceToken: String? = null
    var input: EditText? = null
    var message: TextView? = null

    /**
     * Becomes true once onCreateView has built the field; it does not look at what was typed.
     */
    val isFormValid: Boolean
        get() = input != null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read on each view creation, so deviceId stays null until onCreateView runs.
        deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        val context = requireContext()
        input = EditText(context).apply { hint = "Username" }
        message = TextView(context)
        val urlType = CheckBox(context).apply { text = "Link (URL)" }
        urlType.setOnCheckedChangeListener { _, checked -> selectedType = if (checked) 8 else 7 }
        val proceed = Button(context).apply { text = "Proceed" }
        proceed.setOnClickListener {
            // input!! holds because a click can only come after onCreateView. Trimming turns "
            // abc " into "abc".
            userRequest.input = input!!.text.toString().trim()
            loader = ActionDialog(context, ProceedListener(this))
            loader!!.show()
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(40, 40, 40, 40)
            addView(input)
            addView(urlType)
            addView(proceed)
            addView(message)
        }
    }

    fun showMessage(text: String) {
        // The ?. calls let this run before any click or view without failing; the text is dropped
        // when message is null.
        loader?.dismiss()
        message?.text = text
    }
}
