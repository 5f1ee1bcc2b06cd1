/* Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout): a footer view that the layout
 * shows below its content while the user pulls up, and tells of the pull and of each state. */
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshFooter {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** percent: the pull over the footer height (may pass 1); offset: the pull in px. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Returns how long (ms) the footer wants to show its end before the content slides back. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    boolean isSupportHorizontalDrag();

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /** Whether the footer opens by itself at this pull; the layout asks on each move. */
    boolean autoOpen(int maxDragHeight, float percent, float lastPercent);

    /** Returns whether the footer shows a no-more-data state. */
    boolean setNoMoreData(boolean noMoreData);
}
