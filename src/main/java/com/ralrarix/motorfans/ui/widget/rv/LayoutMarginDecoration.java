package com.ralrarix.motorfans.ui.widget.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between items: in a grid of spanCount columns the space is shared between
 * neighbouring columns and put between rows; in a single line it goes between items along the
 * list's direction.
 */
public class LayoutMarginDecoration extends BaseLayoutMargin {

    private final int spanCount;

    public LayoutMarginDecoration(@Px int itemSpace) {
        this(1, itemSpace);
    }

    public LayoutMarginDecoration(int spanCount, @Px int itemSpace) {
        super(itemSpace);
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (ignored(position) || itemSpace == 0) return;
        if (spanCount > 1) {
            int column = position % spanCount;
            outRect.left = column * itemSpace / spanCount;
            outRect.right = itemSpace - (column + 1) * itemSpace / spanCount;
            if (position >= spanCount) outRect.top = itemSpace;
            return;
        }
        if (position == 0) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        boolean horizontal = lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) outRect.left = itemSpace;
        else outRect.top = itemSpace;
    }
}
