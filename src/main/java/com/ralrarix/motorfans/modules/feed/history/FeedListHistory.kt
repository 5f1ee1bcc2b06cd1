/*
 * Keeps an in-memory list of read feed items that mirrors a LitePal table, loaded once on first
 * use and ordered oldest to newest. checkID answers read queries from this list. savePOInIO
 * records a read on the IO dispatcher: it moves an existing entry to the end, or adds a new one
 * after trimming the oldest entries past the cap.
 */
package com.ralrarix.motorfans.modules.feed.history

import com.zenderen.android.log.L
import com.ralrarix.motorfans.entity.base.IndexDTO
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.litepal.LitePal

class FeedListHistory private constructor() {

    private val tag: String = "FeedListHistory"

    private var initialized = false

    private val cacheList = mutableListOf<FeedHisPO>()

    /**
     * 加载本地数据
     */
    @Synchronized
    fun checkInit() {
        // If loading throws, the error is logged and initialized stays false, so the next call
        // tries again.
        try {
            if (initialized) {
                return
            }
            val rs: List<FeedHisPO>? = LitePal.findAll(FeedHisPO::class.java)
                    ?.sortedBy { it.recordTime }
                    ?.run { if (isNullOrEmpty()) null else this }
            if (rs != null) {
                L.d(tag, "cache size = ${rs.size}")
                cacheList.addAll(rs)
            }
            initialized = true
            return
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * 查询一条动态是否已读
     */
    internal fun checkID(dto: IndexDTO): Boolean {
        checkInit()
        // Matches the DTO's id, rendered as a string, against contentID.
        return synchronized(cacheList) { cacheList.any { it.contentID == dto.id.toString() } }
    }


    /**
     * 异步持久化
     */
    fun savePOInIO(id: String, type: String) {
        CoroutineScope(Dispatchers.IO).launch {
            checkInit()
            // The locked block yields the record to save: either the existing entry with a fresh
            // time, or a new one.
            val po = synchronized(cacheList) {
                // 更新时间，判断当前动态是否存在
                cacheList.firstOrNull { it.contentID == id }?.also { cacheFeed ->
                    cacheFeed.recordTime = System.currentTimeMillis()
                    // 移动到列表后部
                    cacheList.remove(cacheFeed)
                    cacheList.add(cacheFeed)
                } ?: run {
                    // 缓存数量上限
                    if (cacheList.size > MAX_COUNT) {
                        L.d(tag, "maxCount = $MAX_COUNT, cacheList.size = ${cacheList.size}")
                        // With 200 entries, subList(0, 1) drops the single oldest entry from both
                        // the table and memory, and the new record then brings the list back to
                        // 200.
                        cacheList.subList(0, cacheList.size - MAX_COUNT).also { rmList ->
                            // 删除表数据
                            LitePal.deleteAll(FeedHisPO::class.java, rmList.joinToString(separator = ",", transform = { "'${it.contentID}'" })
                                    .run { "contentID in ($this)" })
                            // 删除内存中的
                            cacheList.removeAll(rmList)
                        }
                    }
                    // 更新内存
                    FeedHisPO(id, type, System.currentTimeMillis()).also { cacheList.add(it) }
                }
            }
            // The database write runs after the lock is released, so checkID is not blocked by it.
            L.d(tag, "final cache size = ${cacheList.size}")
            L.d(tag, "id = $id, type = $type")
            // 保存数据
            po.save()
        }
    }

    companion object {
        // 保存的记录的最大数量
        private const val MAX_COUNT = 199
        /*双重校验安全锁*/
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FeedListHistory() }
    }

}
