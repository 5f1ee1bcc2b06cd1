/*
 * Failure handler for the last-id flow that drops the error and reports an empty string instead.
 */
package com.ralrarix.motorfans.business.ad.listloader

import kotlinx.coroutines.flow.FlowCollector

internal class GetLastShowIdEmptyHandler(private val lastShowIdCallback: (String) -> Unit) :
    suspend (FlowCollector<String>, Throwable) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<String>,
        e: Throwable
    ) {
        // Nothing is emitted to the collector.
        lastShowIdCallback("")
    }


}
