/*
 * Exposes a View's layout width and height as setters, each writing the layout params and
 * requesting layout; @Keep preserves the names for lookup by name, and the view must already have
 * layout params.
 */
package cc.rome753.playgames.maze;

import android.view.View;

import androidx.annotation.Keep;

@Keep
public class ViewWrapper {

    public View view;

    public ViewWrapper (View view) {
        this.view = view;
    }

    @Keep
    public void setHeight(int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    @Keep
    public void setWidth(int width) {
        view.getLayoutParams().width = width;
        view.requestLayout();
    }
}
