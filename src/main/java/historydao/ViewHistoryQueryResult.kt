package historydao

import com.ralrarix.motorfans.dbcache.entity.ViewedCacheEntityV150
import com.ralrarix.motorfans.modules.mine.history.cache.IViewHistoryDao

/**
 * The browsing history held in memory, newest first and at most [maxLimit] entries; an entry is
 * told apart by its cacheId.
 */
class ViewHistoryQueryResult(private val maxLimit: Int, list: List<ViewedCacheEntityV150>) : IViewHistoryDao {

    private val entries = ArrayList<ViewedCacheEntityV150>(list.sortedByDescending { it.timeMillis }.take(maxLimit))

    override fun queryAll(limit: Int): List<ViewedCacheEntityV150> = ArrayList(entries.take(limit))

    override fun saveOrUpdate(entity: ViewedCacheEntityV150) {
        entries.removeAll { it.cacheId == entity.cacheId }
        entries.add(0, entity)
        while (entries.size > maxLimit) entries.removeAt(entries.size - 1)
    }

    override fun delete(list: List<ViewedCacheEntityV150>) {
        val ids = list.map { it.cacheId }.toSet()
        entries.removeAll { it.cacheId in ids }
    }

    override fun deleteAll(limit: Int) {
        entries.clear()
    }
}
