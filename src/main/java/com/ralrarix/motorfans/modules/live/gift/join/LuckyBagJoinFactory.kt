/*
 * Picks the join strategy from the current lucky bag's participateWay: 1 message, 2 share, 3
 * follow; any other value, or no lucky bag info, gives null.
 */
package com.ralrarix.motorfans.modules.live.gift.join

import android.content.Context
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder

object LuckyBagJoinFactory {

    fun createLuckyBagJoinHandler(
        context: Context,
        messageHandler: IMessageHandler? = null
    ): ILuckyBagJoin? {
        return when (ILiveInfoHolder.getLiveLuckyBagInfo()?.participateWay) {
            // Only the message strategy receives messageHandler.
            1 -> MessageBagJoin(context, messageHandler)

            2 -> ShareBagJoin(context)

            3 -> FollowBagJoin(context)

            else -> null
        }
    }
}
