package com.ralrarix.motorfans.message.chat

/**
 * Clicks on the used-motor card above the chat input.
 */
interface ChatUsedMotorInteract {
    fun onSendClicked()
    fun onCloseClicked()
}
