package com.ralrarix.motorfans.modules.usedmotor.index.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The filter drawer's grid. Vertical scrolling can be switched off while a slider thumb is held,
 * so the drag stays with the slider.
 */
class FilterGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

    private var enableScroll = true

    fun setEnableScroll(enable: Boolean) {
        enableScroll = enable
    }

    override fun canScrollVertically(): Boolean {
        return enableScroll && super.canScrollVertically()
    }
}
