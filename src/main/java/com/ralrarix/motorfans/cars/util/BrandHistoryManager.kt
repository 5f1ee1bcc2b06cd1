/*
 * Keeps a most-recent-first list of brand IDs, stored as one comma-joined string under a single
 * data store key. Saving reloads the stored list, moves the given ID to the front, keeps at most
 * 15 entries and writes the result back. Loading splits the string and drops blank pieces. The
 * public operations run on the IO dispatcher. A failed load yields an empty list, while failed
 * saves and clears are logged and rethrown.
 */
package com.ralrarix.motorfans.cars.util

import com.zenderen.android.log.L
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.utils.KEY_HISTORY_BRAND_IDS
import com.ralrarix.motorfans.common.utils.dataStoreEditSuspend
import com.ralrarix.motorfans.common.utils.dataStoreGet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Encapsulates read/write operations for historical brand IDs.
 */
object BrandHistoryManager {

    /**
     * Limit applied by moveBrandToFront, so a new ID pushes the oldest entry off a full list.
     */
    const val MAX_HISTORY_SIZE = 15

    suspend fun getHistoryBrandIds(): List<String> {
        return withContext(Dispatchers.IO) {
            try {
                val application = MainApplication.getInstance()
                val historyBrandIds = loadHistoryBrandIds(application)
                L.d("BrandHistoryManager", "Brand history loaded: $historyBrandIds")
                historyBrandIds
            } catch (e: Exception) {
                L.e("BrandHistoryManager", "getHistoryBrandIds failed", e)
                // Callers get an empty history instead of an exception when reading fails.
                emptyList()
            }
        }
    }

    suspend fun saveHistoryBrandId(brandId: String) {
        withContext(Dispatchers.IO) {
            try {
                val application = MainApplication.getInstance()
                val currentHistory = loadHistoryBrandIds(application)
                val newHistory = moveBrandToFront(currentHistory, brandId)
                val serializedHistory = newHistory.joinToString(",")
                dataStoreEditSuspend(application, KEY_HISTORY_BRAND_IDS, serializedHistory)
                L.d("BrandHistoryManager", "Brand history saved: $brandId, new history: $newHistory")
            } catch (e: Exception) {
                L.e("BrandHistoryManager", "saveHistoryBrandId failed", e)
                throw e
            }
        }
    }

    suspend fun clearHistoryBrandIds() {
        withContext(Dispatchers.IO) {
            try {
                val application = MainApplication.getInstance()
                // An empty string reads back as an empty list, because the blank filter removes
                // the single empty piece that split produces.
                dataStoreEditSuspend(application, KEY_HISTORY_BRAND_IDS, "")
                L.d("BrandHistoryManager", "Brand history cleared")
            } catch (e: Exception) {
                L.e("BrandHistoryManager", "clearHistoryBrandIds failed", e)
                throw e
            }
        }
    }

    suspend fun loadHistoryBrandIds(application: MainApplication): List<String> {
        // Example: "a,,b" splits to ["a", "", "b"] and filters to ["a", "b"].
        return dataStoreGet(application, KEY_HISTORY_BRAND_IDS, "")
            .split(",")
            .filter { it.isNotBlank() }
    }

    fun moveBrandToFront(history: List<String>, brandId: String): List<String> {
        return history.toMutableList()
            .apply {
                // Removing an existing entry first stops duplicates, so [a, b, c] with b becomes
                // [b, a, c].
                remove(brandId)
                add(0, brandId)
            }
            .take(MAX_HISTORY_SIZE)
    }
}
