package ads

import android.content.Context
import android.view.View
import config.AdConfig

/** Opens the store page of the clicked image ad's app. */
class ImageAdClickListener(val manager: NativeAdManager, val context: Context, val index: Int) : View.OnClickListener {
    /**
     * The index is looked up only on click. An index past the end of imageAds throws
     * IndexOutOfBoundsException.
     */
    override fun onClick(v: View?) {
        AdConfig.openStore(context, manager.config.imageAds[index].packageName)
    }
}
