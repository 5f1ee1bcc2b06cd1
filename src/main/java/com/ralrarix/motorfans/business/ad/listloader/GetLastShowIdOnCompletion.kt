/*
 * Completion hook for the last-id flow that runs the optional onComplete callback and ignores both
 * the collector and the cause.
 */
package com.ralrarix.motorfans.business.ad.listloader

import kotlinx.coroutines.flow.FlowCollector

/**
 * 完成回调
 */
 class GetLastShowIdOnCompletion(
    private val onComplete: (suspend () -> Unit)?
) {
    suspend operator fun invoke(
        collector: FlowCollector<String>,
        e: Throwable?
    ) {
        onComplete?.invoke()
    }
}
