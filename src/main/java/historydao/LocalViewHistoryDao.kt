/*
 * Keeps the browsing history in the database through LitePal, newest first by timeMillis, and
 * matches an entry by its cacheId. Each call catches and logs any exception instead of passing it
 * to the caller.
 */
package historydao

import com.ralrarix.motorfans.dbcache.entity.ViewedCacheEntityV150
import com.ralrarix.motorfans.modules.mine.history.cache.IViewHistoryDao
import com.zenderen.android.log.L
import org.litepal.LitePal

/**
 * The browsing history kept in the database, newest first; an entry is told apart by its cacheId.
 */
class LocalViewHistoryDao : IViewHistoryDao {

    /**
     * Sorting on timeMillis descending comes before the limit, so the newest rows are returned: a
     * limit of 3 over five rows gives the three latest. A failed query gives a new empty list.
     */
    override fun queryAll(limit: Int): List<ViewedCacheEntityV150> =
        try {
            LitePal.order("timeMillis desc").limit(limit).find(ViewedCacheEntityV150::class.java)
        } catch (e: Exception) {
            L.e(e)
            ArrayList()
        }

    override fun saveOrUpdate(entity: ViewedCacheEntityV150) {
        try {
            // With this condition LitePal updates the rows whose cacheId matches, or inserts a row
            // when none does, so saving the same cacheId again does not add a row.
            entity.saveOrUpdate("cacheId = ?", entity.cacheId.toString())
        } catch (e: Exception) {
            L.e(e)
        }
    }

    override fun delete(list: List<ViewedCacheEntityV150>) {
        try {
            // Deletes by cacheId with one statement per entry, so every row with that cacheId
            // goes.
            list.forEach { LitePal.deleteAll(ViewedCacheEntityV150::class.java, "cacheId = ?", it.cacheId.toString()) }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    override fun deleteAll(limit: Int) {
        try {
            // Removes every history row.
            LitePal.deleteAll(ViewedCacheEntityV150::class.java)
        } catch (e: Exception) {
            L.e(e)
        }
    }
}
