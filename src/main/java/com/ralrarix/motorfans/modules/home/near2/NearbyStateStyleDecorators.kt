package com.ralrarix.motorfans.modules.home.near2

import android.view.View
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2

/**
 * The used-motor tab's empty page: its own text and the no-content image, as the activities tab
 * shows its empty page.
 */
class NearbyUsedMotorStyleDecorator : StateViewVO2.StyleDecorator() {
    override fun decor(view: View?, state: Int) {
        view?.findViewById<TextView>(R.id.text_empty)?.let {
            it.text = "当前城市暂无二手车哦～"
            it.setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.qsy_no_drafts, 0, 0)
        }
    }
}

/**
 * The gap above the activities header: the state row keeps its height and shows nothing.
 */
class NearbyActivitiesStyleDecorator : StateViewVO2.StyleDecorator() {
    override fun decor(view: View?, state: Int) {
        view?.visibility = View.INVISIBLE
    }
}
