/*
 * Gives fragments the shared AdConfig, creating it if missing, two dp-to-pixel conversions and a
 * way to relaunch MainActivity on a chosen screen.
 */
package base

import android.content.Intent
import android.util.TypedValue
import androidx.fragment.app.Fragment
import com.lanvelor.follower.plus.MainActivity
import config.AdConfig
import plus.follow.base.BaseActivity

open class BaseFragment : Fragment() {

    var adConfig: AdConfig? = AdConfig.instance ?: AdConfig().also { AdConfig.instance = it }

    /**
     * Truncates instead of rounding: 3 dp at density 2.625 is 7.875, which becomes 7 px.
     */
    fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    fun dpToPxAlt(dp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    /** Opens the screen with the given app-state id in a new MainActivity. */
    fun openLink(destination: Int) {
        // The id goes into the shared app state before the activity starts. appState must already
        // be set, or the !! throws.
        BaseActivity.appState!!.defaultScreen = destination
        startActivity(Intent(requireActivity(), MainActivity::class.java))
    }
}
