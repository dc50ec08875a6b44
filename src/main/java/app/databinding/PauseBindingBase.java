/*
 * Keeps the layout's root ConstraintLayout in a final field, set once after the ViewDataBinding
 * constructor returns.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PauseBindingBase extends ViewDataBinding {
    public final ConstraintLayout root;

    public PauseBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field root is assigned from the parameter of the same name, hence the this. prefix.
        this.root = root;
    }

}
