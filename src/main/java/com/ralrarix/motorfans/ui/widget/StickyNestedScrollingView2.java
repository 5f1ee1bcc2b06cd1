/*
 * Lays out a header and a target child, replacing the inherited layout: the header is placed
 * entirely above the view's top edge, from -headerHeight to 0, and the target fills from the
 * top-left padding at its measured size. ensureTargetAndHeader runs first so both fields are
 * resolved before use, and nothing is laid out when either is null.
 */
package com.ralrarix.motorfans.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class StickyNestedScrollingView2 extends StickyNestedScrollingView {

    public static final String TAG = "StickyNSV";

    public StickyNestedScrollingView2(Context context) {
        super(context);
    }

    public StickyNestedScrollingView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNestedScrollingView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public StickyNestedScrollingView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureTargetAndHeader();
        if (mTarget != null && mHeader != null) {
            final int headerWidth = mHeader.getMeasuredWidth();
            final int headerHeight = mHeader.getMeasuredHeight();
            final int paddingLeft = getPaddingLeft();
            // The header's bottom edge is at y 0, so a 120 px tall header spans -120 to 0 and
            // draws nothing inside the view's bounds until content is scrolled.
            mHeader.layout(paddingLeft,
                    -headerHeight,
                    paddingLeft + headerWidth,
                    0);
            
            // The cast throws ClassCastException if the header is not a HeaderView; the value is
            // only logged and does not affect either child's bounds.
            int minHeight = ((HeaderView) mHeader).stickyHeight();
    
            final int width = mTarget.getMeasuredWidth();
            final int height = mTarget.getMeasuredHeight();
            final int leftGap = getPaddingLeft();
            final int topGap = getPaddingTop();
    
            Log.e(TAG, "onLayout: header min:" + minHeight);
    
            mTarget.layout(leftGap,
                    topGap,
                    leftGap + width,
                    topGap + height);
        }
    }
}
