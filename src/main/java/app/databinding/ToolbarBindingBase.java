/*
 * Keeps the layout's root ConstraintLayout in a final field, assigned once after the superclass
 * constructor returns.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final ConstraintLayout root;

    public ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter shares the field's name, so this. is needed to reach the field.
        this.root = root;
    }

}
