/*
 * Passes the entity and the presenter's histories to SearchUtil.doSearchInfo, then emits one Unit.
 */
package com.ralrarix.motorfans.modules.rentalmotor.search

import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import com.ralrarix.motorfans.search.SearchUtil
import kotlinx.coroutines.flow.FlowCollector

// Records the searched entity against the current histories, then emits
internal suspend fun FlowCollector<Unit>.saveKeyEmitter(
    entity: SearchEntity,
    activity: RmSearchMiddlePageActivity,
) {
    // A null presenter or null histories falls back to an empty list, so doSearchInfo always gets
    // a list.
    val histories: List<SearchEntity> = activity.presenter?.histories ?: arrayListOf()
    SearchUtil.doSearchInfo(entity, histories)
    emit(Unit)
}
