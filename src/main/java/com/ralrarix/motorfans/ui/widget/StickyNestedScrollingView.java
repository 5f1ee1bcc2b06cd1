/*
 * Folds a header away by scrolling this whole view rather than moving the children one by one.
 * scrollY runs from 0, header fully shown, to maxFoldOffset(), the header's measured height minus
 * its sticky height. Nested scrolls from the target are split between onNestedPreScroll and
 * onNestedScroll. Positive dy folds the header first. Negative dy unfolds it only once the target
 * cannot scroll further toward its top. Flings run on an OverScroller stepped in computeScroll; a
 * fling that reaches the folded end hands its remaining speed to the ChildViewHelper. Header and
 * target are taken lazily from children 0 and 1. scrollTo clamps every position to the fold range.
 */
package com.ralrarix.motorfans.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

/**
 * A header (child 0) above a scrolling target (child 1, usually a RecyclerView). Scrolling the
 * target up first folds the header away until only its sticky part is left
 * ({@link HeaderView#stickyHeight()}, 0 for other headers); scrolling down unfolds it again once
 * the target is back at its top ({@link ChildViewHelper#canScrollBeUp()}).
 */
public class StickyNestedScrollingView extends FrameLayout implements NestedScrollingParent {

    /** A header that keeps its bottom stickyHeight pixels on screen when folded. */
    public interface HeaderView {
        /**
         * Subtracted from the header height both when measuring the target and when computing the
         * fold range.
         */
        int stickyHeight();
    }

    /** What this view needs to know about, and ask of, the scrolling target. */
    public interface ChildViewHelper {
        /** True when the target can still scroll towards its top. */
        boolean canScrollBeUp();

        /** Continues a fling in the target once the header is folded. */
        void helpTargetFling(int offsetY);
    }

    /**
     * Called from onLayout when the header's measured height differs from the last layout; the
     * first layout only records the height.
     */
    public interface OnHeaderHeightChangedListener {
        void onHeaderHeightChanged(int oldHeight, int newHeight, View topView,
                                   StickyNestedScrollingView scrollingView);
    }

    /**
     * Set once by ensureTargetAndHeader and never replaced after that, even if the children
     * change.
     */
    @Nullable
    protected View mTarget;
    @Nullable
    protected View mHeader;

    @Nullable
    private ChildViewHelper childViewHelper;
    @Nullable
    private OnHeaderHeightChangedListener onHeaderHeightChangedListener;

