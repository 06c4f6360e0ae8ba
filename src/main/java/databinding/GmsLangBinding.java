// Binding of layout ad_lang_gms, as the data binding generator would make it (no generator runs here).
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanvelor.follower.plus.R;

/**
 * Holds four views of one ad_lang_gms tree: the GMS native ad root, a label, the media view and a
 * button. It has no headline, body or icon.
 */
public class GmsLangBinding extends ViewDataBinding {
    public final NativeAdView nativeAdView;
    public final TextView adLabel;
    public final MediaView adMedia;
    public final Button adCallToAction;

    /**
     * A missing id leaves its field null, and a view of another class throws ClassCastException.
     */
    public GmsLangBinding(View root) {
        super(root);
        nativeAdView = root.findViewById(R.id.nativeAdView);
        adLabel = root.findViewById(R.id.adLabel);
        adMedia = root.findViewById(R.id.adMedia);
        adCallToAction = root.findViewById(R.id.adCallToAction);
    }
}
