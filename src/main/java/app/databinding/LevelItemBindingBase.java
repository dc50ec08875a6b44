/*
 * Holds the views of one level cell as public final fields, filled once through the constructor
 * and never reassigned. LevelGridTest reads lockIcon, numberText, starLayout, star1 to star3 and
 * the root's background to check a cell's locked, starred or plain state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LevelItemBindingBase extends ViewDataBinding {
    public final ConstraintLayout root;
    public final LinearLayout starLayout;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final TextView numberText;
    public final ImageView lockIcon;

    /**
     * LevelItemBinding's super call casts each argument from a numbered array slot in this order.
     */
    public LevelItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, LinearLayout starLayout, ImageView star1, ImageView star2
        , ImageView star3, TextView numberText, ImageView lockIcon) {
        // The base class is set up first with the binding component, the root view and the count
        // of observed local fields; only then are the cell views stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.starLayout = starLayout;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.numberText = numberText;
        this.lockIcon = lockIcon;
    }

}
