/*
 * Returns a cold flow that records a search entity into history through SearchUtil on IO, emitting
 * one Unit when done.
 */
package com.ralrarix.motorfans.modules.rentalmotor.search

import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import com.ralrarix.motorfans.search.SearchUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal fun saveSearchKey(entity: SearchEntity, activity: RmSearchMiddlePageActivity): Flow<Unit> {
    return flow {
        // Falls back to a new empty list when the presenter is null.
        val histories = activity.presenter?.histories ?: ArrayList()
        SearchUtil.doSearchInfo(entity, histories)
        emit(Unit)
    }.flowOn(Dispatchers.IO)
}
