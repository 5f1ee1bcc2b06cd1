package com.ralrarix.motorfans.modules.zone.ride

import androidx.annotation.Keep

/**
 * The read receipt sent over the ride socket for a group chat message the user has seen.
 */
@Keep
class GroupChatMsgReadBean {
    var groupId: String? = null
    var uid: String? = null
    var contentId: String? = null
}
