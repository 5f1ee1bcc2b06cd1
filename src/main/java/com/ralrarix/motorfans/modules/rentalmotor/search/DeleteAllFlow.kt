package com.ralrarix.motorfans.modules.rentalmotor.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Flow pipeline for deleteAllSearch.
 * Runs the DB write on IO; the start, failure and completion handlers run on Main.
 */
internal suspend fun collectDeleteAll(
    onFailure: (suspend FlowCollector<Unit>.(Throwable) -> Unit)?,
    onSuccess: FlowCollector<Unit>,
    onStart: (suspend () -> Unit)?,
    onComplete: (suspend () -> Unit)?,
) {
    // The first flowOn moves only the delete onto IO. Because catch sits before onCompletion, the
    // completion handler runs even after a failure. Exceptions thrown inside onSuccess are never
    // passed to catch.
    flow<Unit> { deleteAllEmitter() }
        .flowOn(Dispatchers.IO)
        .onStart { deleteAllOnStart(onStart) }
        .catch { e ->
            if (onFailure != null) onFailure(e) else deleteAllCatch(e)
        }
        .onCompletion { deleteAllOnComplete(onComplete) }
        .flowOn(Dispatchers.Main)
        .collect(onSuccess)
}
