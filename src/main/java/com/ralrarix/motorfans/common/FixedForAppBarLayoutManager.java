/*
 * A LinearLayoutManager whose four first/last visible-position queries replace the built-in lookup
 * with a scan over the attached children. Each child is tested against its parent's visible
 * rectangle. The "first" queries scan forward from child 0 and the "last" queries scan backward
 * from the final child. Every query returns the adapter position of the first child that passes,
 * or NO_POSITION when none does.
 */
package com.ralrarix.motorfans.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 注：按子 View 在屏幕上的位置与父 View 的可见区域比较，计算可见的 item 位置.
 */
public class FixedForAppBarLayoutManager extends LinearLayoutManager {

    /**
     * Only the axis of the current orientation is compared. When completlyVisible is true, both
     * edges must lie inside the parent's visible rectangle; when false, any overlap counts. For
     * example, with a vertical list, a visible rectangle from 100 to 900, and a view from 50 to
     * 250: the view is partly visible (50 <= 900 and 250 >= 100) but not completely (50 < 100).
     */
    public final boolean isViewInBounds(View view, boolean completlyVisible) {
        int[] pos = new int[2];
        view.getLocationOnScreen(pos);

        int left = pos[0];
        int right = left + view.getWidth();
        int top = pos[1];
        int bottom = top + view.getHeight();
        View parentView = (View) view.getParent();
        Rect rect = new Rect();
        parentView.getGlobalVisibleRect(rect);

        return getOrientation() == RecyclerView.HORIZONTAL
                ? completlyVisible
                ? (left >= rect.left) && (right <= rect.right)
                : (left <= rect.right) && (right >= rect.left)
                : completlyVisible
                ? (top >= rect.top) && (bottom <= rect.bottom)
                : (top <= rect.bottom) && (bottom >= rect.top);

    }

    /**
     * Walks child indexes from from, inclusive, to to, exclusive, stepping by +1 or -1. It returns
     * the first child that passes isViewInBounds, or null. When from equals to, the loop does not
     * run.
     */
    public final View findFirstVisibleChildInRange(int from, int to, boolean completlyVisible) {
        int next = (to > from) ? 1 : -1;
        for (int i = from; i != to; i += next) {
            View child = getChildAt(i);
            if (isViewInBounds(child, completlyVisible)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public int findFirstCompletelyVisibleItemPosition() {
        // With no children the range is 0 to 0, so the result is NO_POSITION.
        View child = findFirstVisibleChildInRange(0, getChildCount(), true);
        return child == null ? RecyclerView.NO_POSITION : getPosition(child);
    }

    @Override
    public int findFirstVisibleItemPosition() {
        View child = findFirstVisibleChildInRange(0, getChildCount(), false);
        return child == null ? RecyclerView.NO_POSITION : getPosition(child);
    }

    @Override
    public int findLastCompletelyVisibleItemPosition() {
        // Passing -1 as the exclusive end makes the scan include index 0. With five children, it
        // checks indexes 4, 3, 2, 1, 0. With none, the range is -1 to -1 and nothing is checked.
        View child = findFirstVisibleChildInRange(getChildCount() - 1, -1, true);
        return child == null ? RecyclerView.NO_POSITION : getPosition(child);
    }

    @Override
    public int findLastVisibleItemPosition() {
        View child = findFirstVisibleChildInRange(getChildCount() - 1, -1, false);
        return child == null ? RecyclerView.NO_POSITION : getPosition(child);
    }

    public FixedForAppBarLayoutManager(Context context) {
        super(context);
    }

    public FixedForAppBarLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public FixedForAppBarLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
