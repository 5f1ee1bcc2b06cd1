/*
 * Restyles a state view that shows code 2, the empty state: it sets a no-results hint and a top
 * drawable on the R.id.text_empty TextView. All other state codes leave the view as it is.
 */
package com.ralrarix.motorfans.search.tab.essay

import android.view.View
import android.widget.TextView
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2

class EmptyStateStyleDecorator : StateViewVO2.StyleDecorator() {
    override fun decor(view: View?, @StateView.State stateCode: Int) {
        when (stateCode) {
            // empty state
            2 -> {
                // If the view is null or has no R.id.text_empty child, nothing is restyled.
                val textView: TextView? = view?.findViewById(R.id.text_empty)
                if (null != textView) {
                    textView.run {
                        text = "没有这个结果呦，换个关键词看看呢"
                        // The drawable takes the top slot (left, top, right, bottom order) at its
                        // intrinsic size.
                        setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.qsy_no_search, 0, 0)
                    }
                }
            }
            else -> {
            }
        }
    }
}
