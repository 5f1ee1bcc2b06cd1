/*
 * Keeps a LitePal-backed history of PartsCompareSaveBean rows through one shared instance, and
 * runs each read and write in its own coroutine. Reads go through requestDataList: it loads all
 * rows on the IO dispatcher, sorts them newest saveTime first, drops duplicates, deletes rows past
 * historyLimit from the database and passes the result to a callback. Most writes delete by
 * usedMotorId, save, or both, then call notifyListeners, which reads the list again and pushes it
 * to every registered listener. Optional completion callbacks are posted on MainScope and do not
 * wait for that second read.
 */
package com.zennerel.emotofine.refit.parts.pk

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.log.L
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareSaveBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.litepal.LitePal

class PartsCompareUtils private constructor() {

    /**
     * Maximum number of rows kept. With 105 rows sorted newest first, indices 100 to 104 (5 rows)
     * are deleted and the first 100 are returned.
     */
    val historyLimit = 100
    /**
     * All listeners receive the same mutable copy from notifyListeners, so a change made by one
     * listener is seen by the next.
     */
    val listeners = mutableListOf<PartsCompareListener>()

    /**
     * The constructor is private, so this holder's object is the only instance, and getInstance
     * and instance both return it.
     */
    object SingleHolder {
        private val utils = PartsCompareUtils()
        fun getInstance(): PartsCompareUtils {
            return utils
        }

        // Kotlin callers read it as SingleHolder.instance too.
        @get:JvmName("instanceValue")
        val instance: PartsCompareUtils get() = utils
    }

    /**
     * 添加数据监听
     * @param listener PartsCompareListener
     */
    fun addListener(listener: PartsCompareListener) {
        listeners.add(listener)
    }

    /**
     * 移除数据监听
     * @param listener PartsCompareListener
     */
    fun removeListener(listener: PartsCompareListener) {
        listeners.remove(listener)
    }

    /**
     * 通知监听器
     */
    private fun notifyListeners() {
        // Skips the database read and trim when no listener is registered.
        if (listeners.isNotEmpty()) {
            requestDataList {
                val list = it.toMutableList()
                for (listener in listeners) {
                    listener.onDataChange(list)
                }
            }
        }
    }

    /**
     * 开子线程更新观察数据
     */
    fun requestDataList(callback: (List<PartsCompareSaveBean>) -> Unit) {
        // Each call creates a new MainScope, so the read is not tied to any lifecycle, and the
        // callback runs on the main thread.
        MainScope().launch {
            flow {
                var locationList = LitePal.findAll(PartsCompareSaveBean::class.java) ?: emptyList()
                if (locationList.isNotEmpty()) {
                    L.d("UMHistory", "locCount:" + locationList.size)
                    // distinct keeps the first of equal elements, so sorting first keeps the
                    // newest one.
                    locationList = locationList.sortedByDescending { it.saveTime }.distinct()
                    if (locationList.size > historyLimit) {
                        // Only the trimmed rows themselves are deleted; kept rows sharing a
                        // usedMotorId stay.
                        val delList = locationList.subList(historyLimit, locationList.size)
                        // Removes the trimmed rows from the database, not just from the returned
                        // list, so every read also shrinks the table.
                        delList.forEach { it.delete() }
                        L.d("UMHistory", "delList.size = " + delList.size)
                        locationList = locationList.subList(0, historyLimit)
                    }
                }
                // An empty table emits an empty list and logs nothing.
                emit(locationList)
            }.flowOn(Dispatchers.IO).collect { callback(it) }
        }
    }

    /**
     * Same read and trim as the other overload, but launched in the owner's lifecycleScope, so it
     * is cancelled along with that lifecycle.
     */
    fun requestDataList(
        lifecycleOwner: LifecycleOwner,
        callback: (List<PartsCompareSaveBean>) -> Unit
    ) {
        lifecycleOwner.lifecycleScope.launch {
            val resultList = withContext(Dispatchers.IO) {
                var locationList = LitePal.findAll(PartsCompareSaveBean::class.java) ?: emptyList()
                if (locationList.isNotEmpty()) {
                    L.d("UMHistory", "locCount:" + locationList.size)
                    locationList = locationList.sortedByDescending { it.saveTime }.distinct()
                    if (locationList.size > historyLimit) {
                        val delList = locationList.subList(historyLimit, locationList.size)
                        delList.forEach { it.delete() }
                        L.d("UMHistory", "delList.size = " + delList.size)
                        locationList = locationList.subList(0, historyLimit)
                    }
                }
                locationList
            }
            callback(resultList)
        }

    }

