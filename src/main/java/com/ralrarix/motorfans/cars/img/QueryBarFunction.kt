/*
 * Runs view.locationAskPrice() off the main thread and hands its single result to onSuccess, with
 * optional start, failure and completion hooks.
 */
package com.ralrarix.motorfans.cars.img

import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun MotorPhotosPagerPresenter.queryBarFunction(
        onStart: (suspend () -> Unit)?,
        onSuccess: FlowCollector<LatAndLonEntity>,
        onFailure: (suspend FlowCollector<LatAndLonEntity>.(throwable: Throwable) -> Unit)?,
        onComplete: (suspend () -> Unit)?
) {
    // flowOn(IO) moves only the builder to IO, and flowOn(Main) runs the onStart, catch and
    // onCompletion hooks on Main. collect runs in the caller's context, so exceptions thrown by
    // onSuccess bypass catch.
    flow<LatAndLonEntity> {
        emit(view.locationAskPrice())
    }.flowOn(Dispatchers.IO)
            .onStart { onStart?.invoke() }
            .catch { throwable -> onFailure?.invoke(this, throwable) }
            .onCompletion { onComplete?.invoke() }
            .flowOn(Dispatchers.Main)
            .collect(onSuccess)
}
