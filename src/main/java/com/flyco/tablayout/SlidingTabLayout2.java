package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sliding tab row of the second tab style: tabs made by the default tab adapter.
 */
public class SlidingTabLayout2 extends MotorSlidingTabLayout {

    public SlidingTabLayout2(Context context) {
        super(context);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
