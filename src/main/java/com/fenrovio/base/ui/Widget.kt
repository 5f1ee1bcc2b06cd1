package com.fenrovio.base.ui

import android.view.View
import android.view.ViewGroup

/**
 * A piece of UI that can be put into a container.
 */
interface Widget {
    val rootView: View

    /** Puts this widget's view into [parent], in place of what it showed before. */
    fun mergeInto(parent: ViewGroup) {
        (rootView.parent as? ViewGroup)?.removeView(rootView)
        parent.removeAllViews()
        parent.addView(rootView)
    }
}
