/*
 * Smooth scroller that aligns a target item the way AlignTopSmoothScroller does, then adds the
 * fragment's toolbar height to the computed scroll distance.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.content.Context
import android.view.View
import com.ralrarix.motorfans.ui.widget.rv.sticky.AlignTopSmoothScroller

class AlignTopSmoothScrollerWithToolbar(private val fragment: UsedMotorDetailFragment,
                                        context: Context) : AlignTopSmoothScroller(context) {
    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
        // The height is read on every call, so later toolbar changes still apply.
        return super.calculateDyToMakeVisible(view, snapPreference) + fragment.toolBarHeight
    }
}
