package com.ralrarix.motorfans.mine.bean

import androidx.annotation.Keep

/**
 * A user on the current user's blacklist.
 */
@Keep
class BlackItemEntity {
    var uid: Int = 0
    var username: String? = null
    var avatar: String? = null
    var gender: Int = 0
}
