/*
 * Immutable event with one refresh flag, kept from shrinking by @Keep.
 */
package com.ralrarix.motorfans.event

import androidx.annotation.Keep

@Keep
data class TopEssayStatusChangedEvent(val refresh: Boolean)
