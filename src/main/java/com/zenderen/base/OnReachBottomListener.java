package com.zenderen.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells, when scrolling stops, that the list is within {@link #THRESHOLD} items of its end.
 */
public abstract class OnReachBottomListener extends RecyclerView.OnScrollListener {

    /** How many items before the last one count as the bottom. */
    public int THRESHOLD = 1;

    public abstract void onReachBottom(RecyclerView view);

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return;
        int last = LoadMoreSupport.lastVisiblePositionOf(recyclerView);
        if (last >= adapter.getItemCount() - 1 - THRESHOLD) {
            onReachBottom(recyclerView);
        }
    }
}
