/*
 * Robolectric tests for OkDialog and RecentDialog on a set-up FragmentActivity. setUp turns native
 * ads on and clears NativeAdManager.instance, so the dialogs see ads enabled but nothing loaded.
 * The tests check shown text, ad slot visibility, and that a tap both dismisses the dialog and
 * reports to its listener.
 */
package app.dialogs

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import config.AdConfig
import models.Campaign
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private lateinit var act: FragmentActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        AdConfig.instance = AdConfig().apply { screenWidth = 720; screenHeight = 1280; nativeAdEnabled = true }
        // Clearing the shared manager keeps an ad left over from another test out of the slot.
        ads.NativeAdManager.instance = null
        act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    // Shows the text, hides the ad slot with no ad loaded; OK dismisses and reports
    @Test
    fun okDialogShowsTextAndOkDismisses() {
        var ok = 0
        val d = OkDialog(act, object : OkDialog.OnOkListener { override fun onOk() { ok++ } })
        d.showText("Sent")
        // Showing goes through the main looper, so the looper is idled before the binding is read.
        idle()
        val b = d.binding!!
        assertEquals("Sent", b.tvMessage.text.toString())
        assertEquals(View.GONE, b.nativeAd.visibility)
        b.btnOk.performClick()
        idle()
        assertFalse(d.isShowing)
        assertEquals(1, ok)
    }

    // A tap on a laid-out row dismisses and hands on the campaign at that position
    @Test
    fun recentDialogHandsOnPickedCampaign() {
        // Two campaigns are equal in fields, so assertSame on list[1] proves the tapped position's
        // own object is handed on, not an equal one.
        val list = arrayListOf(Campaign("a", 1), Campaign("b", 7), Campaign("c", 1))
        var got: Campaign? = null
        val d = RecentDialog(act, object : RecentDialog.OnCampaignListener {
            override fun onCampaignSelected(campaign: Campaign) { got = campaign }
        })
        d.showCampaigns(list)
        idle()
        val rv = d.binding!!.recyclerView
        // Three laid-out children means every row exists, so child 1 is position 1.
        assertEquals(3, rv.childCount)
        rv.getChildAt(1).performClick()
        idle()
        assertFalse(d.isShowing)
        assertSame(list[1], got)
    }
}
