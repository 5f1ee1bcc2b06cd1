/*
 * Fades a title view in as the medal RecyclerView's top edge moves from 150dp up to 30dp in a
 * CoordinatorLayout, using the same scale as DataTextBehavior.
 */
package com.ralrarix.motorfans.medal.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.Utility;

public class TitleAlphaBehavior extends CoordinatorLayout.Behavior<View> {
    public TitleAlphaBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency.getId() == R.id.recycler_medal;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency.getTop() > Utility.dip2px(30)) {
            // For example a top edge at 90dp gives (150 - 90) / 120 = 0.5 alpha; at 30dp or above
            // the else branch holds it at 1.
            child.setAlpha((float)(Utility.dip2px(150)-dependency.getTop())/Utility.dip2pxFloat(120));
        } else {
            child.setAlpha(1f);
        }

        return true;
    }
}
