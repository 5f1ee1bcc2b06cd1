package com.ralrarix.motorfans.modules.detail.history

import android.content.Context
import android.util.Pair
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal class ReportCommentItemClickListener(
        private val vo   : NotRootComment2VO2?,
        private val bean : CommentBean,
        private val presenter: CommentGroupPresenter,
        private val context: Context
) : MultiSingleItemClickListener {

    /**
     * The tap is logged before the login check runs, whatever its outcome.
     */
    override fun onClick(item: DialogMultiItem) {
        val replyid = if (null != vo) vo.id.toString() else bean.id.toString()
        val essayId = presenter.essay.mEssayId
        MotorLogManager.track("A_10245002011"
                , Pair("replyid", replyid)
                , Pair("id", essayId))

        // The login check runs first. The report screen opens only from onAllCheckLegal, so it
        // waits until that check passes.
        CheckableJobs.getInstance()
                .next(HasLoginCheckJob(context, true))
                .onAllCheckLegal(CheckLegalReportListener(bean, context))
                .start()
    }
}
