// Binding of layout activity_splash, as the data binding generator would make it (no generator runs here).
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.lanvelor.follower.plus.R;

/**
 * Holds the views of activity_splash: the logo and the close button.
 */
public class SplashBinding extends ViewDataBinding {
    public final ImageView logo;
    public final Button closeButton;

    public SplashBinding(View root) {
        super(root);
        logo = root.findViewById(R.id.logo);
        closeButton = root.findViewById(R.id.closeButton);
    }
}
