package com.ralrarix.motorfans.modules.detail.history

import android.util.Pair
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal class TrackCommentItemClickListener(
        private val vo   : NotRootComment2VO2?,
        private val bean : CommentBean,
        private val presenter: CommentGroupPresenter
) : MultiSingleItemClickListener {

    /**
     * Only logs the tap with the reply and essay ids and does nothing else. replyid falls back to
     * bean.id when vo is null.
     */
    override fun onClick(item: DialogMultiItem) {
        val replyid = if (null != vo) vo.id.toString() else bean.id.toString()
        val essayId = presenter.essay.mEssayId
        MotorLogManager.track("A_10245002014"
                , Pair("replyid", replyid)
                , Pair("id", essayId))

    }


}
