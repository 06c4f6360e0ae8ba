// Binding of layout ad_ok_fb, as the data binding generator would make it (no generator runs here).
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.lanvelor.follower.plus.R;

/**
 * Holds eight views of one ad_ok_fb tree. The root layout and media view are the com.facebook.ads
 * types, not the GMS ones, and there is no icon field.
 */
public class FbOkBinding extends ViewDataBinding {
    public final NativeAdLayout nativeAdLayout;
    public final LinearLayout adChoicesContainer;
    public final TextView adLabel;
    public final LinearLayout adTextContainer;
    public final TextView adHeadline;
    public final TextView adBody;
    public final MediaView adMedia;
    public final Button adCallToAction;

    /**
     * Each lookup stands alone: an absent id gives a null field, and an id on a view of another
     * class throws ClassCastException in this constructor.
     */
    public FbOkBinding(View root) {
        super(root);
        nativeAdLayout = root.findViewById(R.id.nativeAdLayout);
        adChoicesContainer = root.findViewById(R.id.adChoicesContainer);
        adLabel = root.findViewById(R.id.adLabel);
        adTextContainer = root.findViewById(R.id.adTextContainer);
        adHeadline = root.findViewById(R.id.adHeadline);
        adBody = root.findViewById(R.id.adBody);
        adMedia = root.findViewById(R.id.adMedia);
        adCallToAction = root.findViewById(R.id.adCallToAction);
    }
}
