/*
 * Tracks one gesture at a time in its fields. ACTION_DOWN resets them, and ACTION_MOVE marks the
 * gesture as moved once either axis passes the touch slop. ACTION_UP reports a tap or a long press
 * only for a gesture that did not move.
 */
package com.zenderen.android.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A touch listener that tells, when the finger lifts without moving off, whether it was a tap
 * (true) or a long press (false).
 */
public abstract class OnCheckLongClickListener implements View.OnTouchListener {

    private long downTime;
    private float downX;
    private float downY;
    private boolean moved;

    public abstract void performClick(boolean hasClicked);

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTime = event.getEventTime();
                downX = event.getX();
                downY = event.getY();
                moved = false;
                // Returning true on down is what makes the view deliver the move and up events of
                // this gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                    moved = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    long pressed = event.getEventTime() - downTime;
                    // With a 500 ms long-press timeout, lifting after 300 ms reports true and
                    // lifting after 800 ms reports false.
                    performClick(pressed < ViewConfiguration.getLongPressTimeout());
                }
                return true;
            // Cancel and other actions report nothing, so a cancelled gesture gives no callback.
            default:
                return true;
        }
    }
}
