package com.ralrarix.motorfans.modules.mine.index.bean

import androidx.annotation.Keep

/**
 * A visitor or member shown as a small avatar with its gender mark.
 */
@Keep
class GuestBean {
    var uid: Int = 0
    var username: String? = null
    var avatar: String? = null
    /** The gender as text, as the gender view takes it. */
    var gender: String? = null
}
