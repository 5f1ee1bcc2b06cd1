/*
 * Dialog item listener that asks for confirmation before deleting a comment and warns that every
 * reply under it is removed too; the callback calls the fragment presenter's deleteComment.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import android.content.Context
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

class DeleteCommentItemListener(val context: Context, val fragment: UsedMotorDetailFragment, val bean: CommentBean) : MultiSingleItemClickListener {
    override fun onClick(item: DialogMultiItem) {
        val dialog = CommonDialog(context, null, "删除后留言下所有的回复都会被删除", "点错了", "删除",
                { _ ->
                    fragment.presenter?.run {
                        // Deletes as the current user's uid, targeting this comment's id.
                        deleteComment(IUserInfoHolder.userInfo.uid, bean.id)
                    }
                })
        dialog.showDialog()
    }
}
