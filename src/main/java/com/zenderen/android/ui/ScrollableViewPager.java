/*
 * Wraps a pager so that one flag decides whether touches drive paging; when the flag is off, both
 * touch hooks return false without running the pager's own handling.
 */
package com.zenderen.android.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping by the user can be turned off; pages may still be changed from code.
 */
public class ScrollableViewPager extends ViewPagerFixed {

    private boolean allowUserScrollable = true;

    public ScrollableViewPager(Context context) {
        super(context);
    }

    public ScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowUserScrollable(boolean allowUserScrollable) {
        this.allowUserScrollable = allowUserScrollable;
    }

    public boolean isAllowUserScrollable() {
        return allowUserScrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves every touch to the child views, and the short-circuit skips
        // super so that no drag can start.
        return allowUserScrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming the event lets it pass back up to the parent.
        return allowUserScrollable && super.onTouchEvent(ev);
    }
}
