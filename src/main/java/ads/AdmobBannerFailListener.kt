/*
 * On an AdMob banner load failure, passes the same layout to a Facebook banner with mixed=false,
 * so that banner's own failure ends at the image banner, or goes straight to the image banner.
 */
package ads

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdmobBannerFailListener(val mixed:Boolean, val banner:BannerAds, val context:Context, val layout:FrameLayout):AdListener(){

	override fun onAdFailedToLoad(error:LoadAdError){
//// If facebook disabled then load image banner directly ////
		if(mixed) banner.loadFacebookBanner(context,layout,false)
		else banner.showImageBanner(context, layout)
	}
}
