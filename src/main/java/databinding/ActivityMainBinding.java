// Binding of layout activity_main, as the data binding generator would make it (no generator runs here).
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.lanvelor.follower.plus.R;

/**
 * Holds the views of activity_main, looked up by id under root.
 */
public class ActivityMainBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;

    public ActivityMainBinding(View root) {
        super(root);
        // Null when root has no view with this id.
        fragmentContainer = root.findViewById(R.id.fragmentContainer);
    }
}
