/*
 * Immutable event holding a single showDialog flag; equality compares only it.
 */
package com.ralrarix.motorfans.event

import androidx.annotation.Keep

@Keep
data class ExamUpdateEvent(
        val showDialog: Boolean
)
