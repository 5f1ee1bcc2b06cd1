package com.ralrarix.motorfans.modules.usedmotor.search

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that ignores every emitted value.
 */
object DefaultDataSetCollector : FlowCollector<Unit> {
    /**
     * Empty body, so collecting with this only drives the upstream flow.
     */
    override suspend fun emit(value: Unit) {

    }
}
