/*
 * Smooth scroller that keeps the top-aligned scroll distance from AlignTopSmoothScroller and then
 * adds the fragment's toolbar height.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.content.Context
import android.view.View
import com.ralrarix.motorfans.ui.widget.rv.sticky.AlignTopSmoothScroller

class AlignTopScroller(private val fragment: UsedMotorDetailFragment, context: Context)
    : AlignTopSmoothScroller(context) {

    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int): Int {
        val dy = super.calculateDyToMakeVisible(view, snapPreference)
        // The toolbar height is added to the base offset: for example, a base dy of -300 with a
        // 120 toolbar gives -180.
        return dy + fragment.toolBarHeight
    }

}
