/*
 * Keeps mall browsing history in a LitePal table, with at most one row per uniqueKey. Saves
 * replace any earlier row with the same key. Deletes run on IO coroutines, then reload the table
 * and pass the new list to every registered listener. Reads fetch all rows on IO and sort them
 * newest saveTime first.
 */
package com.ralrarix.motorfans.modules.mine.history.cache

import com.ralrarix.motorfans.modules.mine.history.bean.MallHistoryBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.litepal.LitePal

class MallHistoryManager {

    /**
     * The holder object creates a single shared manager the first time it is accessed.
     */
    object SingleHolder {
        val instance: MallHistoryManager = MallHistoryManager()
    }

    @JvmField
    val listeners: MutableList<MallHistoryListener> = ArrayList()

    fun addListener(listener: MallHistoryListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: MallHistoryListener) {
        listeners.remove(listener)
    }

    /**
     * 从数据库中查询，按保存时间倒序，并通过 Flow 分发
     * */
    fun requestDataList(callback: (List<MallHistoryBean>) -> Unit) {
        // MainScope runs collect on the main thread, so the callback runs there, while flowOn
        // moves the query above it onto IO.
        MainScope().launch {
            flow {
                // 拒绝空指针
                var all = LitePal
                        .findAll(MallHistoryBean::class.java)

                // A null or empty result becomes an empty list, so the callback never receives
                // null.
                if (all.isNullOrEmpty()) all = emptyList()
                else all = all.sortedByDescending {
                    it.saveTime
                }

                emit(all)
            }.flowOn(Dispatchers.IO)
                    .collect {
                        callback(it)
                    }
        }
    }

    /**
     * 保存浏览历史（异步）
     * */
    fun saveHistoryAsync(bean: MallHistoryBean) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            saveBean(bean)
        }
    }

    /**
     * 保存浏览历史
     * */
    @Synchronized
    fun saveBean(bean: MallHistoryBean) {
        // Removing the old row first means a revisited item gets only one row, and that row
        // carries the newest saveTime.
        LitePal.deleteAll(MallHistoryBean::class.java, "uniqueKey = ?", bean.uniqueKey)
        bean.save()
    }

    /**
     * 删除浏览历史（异步）
     * */
    fun deleteListAsync(deleteList: List<MallHistoryBean>) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            deleteBeans(deleteList)
            // Notifying after the delete has finished means listeners reload a table that no
            // longer holds the removed rows.
            notifyListeners()
        }
    }

    /**
     * 删除浏览历史
     * */
    @Synchronized
    fun deleteBeans(list: List<MallHistoryBean>) {
        list.forEach {
            LitePal.deleteAll(MallHistoryBean::class.java, "uniqueKey = ?", it.uniqueKey)
        }
    }

    /**
     * 删除全部浏览历史（异步）
     * */
    fun deleteAllAsync() {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            LitePal.deleteAll(MallHistoryBean::class.java)
            notifyListeners()
        }
    }

    /**
     * 回调监听（异步）
     * */
    fun notifyListeners() {
        // With no listeners, the database query is skipped entirely.
        if (listeners.isNullOrEmpty()) return

        requestDataList {
            listeners.forEach { listener ->
                listener.onDataChange(it)
            }
        }
    }
}
