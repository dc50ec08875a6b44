// Stand-in for AndroidX data binding's shrunk mapper base (not served here): layout id to binding.
package a.j;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class b_2 {
    public abstract ViewDataBinding a(d component, View view, int layoutId);

    public abstract ViewDataBinding a(d component, View[] views, int layoutId);

    /** The mappers this one depends on. */
    public List<b_2> a() {
        return Collections.emptyList();
    }
}
