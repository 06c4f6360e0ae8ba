/*
 * Uses the shared AdConfig, creating and publishing one when none exists, to scale dialog sizes.
 */
package base

import android.app.Dialog
import android.content.Context
import config.AdConfig

/** Sizes scale from a 720x1280 reference screen. */
open class BaseDialog(context: Context) : Dialog(context) {

    var adConfig: AdConfig? = AdConfig.instance ?: AdConfig().also { AdConfig.instance = it }

    /**
     * Multiplies before dividing in integers: n=100 on a 1080-wide screen gives 100*1080/720 =
     * 150, and any fraction is dropped.
     */
    fun scaleWidth(n: Int): Int = n * adConfig!!.screenWidth / 720

    fun scaleHeight(n: Int): Int = n * adConfig!!.screenHeight / 1280
}
