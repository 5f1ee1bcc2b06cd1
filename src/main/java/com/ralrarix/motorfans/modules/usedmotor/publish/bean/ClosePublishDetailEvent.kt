/*
 * An event that carries a single close flag, which defaults to false.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish.bean

import androidx.annotation.Keep

@Keep
data class ClosePublishDetailEvent(val close:Boolean = false)
