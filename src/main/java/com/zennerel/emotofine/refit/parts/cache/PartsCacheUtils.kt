/*
 * Loads the parts list, preferring a network fetch and falling back to a locally stored JSON copy.
 * loadPartsData first fetches the per-part number map, then requests the list with the saved
 * version. A non-empty reply has the numbers merged in, its version and JSON saved, and is
 * delivered to the listener on the main thread. A failed request or a thrown error goes to
 * loadFromCache, while an empty reply reads the cache and, without one, reports an empty success.
 * loadJob is state shared across calls, so a new load cancels the one still running.
 */
package com.zennerel.emotofine.refit.parts.cache

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.KEY_PARTS_CACHE
import com.ralrarix.motorfans.common.utils.KEY_PARTS_VERSION
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.widget.PartsAllData
import com.zennerel.emotofine.refit.parts.widget.PartsAllDataNum
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 配件数据缓存工具
 * 负责：网络请求 → 缓存 → 降级读取
 */
class PartsCacheUtils {

    companion object {
        const val TAG = "PartsCacheUtils"
    }

    /**
     * Holds the running load so each call to loadPartsData cancels the previous one; it is
     * replaced by the next call, never cleared when a load finishes.
     */
    private var loadJob: Job? = null

    /**
     * 应用配件数量到数据对象中
     */
    fun applyPartNums(partsList: List<PartsAllData>, numMap: Map<String, PartsAllDataNum>?) {
        // A null map leaves every item's num untouched, but a non-null map blanks num for each
        // item that has no entry.
        if (numMap == null) return
        for (item in partsList) {
            val nn = numMap[item.id]
            val num = nn?.num ?: ""
            // An entry with num "3" stays "3", while "0" or an empty value becomes "" so no number
            // is shown.
            item.num = if (num.isEmpty() || num == "0") "" else num
        }
    }

    /**
     * 从本地缓存加载数据
     */
    suspend fun loadFromCache(listener: PartsDataListener, numMap: Map<String, PartsAllDataNum>?) {
        // A cache hit calls onPartsDataSuccess and a miss calls onPartsDataError, both on the main
        // thread.
        try {
            val cachedList = loadFromCacheOrNull(numMap)
            if (cachedList != null) {
                withContext(Dispatchers.Main) {
                    listener.onPartsDataSuccess(cachedList)
                }
            } else {
                withContext(Dispatchers.Main) {
                    listener.onPartsDataError()
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling loadJob stops the coroutine instead of being reported as
            // a cache error.
            throw e
        } catch (e: Exception) {
            L.e(TAG, "loadFromCache failed, clearing dirty cache", e)
            // 清除可能损坏的缓存后通知错误
            MainApplication.getInstance().dataStoreEdit(KEY_PARTS_CACHE, "")
            withContext(Dispatchers.Main) {
                listener.onPartsDataError()
            }
        }
    }

    /**
     * 从本地缓存读取配件数据（不通知监听器）
     * 返回 null 表示无缓存
     */
    suspend fun loadFromCacheOrNull(numMap: Map<String, PartsAllDataNum>?): List<PartsAllData>? {
        val json = MainApplication.getInstance().dataStoreGet(KEY_PARTS_CACHE, "")
        // A missing entry and an empty string both count as no cache.
        if (json.isNullOrEmpty()) return null

        val type = object : TypeToken<List<PartsAllData>>() {}.type
        // Parse errors are not caught here; they reach the caller, and loadFromCache then clears
        // the cache.
        val list: List<PartsAllData> = GsonUtil.gson.fromJson(json, type)
        applyPartNums(list, numMap)
        L.d(TAG, "loadFromCacheOrNull ${list.size}")
        return list
    }

    /**
     * 保存配件数据到本地缓存
     */
    fun saveToCache(data: List<PartsAllData>) {
        try {
            val json = GsonUtil.gson.toJson(data)
            MainApplication.getInstance().dataStoreEdit(KEY_PARTS_CACHE, json)
        } catch (e: Exception) {
            // Failures are only logged, so the caller still delivers the fresh list.
            L.e(TAG, "saveToCache failed", e)
        }
    }

    /**
     * 保存版本号
     */
    fun saveVersion(ext: JsonElement?) {
        if (ext == null) return
        try {
            // ext may be a bare value or an object with a "version" field; anything else, or an
            // object without that field, stores "".
            val versionStr = when {
                ext.isJsonPrimitive -> ext.asString
                ext.isJsonObject -> {
                    val extObject = ext.asJsonObject
                    extObject.get("version")?.asString ?: ""
                }
                else -> ""
            }
            MainApplication.getInstance().dataStoreEdit(KEY_PARTS_VERSION, versionStr)
        } catch (e: Exception) {
            L.e(TAG, "saveVersion failed", e)
        }
    }

    /**
     * 加载配件数据主方法
     */
    fun loadPartsData(listener: PartsDataListener, lifecycleOwner: LifecycleOwner?) {
        // With a null owner nothing is launched and the listener is never called.
        lifecycleOwner?.lifecycleScope?.let { scope ->
            loadJob?.cancel()
            loadJob = scope.launch {
                // Both requests block through blockingSingle, so the whole body runs on the IO
                // dispatcher.
                withContext(Dispatchers.IO) {
                    L.d(TAG, "start loadPartsData")

                    // A failed number request is not fatal: numMap becomes null and item numbers
                    // stay as parsed.
                    val numResult = kotlin.runCatching {
                        RefitApi.api.partsListNum(emptyMap()).blockingSingle()
                    }
                    val numMap: Map<String, PartsAllDataNum>? = numResult.getOrNull()
                        ?.value
                        ?.associateBy { it.partId.orEmpty() }

                    try {
                        val oldVersion = MainApplication.getInstance().dataStoreGet(KEY_PARTS_VERSION, "")
                        // The previously saved version is sent, which is "" on first run.
                        val param = hashMapOf("partVersion" to oldVersion)

                        val networkResult = kotlin.runCatching {
                            RefitApi.api.partsList(param).blockingSingle()
                        }

                        if (networkResult.isFailure) {
                            loadFromCache(listener, numMap)
                            return@withContext
                        }

                        val result = networkResult.getOrNull()
                        val newList: List<PartsAllData>? = result?.value
                        val ext: JsonElement? = result?.ext

                        // A null or empty list overwrites neither the cache nor the version; the
                        // stored copy is shown instead.
                        if (!newList.isNullOrEmpty()) {
                            applyPartNums(newList, numMap)
                            // Saving after applyPartNums means the cached JSON holds the numbers
                            // current at this moment.
                            saveVersion(ext)
                            saveToCache(newList)
                            withContext(Dispatchers.Main) {
                                listener.onPartsDataSuccess(newList)
                            }
                            L.d(TAG, "notifySuccess ${newList.size}")
                            return@withContext
                        }

                        val cachedList = loadFromCacheOrNull(numMap)
                        if (cachedList != null) {
                            withContext(Dispatchers.Main) {
                                listener.onPartsDataSuccess(cachedList)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                // With no cache either, an empty list is reported as success
                                // rather than as an error.
                                listener.onPartsDataSuccess(emptyList())
                            }
                        }
                    } catch (e: Exception) {
                        // Errors here, such as corrupt cached JSON, fall back to loadFromCache,
                        // which clears the cache if parsing fails again.
                        L.e(TAG, "loadPartsData failed", e)
                        loadFromCache(listener, numMap)
                    }
                }
            }
        }
    }
}
