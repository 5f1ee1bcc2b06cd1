package com.ralrarix.motorfans.modules.usedmotor.search

import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * saveSearchKey runs on IO; onStart, catch and onCompletion run on Main through the later flowOn.
 * Without onFailure, errors are swallowed.
 */
internal suspend fun UmSearchMiddlePageActivity.saveKeyFlow(
    onFailure: (suspend FlowCollector<Unit>.(Throwable) -> Unit)?,
    onSuccess: FlowCollector<Unit>,
    onStart: (suspend () -> Unit)?,
    onComplete: (suspend () -> Unit)?,
    target: SearchEntity
) = flow<Unit> { saveSearchKey(target, this@saveKeyFlow) }
    .flowOn(Dispatchers.IO)
    .onStart { onStart?.invoke() }
    .catch(onFailure ?: { saveKeyErrorHandler(it) })
    .onCompletion { saveKeyCompletion(it, onComplete) }
    .flowOn(Dispatchers.Main).collect(onSuccess)
