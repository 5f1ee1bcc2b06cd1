/*
 * Treats a RecyclerView with a LinearLayoutManager as a pager: the current page is the first
 * visible item position, and next and preview move one position with a smooth scroll when a
 * neighbouring item exists.
 */
package com.zenderen.android.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Function：利用SnapHelper实现 RecyclerView 无缝滚动版ViewPager 的工具类
 */

public class RecyclerViewPagerSnapUtil {

    private RecyclerView recyclerView;

    @SuppressWarnings("unused")
    private RecyclerViewPagerSnapUtil() {
    }

    public RecyclerViewPagerSnapUtil(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * 获取当前滚动到的position
     *
     * @return position
     */
    public int getCurrentItem() {
        // Assumes a LinearLayoutManager, since other managers fail the cast; returns
        // RecyclerView.NO_POSITION (-1) when nothing is visible.
        return ((LinearLayoutManager) recyclerView.getLayoutManager())
                .findFirstVisibleItemPosition();
    }

    /**
     * 是否有下一页数据
     *
     * @return
     */
    public boolean hasNext() {
        // With 5 items, position 3 gives true and position 4 gives false; a missing adapter gives
        // false.
        if (recyclerView.getAdapter() != null && getCurrentItem() < recyclerView.getAdapter().getItemCount() - 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否有上一页数据
     *
     * @return
     */
    public boolean hasPreview(){
        return getCurrentItem() > 0;
    }

    public void next() {
        if (recyclerView.getAdapter() == null) {
            return;
        }
        int currentItem = getCurrentItem();
        if (currentItem < recyclerView.getAdapter().getItemCount() - 1) {
            setCurrentItem(currentItem + 1, true);
        }
    }

    public void preview() {
        // At position 0, or -1 when nothing is visible, nothing scrolls.
        int currentItem = getCurrentItem();
        if (currentItem > 0) {
            setCurrentItem(currentItem - 1, true);
        }
    }

    /**
     * Smooth animates the scroll to the position, otherwise the view jumps there directly.
     */
    public void setCurrentItem(int position, boolean smooth) {
        if (smooth) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
