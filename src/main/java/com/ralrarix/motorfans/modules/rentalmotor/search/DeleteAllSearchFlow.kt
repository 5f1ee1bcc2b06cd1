/*
 * Emits one Unit after CacheManager's deleteAllSearchEntity(4) returns, so collectors know the
 * deletion finished.
 */
package com.ralrarix.motorfans.modules.rentalmotor.search

import com.ralrarix.motorfans.dbcache.CacheManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 清空全部搜索历史数据
 */
internal fun deleteAllSearchFlow(): Flow<Unit> = flow {
    CacheManager.getInstance().deleteAllSearchEntity(4)
    emit(Unit)
}
