package com.ralrarix.motorfans.modules.zone.index.sub

import android.view.View
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2

/**
 * The state rows of the zone index moment tabs. The empty pages show the no-content text and
 * image; the error pages keep the standard error page with its retry, and the loading row the
 * standard loading page.
 */
private fun decorEmptyMoments(view: View?) {
    view?.findViewById<TextView>(R.id.text_empty)?.let {
        it.text = "暂无动态"
        it.setCompoundDrawablesWithIntrinsicBounds(0, com.zennerel.emotofine.R.drawable.qsy_no_drafts, 0, 0)
    }
}

/** Empty page of the hot tab. */
class HotMomentEmptyAction : StateViewVO2.StyleDecorator() {
    override fun decor(view: View?, state: Int) = decorEmptyMoments(view)
}

/** Empty page of the tabs built from the user's zones. */
class MineMomentEmptyAction : StateViewVO2.StyleDecorator() {
    override fun decor(view: View?, state: Int) = decorEmptyMoments(view)
}

/** Error page of the hot tab. */
class HotMomentErrorAction : StateViewVO2.StyleDecorator()

/** Error page of the tabs built from the user's zones. */
class MineMomentErrorAction : StateViewVO2.StyleDecorator()

/** Error page of the nearby tab. */
class NearByMomentErrorAction : StateViewVO2.StyleDecorator()

/** Loading row shown before the first page arrives. */
class LoadingStateAction : StateViewVO2.StyleDecorator()
