/* Stand-in for StretchPager (com.uis.stretch): a ViewPager that can be pulled past its first page (LEFT)
 * or last page (RIGHT); the pulled distance is reported while pulling (onScrolled), and on letting go
 * onRefresh gets the final distance and onRelease the direction. The refresh views given by
 * setRefreshView are shown beside the pages while pulling. */
package com.uis.stretch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class StretchPager extends ViewPager {
    public static final int STRETCH_NONE = 0;
    public static final int STRETCH_LEFT = 1;
    public static final int STRETCH_RIGHT = 16;

    private OnStretchListener listener;
    private View leftView;
    private View rightView;
    private float downX;
    private int direction = STRETCH_NONE;
    private int distance;

    public StretchPager(Context context) {
        super(context);
    }

    public StretchPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStretchListener(OnStretchListener listener) {
        this.listener = listener;
    }

    /** The views shown while pulling past the first page (left) and the last page (right). */
    public void setRefreshView(View left, View right) {
        leftView = left;
        rightView = right;
    }

    private boolean atFirst() {
        return getCurrentItem() == 0;
    }

    private boolean atLast() {
        PagerAdapter a = getAdapter();
        return a == null || getCurrentItem() >= a.getCount() - 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downX = ev.getX();
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            if ((dx > 0 && atFirst()) || (dx < 0 && atLast())) return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                int dir = dx > 0 && atFirst() ? STRETCH_LEFT : dx < 0 && atLast() ? STRETCH_RIGHT : STRETCH_NONE;
                if (dir != STRETCH_NONE) {
                    direction = dir;
                    distance = (int) Math.abs(dx);
                    show(dir == STRETCH_LEFT ? leftView : rightView);
                    if (listener != null) listener.onScrolled(direction, distance);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (direction != STRETCH_NONE) {
                    int dir = direction;
                    int dist = distance;
                    direction = STRETCH_NONE;
                    distance = 0;
                    hide();
                    if (listener != null) {
                        listener.onRefresh(dir, dist);
                        listener.onRelease(dir);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void show(View v) {
        if (v == null || v.getParent() == this) return;
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        LayoutParams lp = new LayoutParams();
        lp.isDecor = true;
        addView(v, lp);
    }

    private void hide() {
        if (leftView != null && leftView.getParent() == this) removeView(leftView);
        if (rightView != null && rightView.getParent() == this) removeView(rightView);
    }
}
