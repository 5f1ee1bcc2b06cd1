/*
 * Holds the result of a publish check: two flags and two messages, which default to false and
 * empty.
 */
package com.ralrarix.motorfans.modules.usedmotor.bean

import androidx.annotation.Keep

@Keep
data class UsedMotorPublishCheck(
    var trackMsg: String = "",
    var isTrack: Boolean = false,
    var isPublish: Boolean = false,
    var toastMsg: String = ""
)
