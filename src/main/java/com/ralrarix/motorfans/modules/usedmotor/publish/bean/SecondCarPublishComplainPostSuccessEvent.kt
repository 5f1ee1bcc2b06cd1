/*
 * An event that carries whether the complaint post succeeded, with no default.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.bean

import androidx.annotation.Keep

@Keep
data class SecondCarPublishComplainPostSuccessEvent(val postSuccess: Boolean)
