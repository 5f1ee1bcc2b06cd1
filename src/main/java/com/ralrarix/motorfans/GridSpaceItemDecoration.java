/*
 * Pads every RecyclerView item by the same pixel spacing on all four sides, so neighbouring items
 * end up separated by twice that spacing.
 */
package com.ralrarix.motorfans;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration{

    public int spacing;


    public GridSpaceItemDecoration(@Dimension(unit = Dimension.PX) int spacing){
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
