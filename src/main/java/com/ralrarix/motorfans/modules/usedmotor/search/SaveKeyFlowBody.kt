/*
 * Flow step that records a search entry, then emits one Unit.
 */
package com.ralrarix.motorfans.modules.usedmotor.search

import com.ralrarix.motorfans.dbcache.entity.SearchEntity
import com.ralrarix.motorfans.search.SearchUtil
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.saveSearchKey(entity: SearchEntity, activity: UmSearchMiddlePageActivity) {
    // With no presenter, a new empty list is passed as the history.
    SearchUtil.doSearchInfo(entity, activity.presenter?.histories ?: mutableListOf())
    this.emit(Unit)
}
