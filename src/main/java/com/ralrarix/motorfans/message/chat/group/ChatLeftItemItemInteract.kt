package com.ralrarix.motorfans.message.chat.group

/**
 * Clicks on a message row from another member of a group chat.
 */
interface ChatLeftItemItemInteract {
    fun headListener(vo: ChatLeftItemVO2)
}
