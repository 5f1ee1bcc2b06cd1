/*
 * Holds an optional message and an optional list of license strings, both null by default.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.bean

import androidx.annotation.Keep

@Keep
data class UserLicenseInfo(
    val message: String? = null,
    val license: List<String>? = null
)
