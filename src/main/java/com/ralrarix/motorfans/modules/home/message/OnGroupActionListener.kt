package com.ralrarix.motorfans.modules.home.message

/**
 * Told when a group message tip is tapped and when it goes away.
 */
interface OnGroupActionListener {
    fun onSingleTapConfirmed(view: GroupMessageTipView)

    fun onDismiss(view: GroupMessageTipView)
}
