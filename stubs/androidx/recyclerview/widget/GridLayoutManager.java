// Stand-in for AndroidX's GridLayoutManager (not served here): the column count of a RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.o {
    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
