/*
 * Handles the delete option of a comment dialog by asking for confirmation first. A click is
 * tracked, then a CommonDialog is built and shown. Its negative button only records a tracking
 * event. Its positive button records another event and asks the presenter to delete the comment as
 * the current user. The presenter's deleteComment call is reached only through that positive
 * button.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.content.Context
import android.util.Pair
import android.view.View

import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager

class DeleteCommentItemClickListener(
    private val replyId: String,
    private val
    presenter: CommentGroupBottomDialogPresenter,
            private val context: Context,
            private val bean: CommentBean
) :
        MultiSingleItemClickListener {
    override fun onClick(item: DialogMultiItem) {
        MotorLogManager.track("A_10245002015",
                Pair("replyid", replyId),
                Pair("id", presenter.dataBundle.mEssayId))
        val commonDialog = CommonDialog(context,
                if (presenter.dataBundle.type == "used_car") "确定要删除该条留言吗？" else "确定要删除该条评论吗？",
                "点错了", "删除",
                object : CommonDialog.
                OnNegativeClickedListener() {
                    override fun onNegativeClicked(d: CommonDialog?, v: View?) {
                        MotorLogManager.track("A_10245002018",
                                Pair("replyid", replyId),
                                Pair("id", presenter.dataBundle.mEssayId))
                    }
                },
                object : CommonDialog.OnPositiveClickedListener() {
                    override fun onPositiveClicked(d: CommonDialog?, v: View?) {
                        MotorLogManager.track("A_10245002017",
                                Pair("replyid", replyId),
                                Pair("id", presenter.dataBundle.mEssayId))
                        presenter.deleteComment(IUserInfoHolder.userInfo.uid, bean.id)
                    }
                })
        // The comment stays untouched until this dialog is shown and its positive button is
        // pressed.
        commonDialog.showDialog()

    }

}
