/*
 * Shrinks and moves a stats header as the medal RecyclerView rises in a CoordinatorLayout. A
 * fraction from 0 to 1 is worked out from the list's top edge, and it drives both the text sizes
 * and the translation.
 */
package com.ralrarix.motorfans.medal.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.Utility;

public class DataTextBehavior extends CoordinatorLayout.Behavior<View> {
    public DataTextBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // The only dependency is the view with id recycler_medal, so changes to other views never
        // call onDependentViewChanged.
        return dependency.getId() == R.id.recycler_medal;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        TextView tv1 = child.findViewById(R.id.tv_1);
        TextView tv2 = child.findViewById(R.id.tv_complete);
        TextView tv3 = child.findViewById(R.id.tv_percent);
        if (dependency.getTop() > Utility.dip2px(30)) {
            // The fraction is 0 when the top edge is at 150dp and 1 at 30dp. At 90dp it is 0.5,
            // giving tv_1 22.5, tv_complete 25.5, and a shift of 12dp right and 21.5dp up. A top
            // edge lower than 150dp gives a negative fraction, which enlarges the text.
            float fraction = (float) (Utility.dip2px(150) - dependency.getTop()) / Utility.dip2pxFloat(120);

            tv1.setTextSize(30 - 15 * fraction);
            tv2.setTextSize(36 - 21 * fraction);
            child.setTranslationX(Utility.dip2pxFloat(24) * fraction);
            child.setTranslationY(Utility.dip2pxFloat(-43) * fraction);
        } else {
            // At or above 30dp the values are held at fraction 1: both texts at 15 and the full
            // 24dp and -43dp shift.
            tv1.setTextSize(30 - 15);
            tv2.setTextSize(36 - 21);
            child.setTranslationX(Utility.dip2pxFloat(24));
            child.setTranslationY(Utility.dip2pxFloat(-43));
        }

        // Returning true tells CoordinatorLayout that the child's size or position changed.
        return true;
    }
}
