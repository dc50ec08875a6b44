// Stand-in for AndroidX's RecyclerView (not served here): a vertically scrolling grid that creates
// and binds one holder per item, in the layout manager's columns, with the decorations' offsets
// round each item. It recycles nothing.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates and binds a holder for every item at once, in a GridLayout inside a ScrollView, with
 * decoration offsets applied as margins, and rebuilds all views whenever the layout manager,
 * adapter or a decoration is set; AndroidX creates and binds holders only for the items it lays
 * out.
 */
public class RecyclerView extends ScrollView {
    public final GridLayout grid;
    public final List<m> decorations = new ArrayList<>();
    public final List<c0> holders = new ArrayList<>();
    public o layout;
    public f adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(o layout) {
        this.layout = layout;
        populate();
    }

    public void setAdapter(f adapter) {
        this.adapter = adapter;
        // A null adapter throws here, while AndroidX accepts null to clear the list.
        adapter.a.view = this;
        populate();
    }

    public void a(m decoration) {
        decorations.add(decoration);
        populate();
    }

    /** Scrolls so that the item at position is at the top. */
    public void f(int position) {
        post(() -> {
            if (position >= 0 && position < holders.size()) {
                scrollTo(0, holders.get(position).a.getTop());
            }
        });
    }

    public String l() {
        return " " + super.toString() + ", adapter:" + adapter + ", layout:" + layout;
    }

    @SuppressWarnings("unchecked")
    public void populate() {
        grid.removeAllViews();
        holders.clear();
        if (layout == null || adapter == null) {
            return;
        }
        grid.setColumnCount(layout.spanCount);
        for (int i = 0; i < adapter.a(); i++) {
            c0 holder = adapter.b(this, adapter.a(i));
            holders.add(holder);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            if (holder.a.getLayoutParams() != null) {
                params.height = holder.a.getLayoutParams().height;
            }
            grid.addView(holder.a, params);
            Rect offsets = new Rect();
            for (m decoration : decorations) {
                Rect r = new Rect();
                decoration.a(r, holder.a, this, new z());
                offsets.set(offsets.left + r.left, offsets.top + r.top, offsets.right + r.right, offsets.bottom + r.bottom);
            }
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            adapter.b(holder, i);
        }
    }

    @SuppressWarnings("unchecked")
    public void rebind(int start, int count) {
        for (int i = start; i < start + count && i < holders.size(); i++) {
            adapter.b(holders.get(i), i);
        }
    }

    public abstract static class f<VH extends c0> {
        public final g a = new g();

        public abstract int a();

        public int a(int position) {
            return 0;
        }

        public abstract VH b(ViewGroup parent, int viewType);

        public abstract void b(VH holder, int position);
    }

    /** The adapter's change notifier. */
    public static class g {
        public RecyclerView view;

        public void a(int start, int count) {
            if (view != null) {
                // Rebinds the holders straight away, where AndroidX rebinds changed items on its
                // next layout pass.
                view.rebind(start, count);
            }
        }
    }

    public abstract static class c0 {
        public final View a;

        public c0(View itemView) {
            a = itemView;
        }
    }

    public abstract static class m {
        public void a(Rect outRect, View view, RecyclerView parent, z state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public static class z {
    }

    public abstract static class o {
        public int spanCount = 1;
    }
}
