/*
 * Immutable event carrying a refreshPage flag; @Keep keeps it from shrinking.
 */
package com.ralrarix.motorfans.event

import androidx.annotation.Keep

@Keep
data class UGCPublishEvent(
        val refreshPage: Boolean
)
