/*
 * Refreshes two rows of the home grid after the carousel moves: the row given at construction, and
 * the row held in the fragment's pendingCount at run time.
 */
package carousel;

import androidx.recyclerview.widget.RecyclerView;

import com.welnenor.ui.home.HomeFragment;

/**
 * Posted on the main thread by CarouselTask: redraws the grid row that showed its preview
 * (lastIndex) and the row that shows it now (fragment.pendingCount). Rows count from 1, two
 * cards a row; 0 is no row.
 */
public final class PageUpdate implements Runnable {
    public final HomeFragment fragment;
    public final int lastIndex;

    public PageUpdate(HomeFragment fragment, int lastIndex) {
        this.fragment = fragment;
        this.lastIndex = lastIndex;
    }

    @Override
    public void run() {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = this.fragment.adapter;
        if (adapter == null) {
            return;
        }
        notifyRow(adapter, this.lastIndex);
        // When both rows are the same, it is refreshed only once.
        if (this.fragment.pendingCount != this.lastIndex) {
            notifyRow(adapter, this.fragment.pendingCount);
        }
    }

    private static void notifyRow(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int row) {
        // Row 3 starts at item 4; with 5 items only item 4 is refreshed, because min(2, 5 - 4) is
        // 1.
        int first = (row - 1) * 2;
        int count = adapter.getItemCount();
        // Row 0 or a row past the end changes nothing.
        if (row <= 0 || first >= count) {
            return;
        }
        adapter.notifyItemRangeChanged(first, Math.min(2, count - first));
    }
}
