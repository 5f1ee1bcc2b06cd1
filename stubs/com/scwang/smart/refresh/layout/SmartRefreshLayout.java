/* Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout; the builds Maven Central serves
 * bind the old support library): pull-up to load more. Its children are the content and a footer (the
 * child that is a RefreshFooter). When the content cannot scroll further down, pulling up slides the
 * content up and the footer in below it; the footer hears the pull and the states (PullUpToLoad,
 * ReleaseToLoad past footer height x trigger rate, Loading, LoadFinish, None). Releasing past the trigger
 * holds the footer open and calls the load-more listener until finishLoadMore(); otherwise the content
 * slides back. Pull-down refresh and auto load-more at the end of the list are not rebuilt (the caller
 * turns both off). */
package com.scwang.smart.refresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private View content;
    private RefreshFooter footer;
    private boolean footerInitialized;
    /**
     * Of these four flags, only enableLoadMore is ever read in this stub; in SmartRefreshLayout
     * the refresh, auto load-more and over-scroll drag flags also change what a drag or a scroll
     * to the end does.
     */
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean enableOverScrollDrag = true;
    private int footerHeight;
    private float footerTriggerRate = 1f;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private float downY;
    private boolean dragging;
    private int offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footerHeight = dp(60);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    /** The footer's height in dp; the pull is measured against it. */
    public RefreshLayout setFooterHeight(float heightDp) {
        footerHeight = dp(heightDp);
        requestLayout();
        return this;
    }

    /** The share of the footer height that a pull must reach for its release to load more. */
    public RefreshLayout setFooterTriggerRate(float rate) {
        footerTriggerRate = rate;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (footer == null && child instanceof RefreshFooter) footer = (RefreshFooter) child;
            else if (content == null) content = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (footer != null) {
            footer.getView().measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = right - left, h = bottom - top;
        if (content != null) content.layout(0, 0, w, h);
        if (footer != null) {
            footer.getView().layout(0, h, w, h + footerHeight);
            if (!footerInitialized) {
                footerInitialized = true;
                footer.onInitialized(new Kernel(), footerHeight, maxDrag());
            }
        }
        applyOffset();
    }

    private int maxDrag() {
        return footerHeight * 2;
    }

    private boolean canPullUp() {
        return enableLoadMore && footer != null && content != null && state != RefreshState.Loading
                && state != RefreshState.LoadFinish && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && downY - ev.getY() > touchSlop && canPullUp()) {
                    dragging = true;
                    downY = ev.getY();
                    if (animator != null) animator.cancel();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger's travel, up to twice the footer height.
                moveTo(Math.max(0, Math.min(maxDrag(), Math.round((downY - ev.getY()) / 2))), true);
                setState(offset >= footerHeight * footerTriggerRate ? RefreshState.ReleaseToLoad
                        : offset > 0 ? RefreshState.PullUpToLoad : RefreshState.None);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.Loading);
            footer.onReleased(this, footerHeight, maxDrag());
            footer.onStartAnimator(this, footerHeight, maxDrag());
            animateTo(footerHeight, 0);
            if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        } else {
            setState(RefreshState.None);
            animateTo(0, 0);
        }
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            int delay = footer.onFinish(this, true);
            animateTo(0, Math.max(0, delay));
        }
        return this;
    }

    private void setState(RefreshState newState) {
        if (newState == state) return;
        RefreshState old = state;
        state = newState;
        if (footer != null) footer.onStateChanged(this, old, newState);
    }

    private void moveTo(int newOffset, boolean isDragging) {
        offset = newOffset;
        applyOffset();
        if (footer != null) {
            footer.onMoving(isDragging, footerHeight == 0 ? 0f : offset / (float) footerHeight, offset,
                    footerHeight, maxDrag());
        }
    }

    private void applyOffset() {
        if (content != null) content.setTranslationY(-offset);
        if (footer != null) footer.getView().setTranslationY(-offset);
    }

    private void animateTo(int target, int delayMs) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(offset, target);
        // Every slide here takes a fixed 250 ms, whereas SmartRefreshLayout uses its rebound
        // duration, which is 300 ms unless set with setReboundDuration.
        animator.setDuration(250);
        animator.setStartDelay(delayMs);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue(), false));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled && target == 0 && state == RefreshState.LoadFinish) setState(RefreshState.None);
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * This kernel only hands back the layout, whereas SmartRefreshLayout's kernel also lets a
     * footer move or animate the content and set the layout's state.
     */
    private final class Kernel implements RefreshKernel {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    }
}
