// Stand-in for AndroidX data binding's own shrunk mapper (not served here): it maps no layout.
package a.j.g.b;

import android.view.View;

import a.j.b_2;
import a.j.d;

import androidx.databinding.ViewDataBinding;

public final class a_2 extends b_2 {
    @Override
    public ViewDataBinding a(d component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(d component, View[] views, int layoutId) {
        return null;
    }
}
