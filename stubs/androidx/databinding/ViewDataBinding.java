// Stand-in for AndroidX's data binding base class (not served here): holds the root view, maps a
// layout's views to slots and runs pending bindings on request.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View d;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.d = root;
    }

    /** The root at slot 0 and each view whose id is in ids at its slot. */
    public static Object[] a(a.j.d bindingComponent, View root, int count, SparseIntArray ids) {
        Object[] views = new Object[count];
        views[0] = root;
        if (ids != null) {
            collect(root, views, ids);
        }
        return views;
    }

    public static void collect(View view, Object[] views, SparseIntArray ids) {
        int index = ids.indexOfKey(view.getId());
        if (index >= 0 && views[ids.valueAt(index)] == null) {
            views[ids.valueAt(index)] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views, ids);
            }
        }
    }

    /** Executes the bindings. */
    public abstract void a();

    /** Whether bindings are pending. */
    public abstract boolean c();

    /** Requests a rebind, run on the root's thread. */
    public void d() {
        d.post(() -> {
            if (c()) {
                a();
            }
        });
    }
}
