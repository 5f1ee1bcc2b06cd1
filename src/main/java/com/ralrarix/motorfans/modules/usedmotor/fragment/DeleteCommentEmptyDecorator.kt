/*
 * Styles the comment list's state view by setting the empty-state message text when the flag is 2;
 * any other flag leaves the view unchanged.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.view.View
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2

class DeleteCommentEmptyDecorator : StateViewVO2.StyleDecorator() {
    override fun decor(view: View?, flag: Int) {
        // The result is also null when the view is null or has no text_empty child, and then
        // nothing is set.
        val emptyView = if (flag == 2) {
            view?.findViewById<TextView>(R.id.text_empty)
        } else null
        if (emptyView != null) {
            emptyView.text = "还没有任何留言，快来发布第一条吧~"
        }
    }

}
