// Binding of layout dialog_preview, as the data binding generator would make it (no generator runs here).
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
 * Holds the sixteen views of one dialog_preview tree in final fields, each found by id under root
 * when the binding is built.
 */
public class DialogPreviewBinding extends ViewDataBinding {
    public final LinearLayout layoutContent;
    public final LinearLayout layoutHeader;
    public final Button btnClose;
    public final TextView tvHeader;
    public final LinearLayout layoutProfile;
    public final ImageView ivPreview;
    /**
     * Three value/label pairs of text views. Each view has its own id, so a layout missing either
     * one leaves that field null.
     */
    public final TextView tvFirstValue;
    public final TextView tvFirstLabel;
    public final TextView tvSecondValue;
    public final TextView tvSecondLabel;
    public final TextView tvThirdValue;
    public final TextView tvThirdLabel;
    public final TextView tvDetails;
    public final TextView tvInfo;
    public final TextView tvNote;
    public final FrameLayout adContainer;

    /**
     * Lookups run in field order. A missing id gives null without stopping the rest, but a view of
     * the wrong class throws ClassCastException and aborts the constructor.
     */
    public DialogPreviewBinding(View root) {
        super(root);
        layoutContent = root.findViewById(R.id.layoutContent);
        layoutHeader = root.findViewById(R.id.layoutHeader);
        btnClose = root.findViewById(R.id.btnClose);
        tvHeader = root.findViewById(R.id.tvHeader);
        layoutProfile = root.findViewById(R.id.layoutProfile);
        ivPreview = root.findViewById(R.id.ivPreview);
        tvFirstValue = root.findViewById(R.id.tvFirstValue);
        tvFirstLabel = root.findViewById(R.id.tvFirstLabel);
        tvSecondValue = root.findViewById(R.id.tvSecondValue);
        tvSecondLabel = root.findViewById(R.id.tvSecondLabel);
        tvThirdValue = root.findViewById(R.id.tvThirdValue);
        tvThirdLabel = root.findViewById(R.id.tvThirdLabel);
        tvDetails = root.findViewById(R.id.tvDetails);
        tvInfo = root.findViewById(R.id.tvInfo);
        tvNote = root.findViewById(R.id.tvNote);
        adContainer = root.findViewById(R.id.adContainer);
    }
}
