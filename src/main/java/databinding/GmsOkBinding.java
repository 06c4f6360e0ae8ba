// Binding of layout ad_ok_gms, as the data binding generator would make it (no generator runs here).
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanvelor.follower.plus.R;

/**
 * Holds seven views of one ad_ok_gms tree. Unlike GmsUserBinding it has no MediaView, only an icon
 * image.
 */
public class GmsOkBinding extends ViewDataBinding {
    public final NativeAdView nativeAdView;
    public final TextView adLabel;
    public final ImageView adIcon;
    public final LinearLayout adTextContainer;
    public final TextView adHeadline;
    public final TextView adBody;
    public final Button adCallToAction;

    /**
     * Each id is searched under root once. An absent one leaves null, and a view of a different
     * class throws ClassCastException.
     */
    public GmsOkBinding(View root) {
        super(root);
        nativeAdView = root.findViewById(R.id.nativeAdView);
        adLabel = root.findViewById(R.id.adLabel);
        adIcon = root.findViewById(R.id.adIcon);
        adTextContainer = root.findViewById(R.id.adTextContainer);
        adHeadline = root.findViewById(R.id.adHeadline);
        adBody = root.findViewById(R.id.adBody);
        adCallToAction = root.findViewById(R.id.adCallToAction);
    }
}
