/*
 * Binds one level item view. Slot 0 is the ConstraintLayout, and slots 1 to 6 hold tv, the
 * ll_stars row, the three star images and view_lock. The same mapping, root tagging and dirtyFlags
 * handling as the other bindings apply, with this.root declared outside this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cc.rome753.playgames.maze.R;

public class LevelItemBinding extends LevelItemBindingBase  {

    /**
     * Slots 3, 4 and 5 are the stars in order star0, star1, star2, and the constructor casts them
     * to ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.ll_stars, 2);
        sViewsWithIds.put(R.id.star0, 3);
        sViewsWithIds.put(R.id.star1, 4);
        sViewsWithIds.put(R.id.star2, 5);
        sViewsWithIds.put(R.id.view_lock, 6);
    }

    /**
     * A value of -1 or 1 means pending; only a() sets it to 0.
     */
    public long dirtyFlags = -1L;
    public LevelItemBinding(a.j.d _bindingComponent, View root) {
        // The count 7 covers slot 0 plus the six ids above.
        this(_bindingComponent, root, ViewDataBinding.a(_bindingComponent, root, 7, sViewsWithIds));
    }

    // The views are mapped once and handed on as an array
    private LevelItemBinding(a.j.d _bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes first as the root layout, but the rest are out of slot order: slot 2 (the
        // star row) precedes slot 1 (tv), and view_lock's slot 6 is last.
        super(_bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            );
        // this.root is an inherited field here, since this class declares none.
        this.root.setTag(null);

        // The keyed tag goes on the root parameter, which shadows the field.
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
            // A freshly built item reports true, because markDirty in the constructor sets the
            // flag to 1.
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
        // Invoked outside the lock, after the flag is written.
        d();
    }

}
