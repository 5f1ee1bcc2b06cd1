/*
 * Dialog menu handler that confirms before deleting a comment. A click shows a CommonDialog
 * warning that all replies under the comment are deleted with it. Its callback runs the companion
 * routine, which asks the fragment's presenter to delete the comment by the current user's uid and
 * the bean's id.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.content.Context
import android.view.View
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

internal class DeleteCommentClickListener(private val context: Context,
                                          private val fragment: UsedMotorDetailFragment,
                                          private val bean: CommentBean)
    : MultiSingleItemClickListener {

    override fun onClick(item: DialogMultiItem) {
        CommonDialog(context, null, "删除后留言下所有的回复都会被删除", "点错了", "删除") {
            confirmDeleteComment(fragment, bean, it)
        }.showDialog()
    }

    companion object {

        /**
         * This does nothing when the fragment has no presenter, because no delete request is sent
         * then.
         */
        internal fun confirmDeleteComment(fragment: UsedMotorDetailFragment,
                                          bean: CommentBean,
                                          view: View) {
            // 删除留言
            if (fragment.presenter != null) {
                fragment.presenter?.deleteComment(IUserInfoHolder.userInfo.uid, bean.id)
            }
        }
    }

}
