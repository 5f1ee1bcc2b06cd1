package com.ralrarix.motorfans.message.chat.group

/**
 * Events of a tip row of a group chat; the row reports none.
 */
interface ChatTipItemItemInteract {
}
