/*
 * Handles Facebook banner errors by trying one AdMob banner with mixed=false, whose own failure
 * then ends at the image banner, or by showing the image banner directly; the other callbacks do
 * nothing.
 */
package ads

import android.content.Context
import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener

class FacebookBannerListener(val mixed:Boolean, val banner:BannerAds, val context:Context, val layout:FrameLayout):AdListener{

	override fun onError(ad:Ad, error:AdError){
		if(mixed) banner.loadAdmobBanner(context,layout,false)
		else banner.showImageBanner(context, layout)
	}

	override fun onAdLoaded(ad:Ad){}

	override fun onAdClicked(ad:Ad){}

	override fun onLoggingImpression(ad:Ad){}
}