    private final NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);
    private final OverScroller scroller;
    /**
     * -1 means no layout has run yet, so the first height is stored without a callback.
     */
    private int lastHeaderHeight = -1;

    public StickyNestedScrollingView(Context context) {
        this(context, null);
    }

    public StickyNestedScrollingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyNestedScrollingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public StickyNestedScrollingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scroller = new OverScroller(context);
    }

    public void setChildViewHelper(@Nullable ChildViewHelper childViewHelper) {
        this.childViewHelper = childViewHelper;
    }

    public void setOnHeaderHeightChangedListener(@Nullable OnHeaderHeightChangedListener listener) {
        this.onHeaderHeightChangedListener = listener;
    }

    /** Unfolds the header and stops any running fling. */
    public void reset() {
        if (!scroller.isFinished()) {
            // Stops a fold fling so it cannot move the view after the reset.
            scroller.abortAnimation();
        }
        // 0 is the fully unfolded position.
        scrollTo(0, 0);
    }

    /** Takes child 0 as the header and child 1 as the target, once both exist. */
    protected void ensureTargetAndHeader() {
        // Before both children are added, one or both fields stay null, and callers must handle
        // that.
        if (mHeader == null && getChildCount() > 0) {
            mHeader = getChildAt(0);
        }
        if (mTarget == null && getChildCount() > 1) {
            mTarget = getChildAt(1);
        }
    }

    /** Height of the header part that can fold away. */
    protected int maxFoldOffset() {
        ensureTargetAndHeader();
        if (mHeader == null) {
            return 0;
        }
        int sticky = mHeader instanceof HeaderView ? ((HeaderView) mHeader).stickyHeight() : 0;
        // Example: a 600 px header with stickyHeight 120 folds by at most 480 px. A sticky height
        // larger than the header gives 0, so nothing folds.
        return Math.max(0, mHeader.getMeasuredHeight() - sticky);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTargetAndHeader();
        if (mHeader == null || mTarget == null) {
            return;
        }
        // Unspecified height lets the header take its full content height.
        measureChild(mHeader, widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // With the header folded, the target fills everything below the sticky part.
        int sticky = mHeader instanceof HeaderView ? ((HeaderView) mHeader).stickyHeight() : 0;
        // Example: a 2000 px view with no padding and a 120 px sticky part gives the target 1880
        // px, which fills the space below the sticky strip when fully folded.
        int targetHeight = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - sticky);
        ViewGroup.LayoutParams lp = mTarget.getLayoutParams();
        // The width follows the target's own layout param, while the height is forced to the exact
        // value.
        mTarget.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
                MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureTargetAndHeader();
        if (mTarget == null || mHeader == null) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        final int left = getPaddingLeft();
        final int top = getPaddingTop();
        final int headerHeight = mHeader.getMeasuredHeight();
        mHeader.layout(left, top, left + mHeader.getMeasuredWidth(), top + headerHeight);
        // The target starts below the header, so its bottom reaches past this view until the
        // header folds.
        mTarget.layout(left, top + headerHeight,
                left + mTarget.getMeasuredWidth(), top + headerHeight + mTarget.getMeasuredHeight());

        if (lastHeaderHeight != headerHeight) {
            int old = lastHeaderHeight;
            lastHeaderHeight = headerHeight;
            // old < 0 on the first layout, so no change is reported then.
            if (old >= 0 && onHeaderHeightChangedListener != null) {
                onHeaderHeightChangedListener.onHeaderHeightChanged(old, headerHeight, mHeader, this);
            }
        }
        // If the header shrank, the old scroll can exceed the new fold range; this pulls it back
        // inside.
        if (getScrollY() > maxFoldOffset()) {
            scrollTo(0, maxFoldOffset());
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll passes through this clamp, including scroller steps and scrollBy. Example:
        // with a fold range of 480, y = 600 lands on 480 and y = -50 lands on 0.
        super.scrollTo(x, Math.max(0, Math.min(y, maxFoldOffset())));
    }

    @Override
    public void computeScroll() {
        // Returns true while the fling is still running, and advances it to the current time.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            // Because scrollTo clamps, reaching the fold range means the header is fully folded
            // while the fling still has speed.
            if (getScrollY() >= maxFoldOffset() && !scroller.isFinished()) {
                // Folded: hand what is left of the fling to the target.
                int velocity = (int) scroller.getCurrVelocity();
                // Aborted before the hand-off so this view does not keep moving as well.
                scroller.abortAnimation();
                // No hand-off without a helper or when no speed is left.
                if (childViewHelper != null && velocity > 0) {
                    childViewHelper.helpTargetFling(velocity);
                }
            } else {
                // Keeps the fling going by requesting the next frame.
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }

    private boolean targetCanScrollUp() {
        if (childViewHelper != null) {
            return childViewHelper.canScrollBeUp();
        }
        // Without a helper, falls back to asking the target whether it can scroll toward its top.
        return mTarget != null && mTarget.canScrollVertically(-1);
    }

    // ---- NestedScrollingParent ----

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        // Accepts any nested scroll that includes the vertical axis.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        parentHelper.onNestedScrollAccepted(child, target, axes);
        // A new drag stops a running fold fling, so the two do not fight.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        parentHelper.onStopNestedScroll(target);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        int scrollY = getScrollY();
        // Example: with scrollY 400, a fold range of 480 and dy 100, fold is true. scrollTo clamps
        // the scroll to 480, consumed[1] becomes 80, and the target receives the remaining 20.
        boolean fold = dy > 0 && scrollY < maxFoldOffset();
        // Unfolding waits until the target is back at its top, so its own content scrolls down
        // first.
        boolean unfold = dy < 0 && scrollY > 0 && !targetCanScrollUp();
        if (fold || unfold) {
            scrollTo(0, scrollY + dy);
            // Reports the real change after clamping, not dy, so the leftover goes back to the
            // target.
            consumed[1] = getScrollY() - scrollY;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        // Target reached its top while scrolling down: unfold the header with the rest.
        if (dyUnconsumed < 0) {
            // dyUnconsumed is negative here, so the header unfolds, and the clamp stops it at 0.
            scrollTo(0, getScrollY() + dyUnconsumed);
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        int scrollY = getScrollY();
        if (velocityY > 0 && scrollY < maxFoldOffset()) {
            // Returning true keeps the target from flinging by itself; once folded, the rest
            // reaches it through helpTargetFling.
            fling((int) velocityY);
            return true;
        }
        // A downward fling unfolds the header only when the target is already at its top.
        if (velocityY < 0 && scrollY > 0 && !targetCanScrollUp()) {
            fling((int) velocityY);
            return true;
        }
        return false;
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // Fling speed left over after the target has scrolled is never used here.
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        // The axes come from the helper, which stores them in onNestedScrollAccepted.
        return parentHelper.getNestedScrollAxes();
    }

    private void fling(int velocityY) {
        // The range is 0 to maxFoldOffset in y and fixed at 0 in x, so the fling stops at either
        // end of the fold range.
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, maxFoldOffset());
        ViewCompat.postInvalidateOnAnimation(this);
    }
}
