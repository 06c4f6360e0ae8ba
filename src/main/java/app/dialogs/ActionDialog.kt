package app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

/** The progress dialog of an action: once created it runs its listener. */
class ActionDialog(context: Context, val listener: ActionListener) : Dialog(context) {

    interface ActionListener {
        fun onCreate()
    }

    /**
     * The listener runs only after the content view is set. Dialog.onCreate runs once per dialog
     * instance, on its first show.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(context).apply { text = "Sending..."; setPadding(40, 40, 40, 40) })
        listener.onCreate()
    }
}
