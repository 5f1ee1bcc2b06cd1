package com.ralrarix.motorfans.modules.zone.ride

import com.ralrarix.motorfans.message.notify.GroupChatMsgManager
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.ride.bean.RideSocketMessage

/**
 * The app-wide ride listener of the socket: it keeps the ride events observed from connect on, and
 * drops the unread count of a group the user was removed from or that was cleared.
 */
class RideGlobalEvenListener : RideGroupChatObserver() {

    override fun kickOut(data: RideSocketMessage) {
        if (data.fromUid == IUserInfoHolder.userInfo.uid) {
            GroupChatMsgManager.instance.removeGroupChatCnt("${data.groupId}")
        }
    }

    override fun clearGroup(data: RideSocketMessage) {
        GroupChatMsgManager.instance.removeGroupChatCnt("${data.groupId}")
    }
}
