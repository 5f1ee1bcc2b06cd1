/*
 * Handles the reply option of a comment dialog. After tracking the click, it gives the presenter's
 * comment limit check a callback. That callback opens the login-guarded input dialog with a "reply
 * to" prompt naming the comment's author, along with the comment id, the source id and the given
 * author's name and id.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.util.Pair

import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager

class ReplyCommentItemClickListener(
    private val replyId: String, private val
    presenter: CommentGroupBottomDialogPresenter,
    private val bean: CommentBean,
    private val entity: AuthorEntity
) : MultiSingleItemClickListener {

    override fun onClick(item: DialogMultiItem) {
        MotorLogManager.track("A_10245002010",
                Pair("replyid", replyId),
                Pair("id", presenter.dataBundle.mEssayId))

        presenter.baseCommentLimitCheck({
            presenter.checkLoginAndShowInputDialog("回复:${bean.auther}",
                    bean.id.toString(), bean.sourceId,
                    entity.auther, entity.autherid)
        })

        // Runs right after the limit check is called. If commentDialog is null at that point,
        // nothing happens.
        presenter.commentDialog?.setTrackInfo(
                presenter.dataBundle.mEssayId,
                presenter.dataBundle.type, replyId)
    }
}
