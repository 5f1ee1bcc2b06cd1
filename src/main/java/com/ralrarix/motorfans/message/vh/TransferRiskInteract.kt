package com.ralrarix.motorfans.message.vh

/**
 * Clicks on the transfer-risk warning in a chat.
 */
interface TransferRiskInteract {
    fun onMoreTransferRiskCaseClick(targetUrl: String)
}
