/*
 * Builds a flow from `queryBarSource`, calls `onStart` before it runs, routes failures to
 * `onFailure` or to a default handler, calls `onComplete` at the end, and delivers each value to
 * `onSuccess`.
 */
package com.zennerel.emotofine.refit.parts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun <T> partsPhotosPagerPresenterQueryBarFunctionInlinedDbDefault1(
    onFailure: (suspend FlowCollector<T>.(cause: Throwable) -> Unit)?,
    onSuccess: FlowCollector<T>,
    onStart: suspend () -> Unit,
    onComplete: suspend () -> Unit,
    presenter: PartsPhotosPagerPresenter
) {
    val upstream = flow<T>(queryBarSource(presenter))
        .flowOn(Dispatchers.IO)
        .onStart { onStart() }
    val failure = onFailure ?: defaultFailureHandler<T>()
    val downstream = upstream.catch(failure)
        .onCompletion { onComplete() }.flowOn(Dispatchers.Main)
    downstream.collect(onSuccess)
}
