/*
 * Binds the home screen layout. The static table pairs six view ids with slots 1 to 6, and the
 * public constructor passes it to ViewDataBinding.a with a count of 7. The private constructor
 * then casts the returned array into typed views for ListBindingBase and keeps slot 0 as the
 * ConstraintLayout root. One dirtyFlags value, guarded by this object's monitor, tracks pending
 * state: markDirty sets it, a() clears it and c() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.rome753.playgames.maze.R;

public class HomeBinding extends ListBindingBase  {

    /**
     * Each value here must equal the array index the private constructor casts for that id. Slot 0
     * is not in the table; it is read as the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_home, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.pb, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
    }

    public final ConstraintLayout root;
    /**
     * Starts at -1 so that c() already returns true before the constructor's markDirty call. Any
     * non-zero value counts as dirty.
     */
    public long dirtyFlags = -1L;
    public HomeBinding(a.j.d _bindingComponent, View root) {
        // The count 7 is the highest slot in sViewsWithIds, 6, plus one for slot 0.
        this(_bindingComponent, root, ViewDataBinding.a(_bindingComponent, root, 7, sViewsWithIds));
    }

    // The views are mapped once and handed on as an array
    private HomeBinding(a.j.d _bindingComponent, View root, Object[] bindings) {
        // Arguments follow ListBindingBase's parameter order, not slot order. Slot 6 (adContainer)
        // comes first and slot 1 (view_home) last. Slot 3 goes in as a plain View for the top
        // parameter. Each cast must fit the view at that slot or a ClassCastException is thrown.
        super(_bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];

        // Clears only the plain tag on the root layout. The keyed tag set on the next line is
        // stored separately.
        this.root.setTag(null);

        // Unqualified root is the constructor parameter, which shadows the field, so this binding
        // is tagged onto the View that was passed in.
        root.setTag(a.j.g.a_2.dataBinding, this);
        // Called last, so the flag is set only after every view field has been assigned.
        markDirty();
    }

    @Override
    public void a() {
        // Takes the same lock as c() and markDirty, so clearing the flag cannot interleave with
        // their reads and writes.
        synchronized(this) {
                dirtyFlags = 0 ;
        }
    }

    @Override
    public boolean c() {
        // Returns true for both -1 and 1. It is false only when a() has run and markDirty has not
        // run since.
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
        // d() is called after the synchronized block ends, so it runs without holding this
        // binding's lock.
        d();
    }

}
