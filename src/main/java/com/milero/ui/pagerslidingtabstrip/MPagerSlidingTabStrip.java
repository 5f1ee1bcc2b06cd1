package com.milero.ui.pagerslidingtabstrip;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.MotorSlidingTabLayout;

/**
 * A sliding tab strip over a ViewPager: the tab row with an indicator under the current page.
 */
public class MPagerSlidingTabStrip extends MotorSlidingTabLayout {

    public MPagerSlidingTabStrip(Context context) {
        super(context);
    }

    public MPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MPagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
