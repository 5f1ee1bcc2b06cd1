/*
 * Declares the callbacks the presenter uses to push chat detail, ride detail, leader info, quit
 * results and confirmation dialogs into the member screen.
 */
package com.ralrarix.motorfans.message.chat.group

import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.message.chat.group.bean.GroupChatPeopleItemBean
import com.ralrarix.motorfans.message.chat.group.bean.QueryGroupChatDetailBean
import com.ralrarix.motorfans.message.chat.group.bean.QueryGroupChatDetailInfoBean

interface GroupChatPeopleContract {

    /**
     * getDateRideDetail is expected only after getChatDetail, since the activity requests ride
     * info only for date-ride chats.
     */
    interface View : ICommonView {

        /**
         * 群聊详情
         */
        fun getChatDetail(detail: QueryGroupChatDetailBean)

        /**
         * 约骑详情
         */
        fun getDateRideDetail(detail: QueryGroupChatDetailInfoBean)

        /**
         * 群主的信息
         */
        fun getGroupLeaderDetail(bean: GroupChatPeopleItemBean)

        /**
         * 退出群聊成功
         */
        fun exitChatSuccess()

        /**
         * 退出群聊的埋点
         */
        fun exitChatQuitPoint()

        /**
         * 弹窗
         */
        fun showDialog(content: String, btnStr: String, function: (() -> Unit)? = null)

    }

}
