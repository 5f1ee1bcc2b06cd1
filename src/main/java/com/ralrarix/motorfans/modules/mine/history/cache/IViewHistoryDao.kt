package com.ralrarix.motorfans.modules.mine.history.cache

import com.ralrarix.motorfans.dbcache.entity.ViewedCacheEntityV150

/**
 * Where the browsing history (viewed contents) is kept: read the newest [limit], save or update one, delete some or all but the newest [limit].
 */
interface IViewHistoryDao {
    fun queryAll(limit: Int): List<ViewedCacheEntityV150>
    fun saveOrUpdate(entity: ViewedCacheEntityV150)
    fun delete(list: List<ViewedCacheEntityV150>)
    fun deleteAll(limit: Int)
}
