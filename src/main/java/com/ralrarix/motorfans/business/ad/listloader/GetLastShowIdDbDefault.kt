/*
 * Loads the last-shown id as a String flow from GetLastShowIdDbBlock and sends it to callbacks
 * supplied by the caller. collectLastShowId runs the block on IO and runs the start, failure and
 * completion hooks on Main. It then hands every emitted id to onSuccess. If onFailure is null,
 * errors are silently swallowed.
 */
package com.ralrarix.motorfans.business.ad.listloader

import com.ralrarix.motorfans.business.bean.ClientPageVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 默认实现执行类
 */
 class GetLastShowIdDbDefault(
    private val onFailure: (suspend FlowCollector<String>.(Throwable) -> Unit)?,
    private val onSuccess: FlowCollector<String>,
    private val onStart: (suspend FlowCollector<String>.() -> Unit)?,
    private val onComplete: (suspend () -> Unit)?,
    private val bean: ClientPageVO,
    private val pageClient: String?
){
    suspend fun collectLastShowId() {
        GetLastShowIdDbBlock(bean, pageClient).run {
            // flowOn only affects operators above it, so the block runs on IO, while onStart,
            // catch and onCompletion run on Main. onSuccess collects in the caller's context.
            flow(this).flowOn(Dispatchers.IO)
                    .onStart {
                        onStart?.invoke(this)
            }
                    .catch(onFailure ?: { })
                    .onCompletion { GetLastShowIdOnCompletion(onComplete).invoke(this, it) }
                    .flowOn(Dispatchers.Main)
                    .collect(onSuccess)
        }
    }
}
