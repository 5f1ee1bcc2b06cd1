package com.ralrarix.motorfans.modules.usedmotor.search

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that ignores every emitted value.
 */
object UnitCollector: FlowCollector<Unit> {
    /**
     * Empty body, so this works as the default onSuccess collector and callers may omit one.
     */
    override suspend fun emit(value: Unit) {

    }
}
