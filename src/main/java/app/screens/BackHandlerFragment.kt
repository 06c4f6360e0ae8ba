package app.screens

import androidx.fragment.app.Fragment
import app.dialogs.ConnectionHelper

/** A screen with its own back stack and loading/busy overlays that MainActivity's back rules query. */
class BackHandlerFragment : Fragment() {

    var isLoading = false
    var isBusy = false

    /**
     * Returns 0 when the fragment isn't added, because childFragmentManager throws before
     * attachment.
     */
    val stackSize: Int
        get() = if (isAdded) childFragmentManager.backStackEntryCount else 0

    fun dismissOverlay() {
        isLoading = false
        isBusy = false
    }

    fun showExitPrompt() {
        ConnectionHelper(requireActivity(), object : ConnectionHelper.OnResult {
            override fun onResult(n: Int) {
                // Only Leave (301) finishes the activity. Rate us (302) does nothing here.
                if (n == 301) requireActivity().finish()
            }
        }).show(301)
    }
}
