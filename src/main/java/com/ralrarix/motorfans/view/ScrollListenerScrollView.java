/*
 * A ScrollView that, after the base handling, passes each scroll-offset change to one optional
 * listener held in a public field. setScrollListener replaces that listener and releaseListener
 * clears it.
 */
package com.ralrarix.motorfans.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.RequiresApi;

public class ScrollListenerScrollView extends ScrollView {

    public ScrollListener listener;

    public ScrollListenerScrollView(Context context) {
        super(context);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling works as a plain ScrollView.
        if (listener != null) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public ScrollListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListenerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ScrollListenerScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void releaseListener() {
        this.listener = null;
    }

    public void setScrollListener(ScrollListener listener) {
        this.listener = listener;
    }

    /**
     * The arguments are the new and old horizontal and vertical scroll offsets, in the same order
     * ScrollView.onScrollChanged receives them.
     */
    public interface ScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
