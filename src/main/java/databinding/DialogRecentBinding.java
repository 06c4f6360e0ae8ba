// Binding of layout dialog_recent, as the data binding generator would make it (no generator runs here).
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvelor.follower.plus.R;

/**
 * Holds the four views of one dialog_recent tree, found by id under root once.
 */
public class DialogRecentBinding extends ViewDataBinding {
    public final LinearLayout layoutContent;
    public final Button btnClose;
    public final TextView tvTitle;
    public final RecyclerView recyclerView;

    /**
     * A missing id leaves its field null, and a view whose class differs from the field's type
     * throws ClassCastException on assignment.
     */
    public DialogRecentBinding(View root) {
        super(root);
        layoutContent = root.findViewById(R.id.layoutContent);
        btnClose = root.findViewById(R.id.btnClose);
        tvTitle = root.findViewById(R.id.tvTitle);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
