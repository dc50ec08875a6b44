/*
 * Maps a layout resource and its inflated root view to a binding object. layoutIds turns each of
 * the eight known layout ids into a local index from 1 to 8. The single-view a checks the root's
 * tag against the tag expected for that layout and builds the matching binding, throwing when the
 * tag is missing or differs and returning null for unknown layouts. The view-array a only checks
 * for a tag and returns null, and the list-returning a supplies one further mapper.
 */
package app.ui;

import a.j.b_2;
import a.j.d;
import a.j.g.b.a_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.HomeBinding;
import app.databinding.LevelItemBinding;
import app.databinding.MazeBinding;
import app.databinding.MenuBinding;
import app.databinding.PauseBinding;
import app.databinding.RecyclerBinding;
import app.databinding.ResultBinding;
import app.databinding.ToolbarBinding;

import cc.rome753.playgames.maze.R;

import java.util.ArrayList;
import java.util.List;

public class ViewDataBinderMapper extends b_2 {
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        // Each index picks one binding class in the switch below: for example item_levels maps to
        // 8 and yields a LevelItemBinding, and activity_levels maps to 3 and yields a HomeBinding.
        layoutIds.put(R.layout.activity_container, 1);
        layoutIds.put(R.layout.activity_game, 2);
        layoutIds.put(R.layout.activity_levels, 3);
        layoutIds.put(R.layout.activity_main, 4);
        layoutIds.put(R.layout.activity_select, 5);
        layoutIds.put(R.layout.activity_splash, 6);
        layoutIds.put(R.layout.dialog_pause, 7);
        layoutIds.put(R.layout.item_levels, 8);
    }

    @Override
    public ViewDataBinding a(d d, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, which the > 0 check treats as not
        // handled, so such layouts fall through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag records which layout the view came from, in the form layout/<name>_0; a view
            // without a tag cannot be matched, so this is an error rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_container_0".equals(tag)) {
                        return new PauseBinding(d, view);
                    }
                    // A differing tag means the view and the requested layout disagree; the
                    // message quotes the tag that was received.
                    throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
                }

                case 2: {
                    if ("layout/activity_game_0".equals(tag)) {
                        return new MazeBinding(d, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
                }

                case 3: {
                    if ("layout/activity_levels_0".equals(tag)) {
                        return new HomeBinding(d, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_levels is invalid. Received: " + tag);
                }

                case 4: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MenuBinding(d, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }

                case 5: {
                    if ("layout/activity_select_0".equals(tag)) {
                        return new RecyclerBinding(d, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select is invalid. Received: " + tag);
                }

                case 6: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ToolbarBinding(d, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }

                case 7: {
                    if ("layout/dialog_pause_0".equals(tag)) {
                        return new ResultBinding(d, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pause is invalid. Received: " + tag);
                }

                case 8: {
                    if ("layout/item_levels_0".equals(tag)) {
                        return new LevelItemBinding(d, view);
                    }
                    throw new IllegalArgumentException("The tag for item_levels is invalid. Received: " + tag);
                }

            }
        }
        return null;
    }

    @Override
    public ViewDataBinding a(d d, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a known layout the first view must still carry a tag, but no binding is built
            // from the array for any layout.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<b_2> a() {
        // A new list holding one new a_2 is built on each call.
        ArrayList<b_2> result = new ArrayList<b_2>(1);
        result.add(new a_2());
        return result;
    }
}
