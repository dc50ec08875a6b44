/*
 * Keeps final references to the root ConstraintLayout and its RecyclerView, both set once in the
 * constructor after the superclass constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    /**
     * Named like the constructor parameter, so the assignment needs the this. prefix.
     */
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    /**
     * The rv argument is stored as recyclerView, and root is stored under the same name.
     */
    public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.recyclerView = rv;
    }

}
