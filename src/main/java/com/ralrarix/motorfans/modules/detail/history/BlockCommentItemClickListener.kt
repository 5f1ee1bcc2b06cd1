/*
 * Handles the block option of a comment's multi-item dialog. A click records a tracking event with
 * the comment id and the presenter's essay id, then asks the presenter to block the comment for
 * the current user.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.util.Pair

import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager

class BlockCommentItemClickListener(
    private val bean: CommentBean,
    private val
    presenter: CommentGroupBottomDialogPresenter,
            private val back: () -> Unit
) :
        MultiSingleItemClickListener {
    override fun onClick(item: DialogMultiItem) {
        MotorLogManager.track("A_DT0042002258",
                Pair.create("reply_id", bean.id.toString()),
                Pair.create("reality_id", presenter.dataBundle.mEssayId))
        // The back callback is handed to blockComment unchanged, so when it runs is up to the
        // presenter.
        presenter.blockComment(bean.id.toString(),
                IUserInfoHolder.userInfo.uid.toString(), back)
    }
}
