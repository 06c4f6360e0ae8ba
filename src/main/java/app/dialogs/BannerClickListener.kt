package app.dialogs

import ads.BannerAds
import android.content.Context
import android.view.View
import config.AdConfig

/** Opens the store page of the clicked image banner's app. */
class BannerClickListener(val bannerAds: BannerAds, val index: Int, val kind: Int, val context: Context) : View.OnClickListener {
    /**
     * The index is checked only at click time. A value past the end of banners throws
     * IndexOutOfBoundsException.
     */
    override fun onClick(v: View?) {
        AdConfig.openStore(context, bannerAds.config.banners[index].packageName)
    }
}
