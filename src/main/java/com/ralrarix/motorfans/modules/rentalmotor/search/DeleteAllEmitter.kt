/*
 * Calls deleteAllSearchEntity(4) on the CacheManager singleton, then emits one Unit only if that
 * call returns without throwing.
 */
package com.ralrarix.motorfans.modules.rentalmotor.search

import com.ralrarix.motorfans.dbcache.CacheManager
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.deleteAllEmitter() {
    CacheManager.getInstance().deleteAllSearchEntity(4)
    emit(Unit)
}
