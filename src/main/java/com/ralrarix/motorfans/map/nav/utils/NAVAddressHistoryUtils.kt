/*
 * Keeps a capped history of navigation addresses in the LitePal database and pushes the refreshed
 * list to registered listeners. Saves and deletes each run on a new IO coroutine, then call
 * notifyListeners, which re-reads through obtainDataList and hands the result to every listener.
 * Reading sorts newest first and trims rows past the cap, which itself starts a deletion and a
 * further notification.
 */
package com.ralrarix.motorfans.map.nav.utils

import com.ralrarix.motorfans.map.nav.NAVAddressData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.litepal.LitePal

/**
 * 导航地址历史记录存储工具类
 */
class NAVAddressHistoryUtils {

    /**
     * Cap on the list obtainDataList returns; rows beyond it are deleted during that read.
     */
    private val maxHistorySize: Int = 100
    /**
     * 保存上次的搜索记录
     */
    fun saveHistoryAsync(bean: NAVAddressData) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            saveAndNotify(bean)
        }
    }

    fun obtainDataList(callback: (List<NAVAddressData>) -> Unit) {
        MainScope().launch {
            flow {
                var findAll: List<NAVAddressData>? = LitePal.findAll(NAVAddressData::class.java)
                if (null == findAll) findAll = emptyList()
                if (findAll.isNotEmpty()) {
                    // Newest saveTime first, so the cut keeps the latest rows: with 105 rows, the
                    // first 100 are kept and the last 5 deleted.
                    findAll = findAll.sortedByDescending { it.saveTime }.distinct()
                    if (findAll.size > maxHistorySize) {
                        // Drop the records beyond the limit before truncating the list
                        deleteListAsync(findAll.subList(maxHistorySize, findAll.size))
                        findAll = findAll.subList(0, maxHistorySize)
                    }
                }
                emit(findAll)
            }.flowOn(Dispatchers.IO).collect {
                callback.invoke(it)
            }
        }
    }

    interface NAVAddressDataChangedListener {
        fun onDataChange(dataList: List<NAVAddressData>)
    }

    @Synchronized
    private fun saveAndNotify(data: NAVAddressData) {
        // Deleting by name before saving leaves a single row per name.
        LitePal.deleteAll(NAVAddressData::class.java, "name = ?", data.name)
        data.save()
        notifyListeners()
    }

    @Synchronized
    private fun deleteList(deleteList: List<NAVAddressData>) {
        deleteList.forEach {
            // Removal is by name, so every row sharing that name goes, not only this entry.
            LitePal.deleteAll(NAVAddressData::class.java, "name = ?", it.name)
        }
    }

    fun deleteAllAsync() {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            LitePal.deleteAll(NAVAddressData::class.java)
            notifyListeners()
        }
    }

    fun deleteListAsync(deleteList: List<NAVAddressData>) {
        CoroutineScope(Dispatchers.IO + Job()).launch {
            deleteList(deleteList)
            notifyListeners()
        }
    }

    private val listeners: MutableList<NAVAddressDataChangedListener> = ArrayList()
    fun addListener(listener: NAVAddressDataChangedListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: NAVAddressDataChangedListener) {
        listeners.remove(listener)
    }

    private fun notifyListeners() {
        // With no listeners, the database re-read is skipped entirely.
        if (listeners.isNotEmpty())
            obtainDataList { dataList ->
                listeners.forEach {
                    it.onDataChange(dataList)
                }
            }
    }

    object SingleHolder {
        val instance = NAVAddressHistoryUtils()
    }

    /**
     * Private, so the shared instance comes only from SingleHolder.
     */
    private constructor()
}
