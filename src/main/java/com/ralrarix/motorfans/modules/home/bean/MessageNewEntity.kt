package com.ralrarix.motorfans.modules.home.bean

import androidx.annotation.Keep

/**
 * The unread messages of the user: private messages (cnt), system messages and activity messages.
 * Their sum is the message badge.
 */
@Keep
class MessageNewEntity {
    var cnt: Int = 0
    var systemCnt: Int = 0
    var actCnt: Int = 0

    /**
     * Whether the badge shows, and the number on it.
     */
    val badgeState: Pair<Boolean, Int>
        get() {
            val total = cnt + systemCnt + actCnt
            return Pair(total > 0, total)
        }
}
