/*
 * Binds the result layout. Its root in slot 0 is a FrameLayout, held in this class's own
 * rootLayout field, and ten ids fill slots 1 to 10. The public constructor passes the table and a
 * count of 11 to ViewDataBinding.a, and the private one hands slots 1 to 10 to ResultBindingBase.
 * Only rootLayout's plain tag is cleared, the binding is keyed onto the passed View, and a locked
 * dirtyFlags value tracks pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cc.rome753.playgames.maze.R;

public class ResultBinding extends ResultBindingBase  {

    /**
     * Slots 4, 5 and 6 hold star0, star1 and star2, and slots 7 to 10 are cast to ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.tv_pause, 2);
        sViewsWithIds.put(R.id.ll_stars, 3);
        sViewsWithIds.put(R.id.star0, 4);
        sViewsWithIds.put(R.id.star1, 5);
        sViewsWithIds.put(R.id.star2, 6);
        sViewsWithIds.put(R.id.view_home, 7);
        sViewsWithIds.put(R.id.view_replay, 8);
        sViewsWithIds.put(R.id.iv_music, 9);
        sViewsWithIds.put(R.id.view_play, 10);
    }

    /**
     * Declared here instead of in ResultBindingBase, which receives only slots 1 to 10.
     */
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;
    public ResultBinding(a.j.d _bindingComponent, View root) {
        // The count 11 is slot 0 plus the ten ids above.
        this(_bindingComponent, root, ViewDataBinding.a(_bindingComponent, root, 11, sViewsWithIds));
    }

    // The views are mapped once and handed on as an array
    private ResultBinding(a.j.d _bindingComponent, View root, Object[] bindings) {
        // The base arguments skip slot 0 and follow its parameter order: adContainer (slot 1),
        // iv_music (9), the star row and stars (3 to 6), tv_pause (2), then view_home (7),
        // view_play (10) and view_replay (8).
        super(_bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            );
        this.rootLayout = (FrameLayout) bindings[0];

        // Must come after the assignment above, since rootLayout is null until then.
        this.rootLayout.setTag(null);

        // root is the constructor parameter, a View, separate from the rootLayout field.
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
            // Initial -1 and the 1 set by markDirty both return true.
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
        // d() runs once the lock has been released.
        d();
    }

}
