// Binding of layout dialog_ok, as the data binding generator would make it (no generator runs here).
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lanvelor.follower.plus.R;

/**
 * Holds the seven views of one dialog_ok tree in final fields, each looked up by id once at
 * construction.
 */
public class DialogOkBinding extends ViewDataBinding {
    public final LinearLayout layoutContent;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final TextView tvDescription;
    public final FrameLayout nativeAd;
    public final Button btnOk;

    /**
     * findViewById searches root and its descendants. An id the layout lacks leaves that field
     * null, and a view of another class throws ClassCastException here.
     */
    public DialogOkBinding(View root) {
        super(root);
        layoutContent = root.findViewById(R.id.layoutContent);
        ivIcon = root.findViewById(R.id.ivIcon);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvMessage = root.findViewById(R.id.tvMessage);
        tvDescription = root.findViewById(R.id.tvDescription);
        nativeAd = root.findViewById(R.id.nativeAd);
        btnOk = root.findViewById(R.id.btnOk);
    }
}
