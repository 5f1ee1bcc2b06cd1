/*
 * Deletes all search history: deletion runs on Dispatchers.IO, onStart, onFailure and onComplete
 * run on Dispatchers.Main, and onSuccess collects one Unit.
 */
package com.ralrarix.motorfans.modules.usedmotor.search

import com.ralrarix.motorfans.dbcache.CacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 删除所有的搜索历史
 */
suspend fun deleteAllSearchEntities(
    onFailure: (suspend FlowCollector<Unit>.(Throwable) -> Unit)?,
    onSuccess: FlowCollector<Unit> = UnitCollector,
    onStart: (suspend () -> Unit)? = null,
    onComplete: (suspend () -> Unit)? = null
) {
    flow<Unit> {
        CacheManager.getInstance().deleteAllSearchEntity(4)
        // Reached only after the deletion returns; a thrown error goes to onFailure instead, or is
        // dropped when that is null.
        emit(Unit)
    }.flowOn(Dispatchers.IO)
        .onStart { onStart?.invoke() }
        .catch { e -> onFailure?.invoke(this,e) }
        .onCompletion { onComplete?.invoke() }
        .flowOn(Dispatchers.Main)
        .collect(onSuccess)
}
