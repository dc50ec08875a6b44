/*
 * Binds the menu layout, which has the most slots here: ten ids fill slots 1 to 10 and slot 0 is
 * the ConstraintLayout. The public constructor asks ViewDataBinding.a for 11 slots, and the
 * private one casts them and passes them to MenuBindingBase, which also supplies this.root.
 * Afterwards the root's plain tag is cleared, the binding is tagged onto the passed View, and
 * markDirty sets the guarded dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cc.rome753.playgames.maze.R;

public class MenuBinding extends MenuBindingBase  {

    /**
     * Slots 9 and 10 (f0, f1) and 6 (btn_fog) are cast to FrameLayout, and slots 5, 7 and 8 to
     * TextView, so the layout must use those view types.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_music, 1);
        sViewsWithIds.put(R.id.tv_stars, 2);
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.iv_gp, 4);
        sViewsWithIds.put(R.id.btn_start, 5);
        sViewsWithIds.put(R.id.btn_fog, 6);
        sViewsWithIds.put(R.id.iv_fog, 7);
        sViewsWithIds.put(R.id.btn_exit, 8);
        sViewsWithIds.put(R.id.f0, 9);
        sViewsWithIds.put(R.id.f1, 10);
    }

    public long dirtyFlags = -1L;
    public MenuBinding(a.j.d _bindingComponent, View root) {
        // The count 11 is slot 0 plus the ten ids in sViewsWithIds.
        this(_bindingComponent, root, ViewDataBinding.a(_bindingComponent, root, 11, sViewsWithIds));
    }

    // The views are mapped once and handed on as an array
    private MenuBinding(a.j.d _bindingComponent, View root, Object[] bindings) {
        // Order is not slot order: slot 8 comes first, slot 0 is ninth, and slot 2 is last.
        // Reordering these arguments swaps which view each base field refers to.
        super(_bindingComponent, root, 0
            , (TextView) bindings[8]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (TextView) bindings[2]
            );
        // this.root is inherited from MenuBindingBase.
        this.root.setTag(null);

        root.setTag(a.j.g.a_2.dataBinding, this);
        // Called after both tag writes, so the binding is fully set up when the flag goes to 1.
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
            // Any non-zero value, including the initial -1, returns true.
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
        // d() runs without this binding's lock held.
        d();
    }

}
