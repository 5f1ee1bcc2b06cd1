/*
 * Runs a suspend database call in a coroutine and reports start, result, failure and completion
 * through callbacks, returning the Job.
 */
package com.ralrarix.motorfans.modules.global.dao

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

fun <T> db(
    scope: CoroutineScope? = null,
    curd: suspend () -> T,
    onStart: (suspend () -> Unit)? = null,
    onSuccess: FlowCollector<T>,
    onFailure: (suspend FlowCollector<T>.(error: Throwable) -> Unit)? = null,
    onComplete: (suspend () -> Unit)? = null
): Job {
    return (scope ?: defaultScope).launch {
        flow<T> {
            // Runs on IO via the first flowOn; the later operators run on Main via the second.
            emit(curd.invoke())
        }
            .flowOn(Dispatchers.IO)
            .onStart { onStart?.invoke() }
            .catch(onFailure ?: {})
            .onCompletion { onComplete?.invoke() }
            .flowOn(Dispatchers.Main)
            .collect(onSuccess)

    }
}

/**
 * Each access builds a new scope with its own Job.
 */
val defaultScope: CoroutineScope
    get() = CoroutineScope(Dispatchers.Main + Job())
