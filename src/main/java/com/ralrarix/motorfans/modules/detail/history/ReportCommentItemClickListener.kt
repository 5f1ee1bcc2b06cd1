/*
 * Handles the report option of a comment dialog. A click is tracked, then a check chain holding a
 * single login check job runs. Only when every check passes does the listener build a report
 * parameter from the comment and open the feedback commit screen with it.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.content.Context
import android.util.Pair

import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.checkable.AbsOnAllCheckLegalListener
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.log.MotorLogManager

class ReportCommentItemClickListener(
    private val replyId: String,
    private val
    presenter: CommentGroupBottomDialogPresenter,
            private val context: Context,
            private val bean: CommentBean
) :
        MultiSingleItemClickListener {
    override fun onClick(item: DialogMultiItem) {
        MotorLogManager.track("A_10245002011",
                Pair("replyid", replyId),
                Pair("id", presenter.dataBundle.mEssayId))
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(context, true))
                .onAllCheckLegal(
                        object : AbsOnAllCheckLegalListener<CommentBean>(bean) {
                            override fun onAllCheckLegal() {
                                // The report carries the comment id, the fixed "essaypid" string,
                                // the author's id as text, the author's name and the constant 7.
                                val p = ReportParam(bean.id, "essaypid", bean.autherid.toString(), bean.auther, 7)
                                CommitActivity.newInstance(context, p)
                            }
                        })
                .start()

    }

}
