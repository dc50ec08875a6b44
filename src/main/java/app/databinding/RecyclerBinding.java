/*
 * Binds a layout with a ConstraintLayout root in slot 0 and a single RecyclerView in slot 1. The
 * public constructor passes the one-entry id table and a count of 2 to ViewDataBinding.a, and the
 * private one casts both slots for RecyclerBindingBase. Afterwards the root's plain tag is
 * cleared, the binding is keyed onto the passed View, and dirtyFlags is set through markDirty
 * under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.rome753.playgames.maze.R;

public class RecyclerBinding extends RecyclerBindingBase  {

    /**
     * Only rv is mapped; its slot 1 matches the cast index in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
    }

    /**
     * -1 at start, 1 after markDirty, 0 after a(); c() treats both non-zero values as dirty.
     */
    public long dirtyFlags = -1L;
    public RecyclerBinding(a.j.d _bindingComponent, View root) {
        // The count 2 is slot 0 plus the one mapped id.
        this(_bindingComponent, root, ViewDataBinding.a(_bindingComponent, root, 2, sViewsWithIds));
    }

    // The views are mapped once and handed on as an array
    private RecyclerBinding(a.j.d _bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout and slot 1 to RecyclerView; a different view type at
        // either slot throws ClassCastException.
        super(_bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.root.setTag(null);

        // The unqualified root is the constructor parameter.
        root.setTag(a.j.g.a_2.dataBinding, this);
        markDirty();
    }

    @Override
    public void a() {
        synchronized(this) {
                dirtyFlags = 0 ;
        }
    }

    @Override
    public boolean c() {
        synchronized(this) {
            // A new binding returns true here until a() clears the flag.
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
        // Runs outside the lock, after the flag is written.
        d();
    }

}
