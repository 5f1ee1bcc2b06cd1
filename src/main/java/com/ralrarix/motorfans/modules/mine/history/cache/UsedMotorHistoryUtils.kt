/*
 * Keeps a LitePal-backed history of used-motor records. Saves and deletes run in new IO
 * coroutines, and deletes then re-query so that registered listeners get the fresh list. Reads
 * return records newest first, with duplicates removed and the list cut to maxHistoryCount; the
 * rows past the cap are deleted from the database during the read. saveBean and deleteBeans are
 * synchronized on the instance, so their database writes don't interleave. There are two read
 * paths: one launched on MainScope, and one bound to a LifecycleOwner's scope.
 */
package com.ralrarix.motorfans.modules.mine.history.cache

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.mine.history.bean.UsedMotorHistoryBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

class UsedMotorHistoryUtils private constructor() {

    /**
     * The outer constructor is private, so getInstance is how callers reach the single instance
     * created here.
     */
    object SingleHolder {
        private val utils = UsedMotorHistoryUtils()

        fun getInstance(): UsedMotorHistoryUtils {
            return utils
        }
    }

    /**
     * The cap is enforced only when the list is read, not when a record is saved.
     */
    private val maxHistoryCount = 100

    /**
     * A plain list keeps listeners in registration order. A listener added twice is notified
     * twice, and remove drops only one of its entries.
     */
    private val listeners: MutableList<UsedMotorHistoryListener> = mutableListOf()

    /**
     * 保存一条历史记录
     */
    fun saveHistoryAsync(bean: UsedMotorHistoryBean) {
        // Each call creates its own IO scope with a fresh Job, so no caller's lifecycle can cancel
        // the save.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            saveBean(bean)
        }
    }

    @Synchronized
    private fun saveBean(bean: UsedMotorHistoryBean) {
        // Deleting by usedMotorId before saving keeps one row per motor. Saving motor 7 twice
        // leaves only the second bean.
        LitePal.deleteAll(UsedMotorHistoryBean::class.java, "usedMotorId = ?", bean.usedMotorId)
        bean.save()
    }

    /**
     * 异步删除所有足迹
     */
    fun deleteAllAsync() {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            LitePal.deleteAll(UsedMotorHistoryBean::class.java)
            // The listeners receive the list through requestDataList's callback, and here that
            // list is empty.
            notifyListeners()
        }
    }


    fun deleteListAsync(deleteList: List<UsedMotorHistoryBean>) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            deleteBeans(deleteList)
            notifyListeners()
        }
    }

    @Synchronized
    private fun deleteBeans(deleteList: List<UsedMotorHistoryBean>) {
        // Each delete matches on usedMotorId, so every row with that id is removed, not just the
        // passed bean.
        deleteList.forEach {
            LitePal.deleteAll(
                UsedMotorHistoryBean::class.java,
                "usedMotorId = ?",
                it.usedMotorId
            )
        }
    }

    /**
     * 请求查询足迹列表
     */
    fun requestDataList(callback: (List<UsedMotorHistoryBean>) -> Unit) {
        MainScope().launch {
            flow {
                // 查询全部足迹
                val locList = LitePal.findAll(UsedMotorHistoryBean::class.java) ?: emptyList()
                var list = locList
                if (locList.isNotEmpty()) {
                    L.d("UMHistory", "locCount:${list.size}")
                    // 根据排序，去重
                    list = list
                            .sortedByDescending { it.saveTime }
                            .distinct()
                    // 最大保存100条，删除超过的部分
                    if (list.size > maxHistoryCount) {
                        // The list is sorted newest first, so the tail holds the oldest entries.
                        // With 130 distinct beans, indices 100 to 129 (30 beans) are deleted, and
                        // the first 100 are kept.
                        val delList = list.subList(maxHistoryCount, list.size)
                        deleteBeans(delList)
                        L.d("UMHistory", "delList.size = ${delList.size}")
                        list = list.subList(0, maxHistoryCount)
                    }
                }
                emit(list)
            }.flowOn(Dispatchers.IO)
                    .collect {
                        callback(it)
                    }
        }
    }

    private fun notifyListeners() {
        if (listeners.isNotEmpty()) {
            // The query runs only when at least one listener is registered.
            requestDataList {
                listeners.forEach { item ->
                    item.onDataChange(it)
                }
            }
        }
    }

    /**
     * 添加一个监听者
     */
    fun addListener(listener: UsedMotorHistoryListener) {
        listeners.add(listener)
    }

    /**
     * 移除一个监听者
     */
    fun removeListener(listener: UsedMotorHistoryListener) {
        listeners.remove(listener)
    }

    /**
     * 查询历史记录，lifecycle 安全的
     */
    fun requestDataList(lifecycleOwner: LifecycleOwner, callback: (List<UsedMotorHistoryBean>) -> Unit) {
        // If the owner is destroyed before the query returns, the coroutine is cancelled and
        // callback is not called.
        lifecycleOwner.lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                // 查询全部足迹
                val locList = LitePal.findAll(UsedMotorHistoryBean::class.java) ?: emptyList()
                var list = locList
                if (locList.isNotEmpty()) {
                    L.d("UMHistory", "locCount:${list.size}")
                    // 根据排序，去重
                    list = list
                            .sortedByDescending { it.saveTime }
                            .distinct()
                    // 最大保存100条，删除超过的部分
                    if (list.size > maxHistoryCount) {
                        val delList = list.subList(maxHistoryCount, list.size)
                        deleteBeans(delList)
                        L.d("UMHistory", "delList.size = ${delList.size}")
                        list = list.subList(0, maxHistoryCount)
                    }
                }

                return@withContext list
            }
            callback.invoke(list)
        }
    }
}
