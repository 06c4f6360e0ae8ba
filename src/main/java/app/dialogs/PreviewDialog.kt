/*
 * Builds a full-width preview panel pinned to the top of the screen, which the user can close with
 * back, an outside touch or the close button. All the work happens in onCreate. It inflates the
 * binding and sizes each block from the scaleWidth/scaleHeight helpers and the config's screen
 * width. It then scales the text and sizes the ad container from the configured ad size. No
 * content is filled in here, so the views keep whatever the layout or other callers give them.
 */
package app.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import base.BaseDialog
import com.lanvelor.follower.plus.R
import config.AdConfig
import databinding.DialogPreviewBinding

class PreviewDialog(activity: FragmentActivity) : BaseDialog(activity) {

    var binding: DialogPreviewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        // Gravity TOP pins the window to the top edge instead of the default centre.
        window!!.setGravity(Gravity.TOP)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_preview, null, false)
        setContentView(binding!!.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val adConfig = adConfig!!

        // The width is the config's screen width in full, not a scaled value, so the panel spans
        // the screen.
        val width = adConfig.screenWidth
        val params = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        binding!!.layoutContent.layoutParams = params

        val titleHeight = scaleHeight(90)
        val titleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, titleHeight)
        binding!!.layoutHeader.layoutParams = titleParams

        val closeHeight = scaleHeight(50)
        val closeParams = LinearLayout.LayoutParams(closeHeight, closeHeight)
        closeParams.leftMargin = scaleWidth(15)
        closeParams.rightMargin = scaleWidth(20)
        binding!!.btnClose.layoutParams = closeParams

        AdConfig.scaleText(binding!!.tvHeader, 28)

        binding!!.btnClose.setOnClickListener { dismiss() }
        
        val customLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        customLayoutParams.rightMargin = scaleWidth(20)
        customLayoutParams.leftMargin = scaleWidth(20)
        customLayoutParams.bottomMargin = scaleHeight(10)
        customLayoutParams.topMargin = scaleHeight(10)
        binding!!.layoutProfile.layoutParams = customLayoutParams

        // Both sides use scaleWidth(180), so the preview image is a square tied to the width
        // scale.
        val previewHeight = scaleWidth(180)
        val previewParams = LinearLayout.LayoutParams(previewHeight, previewHeight)
        previewParams.rightMargin = scaleWidth(20)
        binding!!.ivPreview.layoutParams = previewParams

        // Each value gets size 30 and its label gets 25, so every figure is drawn larger than its
        // caption.
        AdConfig.scaleText(binding!!.tvFirstValue, 30)
        AdConfig.scaleText(binding!!.tvFirstLabel, 25)
        AdConfig.scaleText(binding!!.tvSecondValue, 30)
        AdConfig.scaleText(binding!!.tvSecondLabel, 25)
        AdConfig.scaleText(binding!!.tvThirdValue, 30)
        AdConfig.scaleText(binding!!.tvThirdLabel, 25)

        val detailsParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        detailsParams.bottomMargin = scaleHeight(10)
        detailsParams.topMargin = scaleHeight(10)
        detailsParams.rightMargin = scaleWidth(20)
        detailsParams.leftMargin = scaleWidth(20)
        binding!!.tvDetails.layoutParams = detailsParams
        // The same LayoutParams object is given to both views, so a later change to it affects
        // tvDetails and tvInfo together.
        binding!!.tvInfo.layoutParams = detailsParams

        AdConfig.scaleText(binding!!.tvDetails, 30)
        AdConfig.scaleText(binding!!.tvInfo, 30)
        AdConfig.scaleText(binding!!.tvNote, 20)

        // If adSize is null or its height lookup throws, the error is only printed and adContainer
        // keeps the size set in the layout.
        try {
            val adSize = adConfig.adSize
            val adHeight = adSize!!.getHeightInPixels(context)
            val adParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, adHeight)
            binding!!.adContainer.layoutParams = adParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
