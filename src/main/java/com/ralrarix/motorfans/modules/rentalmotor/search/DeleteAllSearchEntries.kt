/*
 * Clears saved search history on an IO thread, runs the optional hooks on Main, and passes the
 * emitted Unit to onSuccess.
 */
package com.ralrarix.motorfans.modules.rentalmotor.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun deleteAllSearchEntries(
    onFailure: (suspend FlowCollector<Unit>.(cause: Throwable) -> Unit)?,
    onSuccess: FlowCollector<Unit>,
    onStart: (suspend () -> Unit)?,
    onComplete: (suspend () -> Unit)?
) {
    // When onFailure is null, errors are swallowed; onComplete runs after either success or a
    // caught failure.
    deleteAllSearchFlow().flowOn(Dispatchers.IO)
        .onStart { onStartCallback(onStart) }
        .catch { cause -> onFailure?.invoke(this, cause) }
        .onCompletion { onCompleteCallback(onComplete) }
        .flowOn(Dispatchers.Main)
        .collect(onSuccess)
}
