package com.ralrarix.motorfans.business.ad.vh

/**
 * Told when an ad dialog is shown, clicked or closed.
 */
interface OnActionListener {
    fun onActionShow()
    fun onActionClick()
    fun onActionClosed()
}
