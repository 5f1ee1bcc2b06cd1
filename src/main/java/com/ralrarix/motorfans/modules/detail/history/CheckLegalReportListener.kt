/*
 * Once every legality check in the base listener passes for a comment, it opens the feedback
 * screen with a report about that comment and its author.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.content.Context
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.checkable.AbsOnAllCheckLegalListener
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam

internal class CheckLegalReportListener(
        private val bean: CommentBean,
        private val context: Context
) : AbsOnAllCheckLegalListener<CommentBean>(bean) {

    override fun onAllCheckLegal() {
        // 评论投诉请使用essaypid
        val param = ReportParam(bean.id, "essaypid", bean.autherid.toString(), bean.auther, 7)
        CommitActivity.newInstance(context, param)
    }

}
