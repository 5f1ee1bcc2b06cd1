package com.ralrarix.motorfans.message.notify

import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.message.chat.group.GroupChatApi
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import org.greenrobot.eventbus.EventBus

/**
 * Keeps the unread message counts of the user's group chats, for the message badges. Every change
 * posts a [GroupChatMsgEvent].
 */
class GroupChatMsgManager private constructor() {

    private val counts = LinkedHashMap<Int, Int>()

    /** All unread group chat messages. */
    val sumAll: Int
        get() = synchronized(counts) { counts.values.sum() }

    /** Loads the counts from the server (signed-in users only), then calls [callback]. */
    fun getGroupChatMsg(callback: (() -> Unit)?) {
        if (!IUserInfoHolder.userInfo.hasLogin()) {
            callback?.invoke()
            return
        }
        GroupChatApi.Factory.getApi().groupChatUnreadList()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<GroupChatApi.GroupChatUnread>>() {
                override fun onSuccess(data: List<GroupChatApi.GroupChatUnread>?) {
                    synchronized(counts) {
                        counts.clear()
                        data?.forEach { if (it.cnt > 0) counts[it.groupId] = it.cnt }
                    }
                    EventBus.getDefault().post(GroupChatMsgEvent())
                    callback?.invoke()
                }
            })
    }

    /** A message arrived in a chat that is not open. */
    fun addMsgCnt(groupId: Int) {
        synchronized(counts) { counts[groupId] = (counts[groupId] ?: 0) + 1 }
        EventBus.getDefault().post(GroupChatMsgEvent())
    }

    /** The chat was opened, so its messages are read. */
    fun removeGroupChatCnt(groupId: String) {
        val id = groupId.toIntOrNull() ?: return
        synchronized(counts) { counts.remove(id) }
        EventBus.getDefault().post(GroupChatMsgEvent())
    }

    fun clearAll() {
        synchronized(counts) { counts.clear() }
        EventBus.getDefault().post(GroupChatMsgEvent())
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: GroupChatMsgManager by lazy { GroupChatMsgManager() }

        @JvmStatic
        fun getInstance(): GroupChatMsgManager = instance
    }
}
