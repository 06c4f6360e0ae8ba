// Stand-in for the AndroidX data binding runtime (not available here): maps a layout id and its root view to the layout's binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(View root, int layoutId);
}
