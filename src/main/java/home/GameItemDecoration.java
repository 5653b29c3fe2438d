/*
 * Computes each item's offsets from its adapter position and the span count, reading the
 * fragment's dp values on every call so a change to them applies on the next layout.
 */
package home;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.support.DensityUtils;

import com.welnenor.ui.home.HomeFragment;

/**
 * Spacing of the home grid: the fragment's gutter between the columns and below each row,
 * its side padding at the outer edges.
 */
public final class GameItemDecoration extends RecyclerView.ItemDecoration {
    public final HomeFragment fragment;
    public final int spanCount;

    public GameItemDecoration(HomeFragment fragment, int spanCount) {
        this.fragment = fragment;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item being removed has no adapter position; it keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // With spanCount 3, position 4 is column 1 in the second row, so it gets half a gutter on
        // each side, no top and a gutter below.
        int column = position % this.spanCount;
        int gutter = DensityUtils.dpToPx(view.getContext(), this.fragment.gutterDp);
        int side = DensityUtils.dpToPx(view.getContext(), this.fragment.horizontalPaddingDp);
        // With a 16 px gutter, each inner edge gets 8, so two neighbours add up to 16 between
        // columns; the outer edges get the side padding.
        outRect.left = column == 0 ? side : gutter / 2;
        outRect.right = column == this.spanCount - 1 ? side : gutter / 2;
        // Only the first row gets a gutter on top; later rows rely on the bottom gutter of the row
        // above.
        outRect.top = position < this.spanCount ? gutter : 0;
        outRect.bottom = gutter;
    }
}
