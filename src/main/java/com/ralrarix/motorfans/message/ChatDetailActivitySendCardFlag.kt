/*
 * Reads the locally stored card-send records for the current vehicle, refreshes their send time if
 * the first one was sent on an earlier day, and emits whether this vehicle's card counts as
 * already sent. It writes two activity flags: sendCardDone after a refresh, and usedMotorMsgSent.
 * usedMotorMsgSent is only ever set to true here, so an earlier true is emitted unchanged.
 */
package com.ralrarix.motorfans.message

import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.message.entity.ChatSendCarCard
import kotlinx.coroutines.flow.FlowCollector
import org.litepal.LitePal

/**
 * 查询当前车辆的卡片发送记录,并发出是否已发送过私信
 */
private suspend fun ChatDetailActivity.emitUsedMotorMsgSent(fc: FlowCollector<Boolean>) {
    val cardsGreated: List<ChatSendCarCard?>? = LitePal
        .where("carId=?", extendMsgModel?.sourceId.toString())
        .find(ChatSendCarCard::class.java)
    val nowtimeLong = System.currentTimeMillis()
    val chatSendCarCardNew = ChatSendCarCard()
    // 同一辆车的记录不是当天发送时,更新发送时间
    if (cardsGreated != null && cardsGreated.isNotEmpty()) {
        // Example: if the first record has this car id and was sent yesterday, it gets today's
        // time; if it was sent today, it is left as is.
        extendMsgModel?.sourceId?.let { sourceId ->
            val sourcueIdTemp: String? = if (TimeUtil.isSameDay(
                    cardsGreated[0]?.sendTime!!.toLong(),
                    nowtimeLong
                )
                || cardsGreated[0]?.carId != sourceId
            ) {
                null
            } else {
                sourceId
            }
            sourcueIdTemp?.let {
                chatSendCarCardNew.carId = it
                chatSendCarCardNew.sendTime = System.currentTimeMillis().toString()
                // Updates every row with this car id, not only the first.
                chatSendCarCardNew.updateAll("carId = ?", it)
                sendCardDone = true
            }

        }

    }
    // 记录中的车辆与当前车辆一致时视为已发送
    cardsGreated?.let {
            if (it.isNotEmpty()) {
                extendMsgModel?.let { model ->
                    val sourceIdTemp: String? = if (it.get(0)?.carId == model.sourceId) {
                        model.sourceId
                    } else {
                        null
                    }
                    sourceIdTemp?.let {
                        usedMotorMsgSent = true
                    }
                }

            }
    }

    fc.emit(usedMotorMsgSent)
}
