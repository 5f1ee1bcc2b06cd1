package com.ralrarix.motorfans.modules.home.message

/**
 * Told when a message tip is tapped and when it goes away.
 */
interface OnActionListener {
    fun onSingleTapConfirmed(view: MessageTipView)

    fun onDismiss(view: MessageTipView)
}
