/*
 * Opens the commit page on the main dispatcher, so it can be called from any coroutine context.
 */
package com.ralrarix.motorfans.home

import android.content.Context
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun reportComment(context: Context, param: ReportParam) {
    withContext(Dispatchers.Main) {
        openCommitPage(context, param)
    }
}
