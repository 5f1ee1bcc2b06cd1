/*
 * Reads the cached search history list for flag 0 and sends its size to the page's
 * bridge.searchHistoryCountRelease on the main thread.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.dbcache.CacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun AndroidWebInterface.searchHistoryCountTask(){
    val historyList = CacheManager.getInstance().getSearchListByFlag(0)
    val count = if (historyList.isNotEmpty()) historyList.size else 0
    val scope = webBase.lifecycleScope
    // If lifecycleScope is null, nothing is launched and the page never gets a count.
    scope?.launch {
        // 强制到主线程
        withContext(Dispatchers.Main) {
            evaluateJavascript("javascript:bridge.searchHistoryCountRelease('$count')")
        }
    }
}
