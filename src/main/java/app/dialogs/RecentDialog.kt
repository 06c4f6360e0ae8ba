/*
 * Shows a fixed-size, centred list of campaigns and hands the one the user taps to an
 * OnCampaignListener. showCampaigns opens the dialog, which runs onCreate on the first display to
 * inflate and size the views. It then binds a CampaignAdapter over the given list.
 */
package app.dialogs

import adapters.CampaignAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import base.BaseDialog
import com.lanvelor.follower.plus.R
import config.AdConfig
import databinding.DialogRecentBinding
import models.Campaign

class RecentDialog(activity : FragmentActivity, val listener : OnCampaignListener) : BaseDialog(activity) {

	var binding : DialogRecentBinding? = null

	fun showCampaigns(campaignArrayList : ArrayList<Campaign>) {
		try {
			// Only an unopened dialog gets a new adapter, so calling this while the dialog is
			// showing leaves the current list in place.
			if (!isShowing) {
				show()

				binding!!.recyclerView.adapter = CampaignAdapter(context, campaignArrayList, object: CampaignAdapter.OnItemClickListener {
					override fun onItemClick(position: Int) {
						// The dialog closes first. Then the campaign at the tapped position is
						// read from the same list passed to showCampaigns and handed on.
						dismiss()
						val campaign : Campaign = campaignArrayList.get(position)
						listener.onCampaignSelected(campaign)
					}
				})
			}
		} catch (e : Exception) {
			e.printStackTrace()
		}

	}

	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		window!!.setBackgroundDrawableResource(R.color.transparent)
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_recent, null, false)
		setContentView(binding!!.root)
		// The dialog cannot be cancelled, so the close button or picking a campaign are the only
		// ways out.
		setCancelable(false)
		setCanceledOnTouchOutside(false)

		val width = scaleWidth(670)
		val height = scaleHeight(700)
		val params = FrameLayout.LayoutParams(width, height)
		params.gravity = Gravity.CENTER
		binding!!.layoutContent.layoutParams = params

		// All four paddings use scaleHeight(15), including the left and right sides.
		binding!!.layoutContent.setPadding(scaleHeight(15), scaleHeight(15), scaleHeight(15), scaleHeight(15))

		val closeHeight = scaleHeight(40)
		val closeParams = LinearLayout.LayoutParams(closeHeight, closeHeight)
		closeParams.gravity = Gravity.RIGHT
		binding!!.btnClose.layoutParams = closeParams

		val labelParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
		labelParams.topMargin = scaleHeight(10)
		labelParams.bottomMargin = scaleHeight(20)
		binding!!.tvTitle.layoutParams = labelParams

		// the scaling config must be present before text is scaled
		adConfig!!
		AdConfig.scaleText(binding!!.tvTitle, 32)

		binding!!.btnClose.setOnClickListener { dismiss() }
	}

	interface OnCampaignListener {
		fun onCampaignSelected(campaign : Campaign)
	}
}
