/*
 * Produces view-history counts on IO and hands each to a collector wrapping the web interface.
 */
package com.ralrarix.motorfans.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun viewHistoryCount(beforeDay: Int, awi: AndroidWebInterface) {
    // flowOn moves only this emitting block onto IO; collection stays in the caller's context.
    flow { emitViewHistoryCount(beforeDay) }
        .flowOn(Dispatchers.IO)
        .collect(HistoryCountCollector<Int>(awi))
}
