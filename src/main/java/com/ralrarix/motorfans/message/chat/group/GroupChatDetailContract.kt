package com.ralrarix.motorfans.message.chat.group

import android.widget.TextView
import com.ralrarix.motorfans.message.chat.group.bean.QueryGroupChatDetailBean
import com.ralrarix.motorfans.message.chat.group.bean.QueryGroupChatDetailInfoBean
import com.zenderen.android.mvp.ICommonView

/**
 * Contract between the group chat screen and GroupChatDetailPresenter.
 */
interface GroupChatDetailContract {
    interface View : ICommonView {
        fun getGroupId(): String
        fun getTitleView(): TextView?
        fun getChatDetail(detail: QueryGroupChatDetailBean)
        /** The date-ride (约骑) the group belongs to. */
        fun getDateRideDetail(detail: QueryGroupChatDetailInfoBean)
        /** The user is no longer in the group. */
        fun goOutGroup()
        fun sendSuccess()
    }
}
