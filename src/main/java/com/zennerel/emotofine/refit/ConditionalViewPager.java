/*
 * A ViewPager that blocks user swiping until setSwipeEnabled(true), because both touch handlers
 * return false without reaching ViewPager's own handling.
 */
package com.zennerel.emotofine.refit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 可控制是否允许左右滑动的ViewPager
 * 1、禁止左右滑：setSwipeEnabled(false)
 * 2、允许左右滑：setSwipeEnabled(true)
 *
 */
public class ConditionalViewPager extends ViewPager {
    /**
     * Starts false, so a new pager ignores swipes.
     */
    public boolean swipeEnabled = false;

    public ConditionalViewPager(@NonNull Context context) {
        super(context);
    }

    public ConditionalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits: while swiping is disabled, super is never called, so the pager
        // neither steals touches from its children nor drags pages.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }
}
