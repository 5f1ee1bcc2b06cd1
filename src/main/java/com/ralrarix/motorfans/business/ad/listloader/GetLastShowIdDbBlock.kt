package com.ralrarix.motorfans.business.ad.listloader

import com.ralrarix.motorfans.business.bean.ClientPageVO
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the last-shown-id flow: emits the id the slot holds for the page client.
 */
internal class GetLastShowIdDbBlock(
    private val bean: ClientPageVO,
    private val pageClient: String?
) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        collector.emitLastShowId(bean, pageClient ?: "")
    }
}
