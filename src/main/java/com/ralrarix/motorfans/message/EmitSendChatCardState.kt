/*
 * Reads the locally stored car-card send records for the extended message's source id and
 * refreshes the stored send time when the last send was on an earlier day. It then emits whether
 * that car's extended message counts as sent.
 */
package com.ralrarix.motorfans.message

import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.message.entity.ChatSendCarCard
import kotlinx.coroutines.flow.FlowCollector
import org.litepal.LitePal

suspend fun ChatDetailActivity.emitSendChatCardState(collector: FlowCollector<Boolean>) {
    val list =
        LitePal.where("carId=?", extendMsgModel?.sourceId.toString()).find(
            ChatSendCarCard::class.java
        )
    val time =
        System.currentTimeMillis()
    val mSaveCarCard = ChatSendCarCard().apply {
        if (list != null && list.isNotEmpty()) {
            extendMsgModel?.sourceId?.run {
                // same car, last sent on another day: refresh the stored send time
                takeIf { (!TimeUtil.isSameDay(list[0].sendTime.toLong(), time) && (list[0].carId == this)) }?.let {
                    carId = it
                    sendTime = System.currentTimeMillis().toString()
                    // updateAll writes the fields just assigned to every stored row whose carId
                    // matches.
                    updateAll("carId = ?", it)
                    cardSent = true
                }
            }

            extendMsgModel?.sourceId?.run {
                takeIf { (list[0].carId == this) }?.let {
                    extMsgSent = true
                }
            }

        }
    }
    // The emitted flag comes from the fresh object, so without a matching record it keeps the
    // entity's default.
    collector.emit(extMsgSent)
}
