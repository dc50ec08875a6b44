/*
 * Feeds a RecyclerView from the items list: the row count is its size, and each row is bound by
 * handing its position and item to the holder. Every row reports view type 0, and every holder is
 * a LevelItemHolder built with the first listener cast to LevelCallback, so the first constructor
 * argument must be one.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.LevelCallback;
import app.ui.LevelItemHolder;

import cc.rome753.playgames.maze.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DelegateAdapter extends RecyclerView.f<DelegateViewHolder> {

    public final List<Object> items = new ArrayList<>();
    public final List<ItemSelectListener> delegates = new ArrayList<>();

    public DelegateAdapter(ItemSelectListener... delegates) {
        this.delegates.addAll(Arrays.asList(delegates));
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public int a(int position) {
        Object item = items.get(position);
        if (delegates.size() > 0) {
            ((LevelCallback) delegates.get(0)).canHandle(position, item);
        }
        return 0;
    }

    @Override
    public DelegateViewHolder b(ViewGroup parent, int viewType) {
        // parent is passed twice: once to inflate the row and once as the view that posted bind
        // work runs through.
        return new LevelItemHolder((LevelCallback) delegates.get(0), parent, R.layout.item_levels, parent).holder;
    }

    @Override
    public void b(DelegateViewHolder holder, int position) {
        holder.bind(position, items.get(position));
    }
}
