package com.ralrarix.motorfans.message.chat.group

/**
 * Clicks on a member row of a group chat's member list.
 */
interface GroupChatPeopleItemItemInteract {
    fun headListener(vo: GroupChatPeopleItemVO2)
    fun removeGroupChat(vo: GroupChatPeopleItemVO2)
}
