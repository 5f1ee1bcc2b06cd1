/*
 * Dialog item listener for reporting a comment: it builds a check chain that requires login and,
 * once every check passes, hands off to ReportCommentCheckListener.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.content.Context
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener

class ReportCommentItemListener(val context: Context, val bean: CommentBean) : MultiSingleItemClickListener {
    override fun onClick(item: DialogMultiItem) {
        // A new ReportCommentCheckListener is built on each click, so the report always uses the
        // bean this listener holds.
        CheckableJobs.getInstance().next(HasLoginCheckJob(context, true))
                .onAllCheckLegal(ReportCommentCheckListener(bean, context))
                .start()
    }
}
