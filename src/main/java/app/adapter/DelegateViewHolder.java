/*
 * Base row holder whose subclasses receive a list position and its item through bind, which
 * DelegateAdapter calls.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DelegateViewHolder<D> extends RecyclerView.c0 {
    public DelegateViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int pos, Object data);
}
