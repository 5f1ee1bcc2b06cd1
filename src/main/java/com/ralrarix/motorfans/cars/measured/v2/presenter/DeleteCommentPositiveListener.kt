/*
 * Confirms a comment deletion: when the dialog's positive button is clicked, it stores the bean as
 * the presenter's commentVo and asks the presenter to delete it under the current user's uid.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import android.view.View
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

class DeleteCommentPositiveListener(private val presenter: CommentPresenter,
                                    private val bean: CommentBean) : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
        // This is set before the delete call starts, so commentVo already holds this bean whenever
        // the presenter reads it during the deletion.
        presenter.commentVo = bean
        presenter.deleteComment(IUserInfoHolder.userInfo.uid, bean.id)
    }
}
