// The layout-to-binding mapper the data binding generator would make (no generator runs here).
package androidx.databinding;

import android.view.View;
import com.lanvelor.follower.plus.R;
import databinding.ActivityMainBinding;
import databinding.DialogOkBinding;
import databinding.DialogPreviewBinding;
import databinding.DialogRecentBinding;
import databinding.FbOkBinding;
import databinding.FbUserBinding;
import databinding.GmsLangBinding;
import databinding.GmsOkBinding;
import databinding.GmsUserBinding;
import databinding.SplashBinding;

/**
 * Turns a layout resource id and an inflated root into the matching binding. Ten layouts are
 * known, and every call builds a new binding because nothing is cached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(View root, int layoutId) {
        // Ids are compared with == in order and the first match wins. The root is not checked
        // against the layout, so a wrong root gives null fields or a ClassCastException inside the
        // binding's lookups.
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBinding(root);
        } else if (layoutId == R.layout.activity_splash) {
            return new SplashBinding(root);
        } else if (layoutId == R.layout.dialog_ok) {
            return new DialogOkBinding(root);
        } else if (layoutId == R.layout.dialog_preview) {
            return new DialogPreviewBinding(root);
        } else if (layoutId == R.layout.dialog_recent) {
            return new DialogRecentBinding(root);
        } else if (layoutId == R.layout.ad_lang_gms) {
            return new GmsLangBinding(root);
        } else if (layoutId == R.layout.ad_ok_gms) {
            return new GmsOkBinding(root);
        } else if (layoutId == R.layout.ad_user_gms) {
            return new GmsUserBinding(root);
        } else if (layoutId == R.layout.ad_ok_fb) {
            return new FbOkBinding(root);
        } else if (layoutId == R.layout.ad_user_fb) {
            return new FbUserBinding(root);
        }
        // Any id outside the ten returns null, so callers must handle a missing binding.
        return null;
    }
}
