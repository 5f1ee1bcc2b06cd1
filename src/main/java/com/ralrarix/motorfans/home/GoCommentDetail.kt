package com.ralrarix.motorfans.home

import android.content.Context
import com.ralrarix.motorfans.h5.ui.BridgeCommentJumpBean
import com.ralrarix.motorfans.modules.detail.history.CommentHistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Starts the activity on the main thread; bean.sourceid is the commented object and bean.id is
 * the comment shown.
 */
suspend fun AndroidWebInterface.goCommentDetail(bean: BridgeCommentJumpBean, context: Context) = withContext(Dispatchers.Main) {
    CommentHistoryActivity.Starter.startNew(
        context = context,
        sourceId = bean.id,
        essayId = bean.sourceid,
        type = bean.commentType,
        zoneId = ""
    )
}
