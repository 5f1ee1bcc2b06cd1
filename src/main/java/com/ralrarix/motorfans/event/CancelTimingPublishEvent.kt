/*
 * Immutable event carrying one refresh flag, kept intact by @Keep.
 */
package com.ralrarix.motorfans.event

import androidx.annotation.Keep

@Keep
data class CancelTimingPublishEvent(
    val refresh: Boolean,
)
