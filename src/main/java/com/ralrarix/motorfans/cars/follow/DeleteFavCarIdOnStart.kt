package com.ralrarix.motorfans.cars.follow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs before the delete begins; a null callback skips it.
 */
internal class DeleteFavCarIdOnStart(private val onStart: (suspend () -> Unit)?) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        onStart?.invoke()
    }
}
