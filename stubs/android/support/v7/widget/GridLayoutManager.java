/* Stand-in for the support library's GridLayoutManager (not served): the number of columns of a RecyclerView. */
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        // Any span count is kept here; the support library throws for a count below one.
        this.spanCount = spanCount;
    }
}
