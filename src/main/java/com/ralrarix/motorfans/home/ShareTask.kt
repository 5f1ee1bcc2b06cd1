package com.ralrarix.motorfans.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs shareDataTask on the main thread, because it changes the share button's visibility,
 * whatever dispatcher the caller uses.
 */
internal suspend fun AndroidWebInterface.shareTask(data: String){
    // 强制到主线程
    withContext(Dispatchers.Main) {
        shareDataTask(data)
    }
}
