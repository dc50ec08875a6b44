/*
 * Binds a layout whose only mapped view is its ConstraintLayout root: with a null id table and a
 * count of 1, the constructor reads just slot 0 and passes it to PauseBindingBase. It then clears
 * the root's plain tag, tags the binding onto the passed View, and marks itself dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class PauseBinding extends PauseBindingBase  {

    /**
     * Null, because no ids beyond the root are mapped; the constructor reads only slot 0.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1L;
    public PauseBinding(a.j.d _bindingComponent, View root) {
        // There is no private constructor; the array from ViewDataBinding.a is indexed inline for
        // slot 0 alone.
        super(_bindingComponent, root, 0
            , (ConstraintLayout) ViewDataBinding.a(_bindingComponent, root, 1, sViewsWithIds)[0]);

        // this.root is the field set by PauseBindingBase, while the unqualified root on the next
        // line is the parameter.
        this.root.setTag(null);

        root.setTag(a.j.g.a_2.dataBinding, this);
        markDirty();
    }

    @Override
    public void a() {
        // Resets the flag to 0, the only value c() treats as clean.
        synchronized(this) {
                dirtyFlags = 0 ;
        }
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 1 ;
        }
        // Called after the synchronized block, with the flag already 1.
        d();
    }

}
