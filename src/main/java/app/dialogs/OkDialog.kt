/*
 * Shows a centred message dialog that can only be closed with its OK button, then tells an
 * OnOkListener. Callers open it through showText, whose show() call runs onCreate on the first
 * display. onCreate inflates the binding, sizes the views through the scaleWidth/scaleHeight
 * helpers, scales the text, and either fills the native ad slot or hides it. The binding only
 * exists after that first onCreate, so showText writes the message after show().
 */
package app.dialogs

import ads.NativeAdManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import base.BaseDialog
import com.lanvelor.follower.plus.R
import config.AdConfig
import databinding.DialogOkBinding

class OkDialog(context: Context, val listener: OnOkListener) : BaseDialog(context) {

    /**
     * Null until onCreate inflates the layout, and every later access uses !!, so it must not be
     * used before the dialog has been shown once.
     */
    var binding: DialogOkBinding? = null

    fun showText(text: String) {
        try {
            // If the dialog is already open the call does nothing, so the new text is dropped
            // rather than replacing the current message. Any exception is only printed.
            if (!isShowing) {
                show()
                binding!!.tvMessage.text = text
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ok, null, false)
        setContentView(binding!!.root)
        // Back presses and outside touches are ignored, which leaves the OK button as the way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        val width = scaleWidth(670)
        val params = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        binding!!.layoutContent.layoutParams = params

        val buttonHeight = scaleHeight(80)
        val buttonParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight)
        buttonParams.topMargin = scaleHeight(40)
        buttonParams.bottomMargin = scaleHeight(20)
        buttonParams.leftMargin = scaleWidth(25)
        buttonParams.rightMargin = scaleWidth(25)
        binding!!.btnOk.layoutParams = buttonParams

        val titleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        titleParams.topMargin = scaleHeight(30)
        titleParams.bottomMargin = scaleHeight(25)
        binding!!.tvTitle.layoutParams = titleParams

        val iconHeight = scaleHeight(60)
        // Both sides come from scaleHeight(60), so the icon stays square whatever the width scale.
        val iconParams = LinearLayout.LayoutParams(iconHeight, iconHeight)
        iconParams.rightMargin = scaleWidth(5)
        binding!!.ivIcon.layoutParams = iconParams

        // Throws if the config is missing, which stops onCreate before any text is scaled or the
        // ad decision is made.
        val adConfig = adConfig!!

        AdConfig.scaleText(binding!!.tvTitle, 35)
        AdConfig.scaleText(binding!!.tvMessage, 60)
        AdConfig.scaleText(binding!!.tvDescription, 32)
        AdConfig.scaleText(binding!!.btnOk, 30)

        // The ad slot is shown only when ads are enabled and the shared manager already holds a
        // loaded ad. Otherwise it is set to GONE so it takes no space.
        if (adConfig.nativeAdEnabled) {
            if (NativeAdManager.instance == null)
                NativeAdManager.instance = NativeAdManager()
            if (NativeAdManager.instance!!.hasLoadedAd()) {
                val leftPadding = scaleWidth(10)
                val topPadding = scaleWidth(10)
                val rightPadding = scaleWidth(10)
                val bottomPadding = scaleWidth(10)
                binding!!.nativeAd.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
                if (NativeAdManager.instance == null)
                    NativeAdManager.instance = NativeAdManager()
                NativeAdManager.instance!!.showOkAd(context, binding!!.nativeAd)
            } else {
                binding!!.nativeAd.visibility = View.GONE
            }
        } else {
            binding!!.nativeAd.visibility = View.GONE
        }

        binding!!.btnOk.setOnClickListener {
            // The dialog is dismissed before the callback, so the listener runs with the dialog
            // closed and may open it again through showText.
            dismiss()
            listener.onOk()
        }
    }

    interface OnOkListener {
        fun onOk()
    }
}
