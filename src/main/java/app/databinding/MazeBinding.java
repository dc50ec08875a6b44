/*
 * Binds the maze screen. Six ids take slots 1 to 6, with slot 6 cast to the custom MazeView, and
 * slot 0 is kept as the ConstraintLayout root. The public constructor hands the id table and a
 * count of 7 to ViewDataBinding.a, and the private one passes the typed views to MazeBindingBase.
 * dirtyFlags works as in the other bindings: markDirty sets it to 1, a() sets it to 0, and c()
 * reports any non-zero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cc.rome753.playgames.maze.R;
import cc.rome753.view.MazeView;

public class MazeBinding extends MazeBindingBase  {

    /**
     * If a slot number here changes, the matching cast index in the private constructor must
     * change with it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pause, 1);
        sViewsWithIds.put(R.id.tv_level, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.iv_bottom, 5);
        sViewsWithIds.put(R.id.maze, 6);
    }

    public final ConstraintLayout root;
    /**
     * Starts at -1, which c() already treats as dirty.
     */
    public long dirtyFlags = -1L;
    public MazeBinding(a.j.d _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.a(_bindingComponent, root, 7, sViewsWithIds));
    }

    // The views are mapped once and handed on as an array
    private MazeBinding(a.j.d _bindingComponent, View root, Object[] bindings) {
        // Arguments follow MazeBindingBase's order: bottom image (slot 5), maze (6), top (4),
        // level (2), time (3), pause (1).
        super(_bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (MazeView) bindings[6]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];

        // Clears the plain tag on the root layout before the keyed binding tag is set.
        this.root.setTag(null);

        // root here is the constructor parameter, not the field.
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
            // True for -1 and 1; false only after a() with no later markDirty.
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
        // The flag is written first, then d() runs outside the lock.
        d();
    }

}
