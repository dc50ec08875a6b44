/*
 * Inflates a data-bound layout and wraps its root view in an anonymous row holder whose bind casts
 * the item to D and forwards it to onBind. Subclasses therefore only fill the binding and never
 * build a holder themselves.
 */
package app.adapter;

import a.j.e;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinder<D, B extends ViewDataBinding> {
    public B binding;
    public DelegateViewHolder<D> holder;

    public ItemBinder(ViewGroup parent, int layoutRes) {
        binding = e.a(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        this.holder = new DelegateViewHolder<D>(binding.d) {
            @Override
            public void bind(int pos, Object data) {
                onBind(pos, (D) data);
            }
        };
    }

    public abstract void onBind(int pos, D data);
}
