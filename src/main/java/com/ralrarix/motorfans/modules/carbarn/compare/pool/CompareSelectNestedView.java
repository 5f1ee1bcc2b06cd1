package com.ralrarix.motorfans.modules.carbarn.compare.pool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * The compare-select page's outer scroll view. Once the tab bar has reached the top the page turns
 * needScroll off, and the view stops taking drags, so they go to the list below the tabs.
 */
public class CompareSelectNestedView extends NestedScrollView {

    private boolean needScroll = true;

    public CompareSelectNestedView(@NonNull Context context) {
        super(context);
    }

    public CompareSelectNestedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CompareSelectNestedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return needScroll && super.onInterceptTouchEvent(ev);
    }
}
