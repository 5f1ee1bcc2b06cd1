/*
 * Customizes the empty-state row of the moment search list with its own hint text and top icon.
 */
package com.ralrarix.motorfans.search.tab.moment

import android.widget.TextView
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2

class StateEmptyVOStyleDecorator : StateViewVO2.StyleDecorator(){

    /**
     * Acts only for state 2 when a view is present; other states keep the default look.
     */
    override fun decor(view: android.view.View?, @StateView.State state: Int) {
        // 2: 空状态
        if (state == 2) {
            view?.findViewById<TextView>(R.id.text_empty)?.let {
                it.text = "没有这个结果呦，换个关键词看看呢"
                it.setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.qsy_no_search, 0, 0)
            }
        }
    }

}
