/*
 * Hosts a map inside a ScrollView and blocks the scroll view from intercepting gestures while a
 * finger is down, so dragging moves the map instead of the page.
 */
package com.ralrarix.motorfans.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class MapContainer extends RelativeLayout {

    public ScrollView scrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consumes every touch that reaches this view itself, so none falls through to the parent.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // setScrollView must be called before the first touch, since scrollView is used unchecked
        // here. Lifting the finger lets the scroll view intercept again; down, move and other
        // actions block it. Returning false keeps events flowing to the child map.
        if(ev.getAction() == MotionEvent.ACTION_UP) {
            scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            scrollView.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    public void setScrollView(ScrollView v){
        scrollView = v;
    }
}
