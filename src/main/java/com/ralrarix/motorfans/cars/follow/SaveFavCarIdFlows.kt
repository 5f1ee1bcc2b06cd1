/*
 * Saves a new favourite record for a goodId on the IO dispatcher and emits save()'s Boolean result
 * to the collector, with optional start, failure and completion hooks run on the main dispatcher.
 */
package com.ralrarix.motorfans.cars.follow

import com.ralrarix.motorfans.dbcache.entity.MotorFavEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun saveFavCarId(
    goodId: String,
    onFailure: (suspend FlowCollector<Boolean>.(t: Throwable) -> Unit)?,
    onSuccess: FlowCollector<Boolean>,
    onStart: (suspend () -> Unit)?,
    onComplete: (suspend () -> Unit)?
) {
    // onCompletion comes after catch, so on an error onComplete runs after onFailure.
    flow {
        emit(MotorFavEntity(goodId).save())
    }.flowOn(Dispatchers.IO)
        .onStart { onStart?.invoke() }
        .catch { t -> onFailure?.invoke(this, t) }
        .onCompletion { onComplete?.invoke() }
        .flowOn(Dispatchers.Main)
        .collect(onSuccess)
}
