/*
 * Finds the first favourite record whose goodId matches, querying on the IO dispatcher and passing
 * it to a collector, with optional lifecycle hooks run on the main dispatcher;
 * favCarIdErrorHandler builds a failure hook that reports false.
 */
package com.ralrarix.motorfans.cars.follow

import com.zenderen.android.log.L
import com.ralrarix.motorfans.dbcache.entity.MotorFavEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.litepal.LitePal

/**
 * Null hooks are skipped; the catch covers the query and onStart, but not exceptions thrown inside
 * onSuccess.
 */
internal suspend fun collectFavCarId(
    goodId: String,
    onFailure: (suspend FlowCollector<MotorFavEntity>.(t: Throwable) -> Unit)?,
    onSuccess: FlowCollector<MotorFavEntity>,
    onStart: (suspend () -> Unit)?,
    onComplete: (suspend () -> Unit)?
) {
    flow<MotorFavEntity> {
        emit(LitePal.where("goodId = ?", goodId).findFirst(MotorFavEntity::class.java))
    }.flowOn(Dispatchers.IO)
        .onStart { onStart?.invoke() }
        .catch { t -> onFailure?.invoke(this, t) }
        .onCompletion { onComplete?.invoke() }
        .flowOn(Dispatchers.Main)
        .collect(onSuccess)
}

/**
 * The error itself is discarded and nothing is emitted.
 */
internal fun favCarIdErrorHandler(actionResultCallBack: (Boolean) -> Unit): suspend FlowCollector<MotorFavEntity>.(error: Throwable) -> Unit = {
    L.d("MotorFavManager", "车型id是否存在 = error")
    actionResultCallBack.invoke(false)
}
