/*
 * Carries the energy text for an essay-reading task, which may be null.
 */
package com.ralrarix.motorfans.mine.sign.vh

import androidx.annotation.Keep

@Keep
data class TaskReadActEssay (
    val energy: String? = null
)
