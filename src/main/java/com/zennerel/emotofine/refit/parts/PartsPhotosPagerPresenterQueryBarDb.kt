/*
 * Runs queryBarFlow for the presenter inside a cold flow and passes each emitted location to
 * onSuccess. onStart runs before the upstream begins, upstream exceptions go to onFailure, and
 * onComplete runs after normal end or a caught failure.
 */
package com.zennerel.emotofine.refit.parts

import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun PartsPhotosPagerPresenter.queryBarDb(
    onFailure: (suspend FlowCollector<LatAndLonEntity>.(Throwable) -> Unit)?,
    onSuccess: FlowCollector<LatAndLonEntity>,
    onStart: (suspend () -> Unit)?,
    onComplete: (suspend () -> Unit)?
) {
    // without a failure handler errors are swallowed
    val failureAction: suspend FlowCollector<LatAndLonEntity>.(Throwable) -> Unit = onFailure ?: {}
    // The first flowOn moves only this builder to IO; the second moves onStart, catch and
    // onCompletion to Main, and collect stays in the caller's context, so catch never sees
    // exceptions thrown by onSuccess.
    flow<LatAndLonEntity> { queryBarFlow(this@queryBarDb) }
        .flowOn(Dispatchers.IO)
        .onStart { onStart?.invoke() }
        .catch(failureAction)
        .onCompletion { onComplete?.invoke() }
        .flowOn(Dispatchers.Main)
        .collect(onSuccess)
}
