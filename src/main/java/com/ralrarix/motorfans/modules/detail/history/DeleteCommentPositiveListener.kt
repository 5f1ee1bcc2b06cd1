/*
 * Handles confirmation in the delete dialog: it logs a tracking event with the reply and essay
 * ids, then asks the presenter to delete the comment as the current user.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal class DeleteCommentPositiveListener(
        private val vo     : NotRootComment2VO2?,
        private val bean   : CommentBean,
        private val presenter: CommentGroupPresenter
) : CommonDialog.OnPositiveClickedListener() {

    override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
        // The logged replyid is the vo id when a vo is given and the bean id otherwise. The delete
        // call below always uses bean.id.
        val replyid = if (null != vo) vo.id.toString() else bean.id.toString()
        val essayId = presenter.essay.mEssayId
        MotorLogManager.track("A_10245002017"
                , Pair("replyid", replyid)
                , Pair("id", essayId))

        presenter.deleteComment(IUserInfoHolder.userInfo.uid,
                bean.id)
    }
}
