package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The plain sliding tab row: tabs made by the default tab adapter.
 */
public class SlidingTabLayout extends MotorSlidingTabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