    /**
     * 更新或添加对象到历史记录
     */
    @Synchronized
    private fun saveBean(bean: PartsCompareSaveBean) {
        // Deleting rows with the same usedMotorId before saving leaves at most one row for that
        // id. No listener is notified.
        deleteByUsedMotorId(bean.usedMotorId)
        bean.save()
    }

    /**
     * 根据usedMotorId删除对应的记录
     * @param usedMotorId String
     */
    @Synchronized
    private fun deleteByUsedMotorId(usedMotorId: String?) {
        LitePal.deleteAll(
            PartsCompareSaveBean::class.java,
            "usedMotorId = ?",
            usedMotorId
        )
    }

    /**
     * 根据usedMotorId删除对应的记录列表
     * @param deleteList 要删除的记录列表
     */
    @Synchronized
    private fun deleteBeans(deleteList: List<PartsCompareSaveBean>) {
        // Runs one delete per bean, matched by usedMotorId, so every row sharing that id is
        // removed, not only the given bean.
        for (usHistory in deleteList) {
            LitePal.deleteAll(
                PartsCompareSaveBean::class.java,
                "usedMotorId = ?",
                usHistory.usedMotorId
            )
        }
    }

    /**
     * 保存到历史记录
     * 开子线程
     */
    fun saveHistoryAsync(bean: PartsCompareSaveBean) {
        // Each call uses a new scope with its own Job, and nothing cancels it.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            saveBean(bean)
        }
    }

    /**
     * 添加历史记录
     * 开子线程
     */
    fun addHistoryAsync(bean: PartsCompareSaveBean, listener: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            // Unlike saveBean and moveToTop, this does not delete earlier rows with the same
            // usedMotorId first.
            bean.save()
            notifyListeners()
            // Runs on the main thread and may fire before listeners receive the refreshed list.
            MainScope().launch {
                listener?.invoke()
            }
        }
    }

    /**
     * 删除所有保存的内容
     * 开子线程
     */
    fun deleteAllAsync() {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            LitePal.deleteAll(PartsCompareSaveBean::class.java)
            notifyListeners()
        }
    }

    /**
     * 删除匹配的内容
     * 开子线程
     */
    fun deleteItemAsync(itemId: String) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            deleteByUsedMotorId(itemId)
            notifyListeners()
        }
    }

    /**
     * 批量删除历史记录
     * @param deleteList 要删除的记录列表
     */
    fun deleteListAsync(deleteList: List<PartsCompareSaveBean>) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            deleteBeans(deleteList)
            notifyListeners()
        }
    }

    /**
     * 批量删除历史记录
     * @param itemId 要删除的usedMotorId列表
     */

    fun deleteListItemAsync(itemId: List<String?>, listener: () -> Unit) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            for (i in itemId) {
                deleteByUsedMotorId(i)
            }
            notifyListeners()
            MainScope().launch {
                listener()
            }
        }
    }

    /**
     * 是否已保存到历史记录
     * @param usedMotorId String
     */
    fun isSaveItem(usedMotorId: String, listener: ((Boolean) -> Unit)?) {
        requestDataList {
            // The check runs against the trimmed list, and calling it also trims the table as a
            // side effect.
            listener?.invoke(usedMotorId in it.map { bean -> bean.usedMotorId })
        }
    }

    /**
     * 修改位置到第一个
     * 开子线程
     * @param bean PartsCompareSaveBean
     */
    fun moveToTop(bean: PartsCompareSaveBean, listener: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            // Deleting and then saving gives the bean a new row. It only lands first if its
            // saveTime is the newest, because reads sort by saveTime.
            deleteByUsedMotorId(bean.usedMotorId)
            bean.save()
            notifyListeners()
            MainScope().launch {
                listener?.invoke()
            }
        }
    }
}
