/*
 * An ItemDecoration that works out on every onDraw which adapter item should be pinned and drives
 * a FakeStickyHeaderContainer that imitates it. Subclasses decide which positions stick through
 * needStickyForPosition. Each draw finds the first visible position, walks back to the nearest
 * sticky position, and reports it to the container. When the next sticky row reaches the header's
 * bottom edge, the decoration raises the container's child so the new row appears to push it away.
 * An observer is attached lazily to whatever adapter the RecyclerView currently has, and any
 * adapter change resets the container so its listener fires again. A state listener receives the
 * offset on each pinned draw and a callback when no header shows.
 */
package com.ralrarix.motorfans.ui.widget.rv.sticky;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class StickyDecorationV2 extends RecyclerView.ItemDecoration {

    /**
     * Adapter the observer is registered on; compared by identity with the RecyclerView's current
     * adapter on each draw.
     */
    public RecyclerView.Adapter adapter;
    private RecyclerView.AdapterDataObserver adapterObserver;
    /**
     * Adapter position to pin, or -1 for none; set to -1 whenever the adapter instance changes.
     */
    public int stickyPosition;

    @NonNull
    public FakeStickyHeaderContainer stickyHeader;

    public boolean stickyEnabled = true;
    /**
     * Cached by updateStickyPosition for the visibility check in onDraw.
     */
    public int firstVisiblePosition;
    /**
     * Per-span scratch array for staggered grids, reallocated on every lookup.
     */
    public int[] spanPositions;

    @Nullable
    public OnStickyHeaderStateChangedListener stateListener;

    public StickyDecorationV2(@NonNull FakeStickyHeaderContainer stickyHeader) {
        this.stickyHeader = stickyHeader;
    }

    /**
     * 设置吸项功能开启或关闭
     */
    public void enableStickyHead(boolean enable) {
        // Disabling hides the header at once, while enabling shows nothing until the next onDraw
        // decides.
        this.stickyEnabled = enable;
        if (!enable) {
            stickyHeader.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 避免重复创建
     */
    public final void registerAdapterObserver(final RecyclerView parent) {
        // Runs on every onDraw but does work only when the adapter instance has changed, so
        // observers do not pile up; the old one is removed first. If the new adapter is null,
        // nothing is registered.
        RecyclerView.Adapter curr = parent.getAdapter();
        if (adapter != curr) {
            if (adapter != null && adapterObserver != null) {
                adapter.unregisterAdapterDataObserver(adapterObserver);
            }
            adapter = curr;
            stickyPosition = -1;
            // Every callback resets the container's pinned position so the listener is told again
            // after a data change; the decoration's own stickyPosition is recomputed on the next
            // draw.
            adapterObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    onAdapterChanged(StickyDecorationV2.this);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    onAdapterChanged(StickyDecorationV2.this);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    onAdapterChanged(StickyDecorationV2.this);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onAdapterChanged(StickyDecorationV2.this);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    onAdapterChanged(StickyDecorationV2.this);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    onAdapterChanged(StickyDecorationV2.this);
                }
            };
            if (adapter != null) {
                adapter.registerAdapterDataObserver(adapterObserver);
            }
        }
    }

    /**
     * 由LayoutManager获取第一个显示的adapter.position
     */
    public final int findFirstVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        // Returns 0 when the layout manager is null or of another type. For staggered grids the
        // smallest first-visible position across spans wins; e.g. spans reporting 7 and 5 give 5.
        int firstVisiblePosition = 0;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager mlayoutManager = (GridLayoutManager) layoutManager;
            firstVisiblePosition = mlayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager mlayoutManager = (LinearLayoutManager) layoutManager;
            firstVisiblePosition = mlayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager mlayoutManager = (StaggeredGridLayoutManager) layoutManager;
            spanPositions = new int[mlayoutManager.getSpanCount()];
            mlayoutManager.findFirstVisibleItemPositions(spanPositions);
            firstVisiblePosition = Integer.MAX_VALUE;
            for (int pos : spanPositions) {
                firstVisiblePosition = Math.min(pos, firstVisiblePosition);
            }
        }

        return firstVisiblePosition;
    }

    /**
     * 由LayoutManager获取第一个完全显示的adapter.position
     */
    public final int findFirstCompletelyVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        // Same lookup as findFirstVisiblePosition but counts only fully visible items, with the
        // same 0 fallback and per-span minimum.
        int firstVisiblePosition = 0;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager mlayoutManager = (GridLayoutManager) layoutManager;
            firstVisiblePosition = mlayoutManager.findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager mlayoutManager = (LinearLayoutManager) layoutManager;
            firstVisiblePosition = mlayoutManager.findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager mlayoutManager = (StaggeredGridLayoutManager) layoutManager;
            spanPositions = new int[mlayoutManager.getSpanCount()];
            mlayoutManager.findFirstCompletelyVisibleItemPositions(spanPositions);
            firstVisiblePosition = Integer.MAX_VALUE;
            for (int pos : spanPositions) {
                firstVisiblePosition = Math.min(pos, firstVisiblePosition);
            }
        }
        return firstVisiblePosition;
    }

    public final void resetHeader() {
        stickyHeader.reset();
    }

    /**
     * 当向下滑动时，当前sticky之前的sticky item被划出屏幕，或当前sticky item的前一个不是sticky item，就需要更新当前sticky
     * 当向上滑动时，需要检查，当之前消失的sticky item，就需要更新当前sticky
     */
    public final void updateStickyPosition(RecyclerView parent) {
        // Reads the layout manager on each call, so a swapped layout manager is picked up on the
        // next draw.
        firstVisiblePosition = findFirstVisiblePosition(parent.getLayoutManager());

        int newStickyPosition = findStickyPosition(firstVisiblePosition);
        // Clears the sticky position to -1 when no sticky item exists at or above the first
        // visible one.
        if (stickyPosition != newStickyPosition) {
            stickyPosition = newStickyPosition;
        }
    }

    /**
     * Walks backward from position to 0 and returns the first position the subclass marks sticky,
     * or -1 when none is found or position is negative; e.g. with sticky rows 0 and 10, position
     * 14 gives 10.
     */
    public final int findStickyPosition(int position) {
        for (int i = position; i >= 0; i--) {
            if (needStickyForPosition(i)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        registerAdapterObserver(parent);
        if (adapter == null) {
            return;
        }
        updateStickyPosition(parent);
        // The header shows only when it is enabled, a sticky position exists, and that position is
        // at or above the first visible one; otherwise the else branch hides it.
        if (stickyEnabled && firstVisiblePosition >= stickyPosition && stickyPosition != -1) {
            // Probes the list at mid-width just below the header's bottom edge to find the row
            // that currently sits there.
            View stickyView = parent.findChildViewUnder((float) (c.getWidth() / 2), (float) stickyHeader.getChildHeight() + 0.01F);
            stickyHeader.onSticky(stickyPosition);
            //1.child不悬空
            int offsetY = 0;
            //stickyView可能被改变
            if (isStickyChild(parent, stickyView) && stickyView.getTop() > 0) {
                // Lifts the header so its bottom meets the top of the incoming sticky row; e.g. a
                // header 100 high and a row top at 60 give -40. A non-sticky row, or a row whose
                // top is at or above 0, leaves the offset at 0.
                offsetY = stickyView.getTop() - stickyHeader.getChildHeight();
            }
            // scrollChild moves only by the difference from the previous offset, so an unchanged
            // offset costs nothing.
            stickyHeader.scrollChild(offsetY);
            stickyHeader.setVisibility(View.VISIBLE);
            if (stateListener != null) {
                stateListener.onScrollRequest(offsetY);
            }
        } else {
            // Resetting ensures that when the same position pins again, the container's listener
            // is notified again.
            resetHeader();
            stickyHeader.setVisibility(View.INVISIBLE);
            if (stateListener != null) {
                stateListener.onNonSticky();
            }
        }
    }

    /**
     * 当view不是一个stickyheader，但是需要吸顶的行为。
     * null：无效
     */
    public final boolean isStickyChild(RecyclerView parent, View hoverView) {
        // Views without an adapter position, such as ones being removed, count as not sticky.
        int childAdapterPosition = parent.getChildAdapterPosition(hoverView);
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return false;
        }

        return needStickyForPosition(childAdapterPosition);
    }

    /**
     * 该position是否需要吸顶
     */
    public abstract boolean needStickyForPosition(int position);


    /**
     * Clears only the container's pinned position; the decoration's stickyPosition is rebuilt on
     * the next draw.
     */
    public static void onAdapterChanged(StickyDecorationV2 outer) {
        outer.resetHeader();
    }

    /**
     * Passing null stops both the onScrollRequest and onNonSticky callbacks.
     */
    public void setOnStickyChangeListener(OnStickyHeaderStateChangedListener changeListener) {
        this.stateListener = changeListener;
    }

}
