package com.ralrarix.motorfans.modules.zone.ride.bean

import androidx.annotation.Keep
import com.ralrarix.motorfans.message.chat.group.bean.GroupChatItemBean

/**
 * A ride group chat event from the socket: the group, who sent it, the text of a tip (join, quit,
 * kick-out, clear) or the chat message itself (messTdo).
 */
@Keep
class RideSocketMessage {
    var groupId: Int? = null
    var groupName: String? = null
    var fromUid: Int = 0
    var contentId: String? = null
    var content: String? = null
    var createTime: String? = null
    var messTdo: GroupChatItemBean = GroupChatItemBean()

    /** The text to show for the event: the message's text, else the tip's. */
    val contentStr: String
        get() = messTdo.msg ?: content ?: ""
}
