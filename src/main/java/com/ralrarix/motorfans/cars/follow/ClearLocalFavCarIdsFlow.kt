/*
 * Deletes every local MotorFavEntity row and hands the deleted count to onSuccess, with optional
 * start, failure and completion hooks. The delete runs on Dispatchers.IO, and the hooks run on
 * Dispatchers.Main because the later flowOn covers the operators above it.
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
import org.litepal.LitePal

/**
 *@Describe 清除本地全部收藏车型的流
 */
suspend fun clearLocalFavCarIdsFlow(
    onSuccess: FlowCollector<Int>,
    onStart: (suspend () -> Unit)? = null,
    onFailure: (suspend FlowCollector<Int>.(Throwable) -> Unit)? = null,
    onComplete: (suspend () -> Unit)? = null
) = flow {
    val deleteCount: Int = LitePal.deleteAll(MotorFavEntity::class.java)
    emit(deleteCount)
}.flowOn(Dispatchers.IO)
    .onStart {
        if (onStart != null) {
            onStart()
        }
    }
    .catch {
        // With no onFailure the error is swallowed and onSuccess gets nothing.
        if (onFailure != null) {
            onFailure(it)
        }
    }.onCompletion {
        if (onComplete != null) {
            onComplete()
        }
    }.flowOn(Dispatchers.Main)
    .collect(onSuccess)
