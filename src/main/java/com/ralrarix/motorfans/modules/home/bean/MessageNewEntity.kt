package com.ralrarix.motorfans.modules.home.bean

import androidx.annotation.Keep

/**
 * The unread message state of the user, shown as the message badge.
 */
@Keep
class MessageNewEntity {
    /** Unread messages in all. */
    var count: Int = 0

    /**
     * Whether the badge shows, and the number on it.
     */
    val badgeState: Pair<Boolean, Int>
        get() = Pair(count > 0, count)
}
