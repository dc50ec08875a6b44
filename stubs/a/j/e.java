// Stand-in for AndroidX's shrunk DataBindingUtil (not served here): binds inflated or added views
// through the app's mapper and the mappers it lists.
package a.j;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.ViewDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class e {
    public static d b;
    public static final List<b_2> mappers = new ArrayList<>();

    static {
        ViewDataBinderMapper app = new ViewDataBinderMapper();
        mappers.add(app);
        mappers.addAll(app.a());
    }

    /** Binds the views that were added to parent from startChild on. */
    public static <T extends ViewDataBinding> T a(d component, ViewGroup parent, int startChild, int layoutId) {
        int count = parent.getChildCount() - startChild;
        if (count == 1) {
            return bind(component, parent.getChildAt(startChild), layoutId);
        }
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = parent.getChildAt(startChild + i);
        }
        for (b_2 mapper : mappers) {
            ViewDataBinding binding = mapper.a(component, views, layoutId);
            if (binding != null) {
                return cast(binding);
            }
        }
        return null;
    }

    public static <T extends ViewDataBinding> T a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        // Inflates without attaching, adds the root itself and binds that root. AndroidX's
        // DataBindingUtil passes the attach flag to the inflater and, when attaching to a parent,
        // binds the views added to it.
        View root = inflater.inflate(layoutId, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(b, root, layoutId);
    }

    public static <T extends ViewDataBinding> T bind(d component, View root, int layoutId) {
        for (b_2 mapper : mappers) {
            ViewDataBinding binding = mapper.a(component, root, layoutId);
            if (binding != null) {
                return cast(binding);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T cast(ViewDataBinding binding) {
        return (T) binding;
    }
}
