package com.ralrarix.motorfans.message.chat.group

/**
 * Events of an own message row of a group chat; the row reports none.
 */
interface ChatRightItemItemInteract {
}
