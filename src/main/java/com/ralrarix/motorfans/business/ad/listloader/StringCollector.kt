/*
 * Adapts a plain string callback to a flow collector, passing null on as an empty string.
 */
package com.ralrarix.motorfans.business.ad.listloader

import kotlinx.coroutines.flow.FlowCollector

class StringCollector(private val block: (String) -> Unit) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        block(if (value == null) "" else value)
    }
}
