/*
 * Adds nested-scrolling-child behaviour to the document reader view TbsReaderView, so an enclosing
 * scrolling parent can share vertical drags with it. On each move, onTouchEvent offers the delta
 * to the parent, estimates what the reader can absorb without going above the top, and hands the
 * leftover back. It then passes the reader a copy of the event shifted to cancel out any movement
 * the parent caused. Nested calls all go through the NestedScrollingChildHelper built in
 * initNestedScrolling, which every construction path runs.
 */
package com.ralrarix.motorfans.cars.pdf;

import android.content.Context;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.tencent.smtt.sdk.TbsReaderView;

public class NestedTbsReaderView extends TbsReaderView implements
        NestedScrollingChild {
    public static final String TAG = NestedTbsReaderView.class
            .getSimpleName();
    /**
     * Last seen touch y, adjusted whenever the parent shifts this view, so deltas reflect only the
     * finger.
     */
    public int lastY;
    /**
     * The helper writes the window shift and the parent's consumed amount into these reused
     * arrays; the code reads only index 1.
     */
    public final int[] scrollOffset = new int[2];
    public final int[] scrollConsumed = new int[2];
    /**
     * Accumulated shift for the current gesture, applied to incoming events so the reader's
     * coordinates stay continuous while the view moves.
     */
    public int nestedYOffset;
    public NestedScrollingChildHelper childHelper;


    /**
     * Construction can throw a RuntimeException; nested scrolling is enabled only after the
     * superclass constructor succeeds.
     */
    public NestedTbsReaderView(Context context, ReaderCallback readerCallBack) throws RuntimeException {
        super(context, readerCallBack);
        initNestedScrolling();
    }

    /**
     * The helper is created before setNestedScrollingEnabled, because that call forwards to it.
     */
    public final void initNestedScrolling() {
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MotionEvent trackedEvent = MotionEvent.obtain(event);

        int action = MotionEventCompat.getActionMasked(event);
        // A down event, with value 0, clears the offset left from the previous gesture.
        if (action == 0)
            nestedYOffset = 0;

        int y = (int) event.getY();
        event.offsetLocation(0.0F, (float) this.nestedYOffset);
        trackedEvent.offsetLocation(0.0F, (float) this.nestedYOffset);

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Example: a finger moving from 300 to 320 gives -20, a request to scroll toward
                // the top.
                int deltaY = this.lastY - y;

                // When the parent consumes part of the delta, only the rest is left for the
                // reader, and the copy is moved by the parent-caused shift.
                if (this.dispatchNestedPreScroll(0, deltaY, this.scrollConsumed, this.scrollOffset)) {
                    deltaY -= this.scrollConsumed[1];
                    trackedEvent.offsetLocation(0.0F, (float) this.scrollOffset[1]);
                    this.nestedYOffset += this.scrollOffset[1];
                }

                this.lastY = y - this.scrollOffset[1];

                int oldY = this.getScrollY();
                // The reader is assumed able to scroll down freely but never above 0. From scrollY
                // 0, a delta of -20 gives dyConsumed 0 and dyUnconsumed -20.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;

                // The parent may scroll by the unconsumed part; any resulting shift updates lastY,
                // the copy and the running offset together.
                if (this.dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, this.scrollOffset)) {
                    this.lastY -= this.scrollOffset[1];
                    trackedEvent.offsetLocation(0.0F, (float) this.scrollOffset[1]);
                    this.nestedYOffset += this.scrollOffset[1];
                }

                // The reader handles the adjusted copy, which is released afterwards.
                boolean returnValue = super.onTouchEvent(trackedEvent);
                trackedEvent.recycle();
                return returnValue;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Lifting, cancelling or adding a finger ends the nested scroll before the reader
                // handles the event.
                stopNestedScroll();
                return super.onTouchEvent(event);

            case MotionEvent.ACTION_DOWN:
                lastY = y;
                // A vertical nested scroll starts with each touch-down, which gives the parent its
                // chance to join.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                return super.onTouchEvent(event);

            default:
                // Unlisted actions return false without reaching the reader.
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
