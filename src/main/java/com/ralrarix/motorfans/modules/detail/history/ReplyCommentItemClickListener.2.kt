package com.ralrarix.motorfans.modules.detail.history

import android.util.Pair
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * Logs the tap, then calls presenter.deleteReply. Here vo is non-null, unlike the other comment
 * menu handlers.
 */
internal class ReplyCommentItemClickListener(
        private val bean: CommentBean,
        private val presenter: CommentGroupPresenter,
        private val vo: NotRootComment2VO2
) : MultiSingleItemClickListener {

    override fun onClick(item: DialogMultiItem) {
        MotorLogManager.track("A_DT0042002258"
                , Pair.create("reply_id", bean.id.toString())
                , Pair.create("reality_id", presenter.essay.mEssayId))

        // This call takes the ids as strings, while deleteComment takes the raw uid and id.
        presenter.deleteReply(bean.id.toString(),
                IUserInfoHolder.userInfo.uid.toString(),
                vo)
    }

}
