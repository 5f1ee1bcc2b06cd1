package com.ralrarix.motorfans.message.notify

import osp.leobert.android.pandora.rv.DataSet

/**
 * A group chat row of the message center: its title and first letter, the last message, its time and unread count (all as text).
 */
interface GroupChatItemVO2 : DataSet.Data {
    fun getTitle(): String?
    fun getNameFirstString(): String?
    fun getContent(): String?
    fun getTime(): String?
    fun getMsgCnt(): String?
}
