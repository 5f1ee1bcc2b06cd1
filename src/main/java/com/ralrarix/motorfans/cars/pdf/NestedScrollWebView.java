/*
 * Makes a WebView take part in AndroidX nested scrolling as a child, so a scrolling parent can
 * take vertical drag distance before and after the page does. onTouchEvent turns each move into a
 * delta and offers it to the parent first. It then works out how much the page can use at its top
 * edge, reports the rest to the parent, and feeds the web view an event shifted by however far the
 * parent moved it. All dispatch and start/stop methods forward to a NestedScrollingChildHelper
 * created in initNestedScrolling.
 */
package com.ralrarix.motorfans.cars.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedScrollWebView extends WebView implements
        NestedScrollingChild {
    public static final String TAG = NestedScrollWebView.class
            .getSimpleName();
    /**
     * Y of the previous touch, corrected for window shifts caused by the parent, so the next delta
     * measures only finger movement.
     */
    public int lastY;
    /**
     * The helper fills these arrays with how far this view moved in its window and how much of a
     * delta the parent took; index 1 is the vertical part.
     */
    public final int[] scrollOffset = new int[2];
    public final int[] scrollConsumed = new int[2];
    /**
     * Running sum of window shifts in the current gesture. It is added to each event so the web
     * view sees coordinates as if the view had stayed put.
     */
    public int nestedYOffset;
    public NestedScrollingChildHelper childHelper;

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNestedScrolling();
    }

    public NestedScrollWebView(Context context) {
        super(context);
        initNestedScrolling();
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initNestedScrolling();
    }

    /**
     * Must run in every constructor before any nested call, because setNestedScrollingEnabled and
     * each dispatch method dereference childHelper.
     */
    public final void initNestedScrolling() {
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MotionEvent trackedEvent = MotionEvent.obtain(event);

        int action = MotionEventCompat.getActionMasked(event);
        // Action 0 is ACTION_DOWN, so each new gesture starts with no accumulated offset.
        if (action == 0)
            nestedYOffset = 0;

        // Raw y is read before the offset is applied, because lastY is kept in this same raw
        // frame.
        int y = (int) event.getY();
        event.offsetLocation(0.0F, (float) this.nestedYOffset);
        trackedEvent.offsetLocation(0.0F, (float) this.nestedYOffset);

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. For example, lastY 500 and y 480 give 20.
                int deltaY = this.lastY - y;

                // The parent gets first pick of the delta. If it takes some, the remainder shrinks
                // and the tracked event follows the view's shift in the window.
                if (this.dispatchNestedPreScroll(0, deltaY, this.scrollConsumed, this.scrollOffset)) {
                    deltaY -= this.scrollConsumed[1];
                    trackedEvent.offsetLocation(0.0F, (float) this.scrollOffset[1]);
                    this.nestedYOffset += this.scrollOffset[1];
                }

                // Subtracting the window shift keeps the next delta from counting the view's own
                // movement as finger movement.
                this.lastY = y - this.scrollOffset[1];

                int oldY = this.getScrollY();
                // Only the top edge is clamped. With scrollY 10 and deltaY -30, newScrollY is 0,
                // dyConsumed is -10 and dyUnconsumed is -20, and the parent is offered that -20.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;

                if (this.dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, this.scrollOffset)) {
                    this.lastY -= this.scrollOffset[1];
                    trackedEvent.offsetLocation(0.0F, (float) this.scrollOffset[1]);
                    this.nestedYOffset += this.scrollOffset[1];
                }

                // The shifted copy goes to the web view and is then recycled; the caller's event
                // is not recycled here.
                boolean returnValue = super.onTouchEvent(trackedEvent);
                trackedEvent.recycle();
                return returnValue;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
                // The gesture ends or the pointer count changes, so the nested scroll is closed
                // before normal handling.
                this.stopNestedScroll();
                return super.onTouchEvent(event);

            case MotionEvent.ACTION_DOWN:
                this.lastY = y;
                // Only the vertical axis is requested, so horizontal drags never reach a nested
                // parent.
                this.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                return super.onTouchEvent(event);

            default:
                // Other actions bypass the web view and report the event as unhandled.
                return false;
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        this.childHelper.stopNestedScroll();
    }
}
