package com.ralrarix.motorfans.entity.message

import com.google.gson.annotations.SerializedName

/**
 * 单个聊天信息是否已读
 *
 * @param pmid 单个会话的id
 * @param readStatus 0：未读，1：已读
 */
data class ChatDataIsReadEntity(
    @SerializedName("pmid") val pmid: String?,
    @SerializedName("readStatus") val readStatus: String?,
) {
    /** Property form of isRead() (Kotlin callers use both); JVM getter renamed to avoid a clash. */
    @get:JvmName("isReadValue")
    val isRead: Boolean
        get() = isRead()

    /**
     * Only the exact string "1" counts as read; null, "0" or any other value gives false.
     */
    fun isRead(): Boolean{
        return readStatus == "1"
    }
}
