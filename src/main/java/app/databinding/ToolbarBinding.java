/*
 * Binds a layout with only its ConstraintLayout root mapped. It uses a null id table and a count
 * of 1, reads slot 0 for ToolbarBindingBase, then clears the root's plain tag, tags the passed
 * View with the binding, and sets the guarded dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ToolbarBinding extends ToolbarBindingBase  {

    /**
     * Null: no ids beyond the root are mapped, so only slot 0 is ever read.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1L;
    public ToolbarBinding(a.j.d _bindingComponent, View root) {
        // With no private constructor, slot 0 is read straight from the array returned by
        // ViewDataBinding.a.
        super(_bindingComponent, root, 0
            , (ConstraintLayout) ViewDataBinding.a(_bindingComponent, root, 1, sViewsWithIds)[0]
            );
        // this.root is the field set by ToolbarBindingBase; the bare root below is the parameter.
        this.root.setTag(null);

        root.setTag(a.j.g.a_2.dataBinding, this);
        markDirty();
    }

    @Override
    public void a() {
        // 0 is the only value for which c() returns false.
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
        // Runs after the flag is set to 1 and outside the lock.
        d();
    }

}
