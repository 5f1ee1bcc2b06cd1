package com.ralrarix.motorfans.message.notify

/**
 * Posted on the EventBus when the group chat unread state may have changed.
 */
class GroupChatMsgEvent
