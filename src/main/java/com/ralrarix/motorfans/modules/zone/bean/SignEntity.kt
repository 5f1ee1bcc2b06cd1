package com.ralrarix.motorfans.modules.zone.bean

import androidx.annotation.Keep

/**
 * The user's sign-in in a zone: today's task and whether it is done (isCheck 1), the days signed
 * in, and the post it was done with.
 */
@Keep
class SignEntity {
    var taskName: String? = null
    var isCheck: Int = 0
    var totalDay: Int? = null
    /** When it was done, ms. */
    var createDate: String? = null
    var essayId: Long? = null
    var thumb: String? = null
    /** The check-in state of each day shown in the card's history row, oldest first. */
    var checkList: List<String>? = null
}
