/*
 * Logs a tracking event carrying the chat id, then opens the chat detail screen from the web
 * view's owner context.
 */
package com.ralrarix.motorfans.home

import android.util.Pair
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.message.ChatDetailActivity
import com.ralrarix.motorfans.modules.log.MotorLogManager

public fun trackAndOpenChat(awi: AndroidWebInterface, chatId: String) {
    MotorLogManager.track("A_40318001772", Pair.create("sevice_id", chatId))
    ChatDetailActivity.actionStart(awi.webBase.ownerContext, CommonUtil.toInt(chatId), null, null)
}
