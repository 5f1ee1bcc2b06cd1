/*
 * Smooth scroller for RecyclerView that brings its target item to the start edge (the top when
 * scrolling vertically, the left when horizontally) rather than to the nearest edge.
 */
package com.ralrarix.motorfans.ui.widget.rv.sticky;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Description: 支持滑动至顶部的SmoothScroller
 */
public class AlignTopSmoothScroller extends LinearSmoothScroller {
    public AlignTopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
