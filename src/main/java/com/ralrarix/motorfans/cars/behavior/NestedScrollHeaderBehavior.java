/*
 * Holds the header's side of a CoordinatorLayout pairing with NestedScrollTabViewPagerBehavior.
 * When a changed dependency carries that tab behavior, it hands the behavior to
 * onTabBehaviorChanged and reports the change as handled; any other dependency falls back to the
 * default. Layout itself is left to the base behavior, after logging the child's measured size.
 */
package com.ralrarix.motorfans.cars.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zenderen.android.log.L;

public class NestedScrollHeaderBehavior extends CoordinatorLayout.Behavior<View> {

    public static final String TAG = "NestedScrollHeaderBehav";

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        // The cast assumes the dependency is a direct CoordinatorLayout child, so its params carry
        // the attached behavior.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        if (lp.getBehavior() instanceof  NestedScrollTabViewPagerBehavior){
            onTabBehaviorChanged((NestedScrollTabViewPagerBehavior) lp.getBehavior(), child);
            // Returning true tells the CoordinatorLayout this child's position or size was
            // changed.
            return true;
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }

    public final void onTabBehaviorChanged(NestedScrollTabViewPagerBehavior behavior, View child) {
    }


    public NestedScrollHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Logged before the default layout runs, so the numbers come from the last measure pass.
        L.d(TAG, "calvin " +child.toString()+" w="+child.getMeasuredWidth()+" h="+child.getMeasuredHeight());
        return super.onLayoutChild(parent, child, layoutDirection);
    }
}
