package com.ralrarix.motorfans.message.entity

import org.litepal.crud.LitePalSupport

/**
 * A record, kept on the device, that a used motor's card was sent in a chat, and when ([sendTime],
 * ms as text).
 */
class ChatSendCarCard : LitePalSupport() {
    var carId: String = ""
    var sendTime: String = "0"
    var mainKey: Long = 0
}
