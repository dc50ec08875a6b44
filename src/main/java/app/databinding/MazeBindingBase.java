package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cc.rome753.view.MazeView;

public abstract class MazeBindingBase extends ViewDataBinding {
    public final ImageView ivBottom;
    public final MazeView maze;
    public final TextView tvLevel;
    public final TextView tvTime;
    public final ImageView viewPause;

    public MazeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBottom, MazeView maze, View top, TextView tvLevel, TextView tvTime
        , ImageView viewPause) {
        // Parameter order must match the subclass's argument list. Each argument is cast from a
        // fixed array slot, so reordering here means reordering every cast.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottom = ivBottom;
        this.maze = maze;
        this.tvLevel = tvLevel;
        this.tvTime = tvTime;
        this.viewPause = viewPause;
    }

}
