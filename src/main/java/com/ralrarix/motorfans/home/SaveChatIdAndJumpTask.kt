package com.ralrarix.motorfans.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AndroidWebInterface.saveChatIdAndJumpTask(chatId: String){
    // 强制到主线程
    withContext(Dispatchers.Main) {
        // saveChatIdAndJump always runs on the main thread, whichever dispatcher calls this.
        saveChatIdAndJump(chatId)
    }
}
