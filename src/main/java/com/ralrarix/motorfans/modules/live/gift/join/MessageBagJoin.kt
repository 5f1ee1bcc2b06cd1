/*
 * Joins a lucky bag by passing the callback to messageHandler.handSendMessage; with a null
 * handler, nothing happens and the callback is never called.
 */
package com.ralrarix.motorfans.modules.live.gift.join

import android.content.Context
import com.zenderen.android.log.L

class MessageBagJoin(val context: Context, val messageHandler: IMessageHandler? = null) : ILuckyBagJoin {

    override fun onDestroy() {

    }

    override fun handler(function: (() -> Unit)?) {
        L.d("live-info", "触发弹幕参与福袋的逻辑")
        messageHandler?.handSendMessage(function)

    }
}
