/*
 * Runs the optional onComplete callback when the flow finishes and ignores the completion cause.
 */
package com.ralrarix.motorfans.modules.usedmotor.search

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.saveKeyCompletion(it: Throwable?, onComplete: (suspend () -> Unit)?) =
    onComplete?.invoke()
