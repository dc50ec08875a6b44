/*
 * Holds typed references to the maze screen's views: bottom image, MazeView, level and time texts,
 * and pause image. Each is set once from the constructor's arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cc.rome753.view.MazeView;

public abstract class MazeBindingBase extends ViewDataBinding {
    public final ImageView bottomImage;
    public final MazeView mazeView;
    public final TextView levelText;
    public final TextView timeText;
    public final ImageView pauseImage;

    /**
     * Parameter names map to fields as ivBottom to bottomImage, maze to mazeView, tvLevel to
     * levelText, tvTime to timeText and viewPause to pauseImage.
     */
    public MazeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBottom, MazeView maze, View top, TextView tvLevel, TextView tvTime
        , ImageView viewPause) {
        // The superclass call must be the constructor's first statement.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomImage = ivBottom;
        this.mazeView = maze;
        this.levelText = tvLevel;
        this.timeText = tvTime;
        this.pauseImage = viewPause;
    }

}
