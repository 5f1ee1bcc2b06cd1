package com.ralrarix.motorfans.modules.detail.history

import android.content.Context
import android.util.Pair
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * Handles the delete menu item: logs the tap and shows a confirmation dialog. Nothing is deleted
 * until its positive button runs DeleteCommentPositiveListener.
 */
internal class DeleteCommentItemClickListener(
        private val vo   : NotRootComment2VO2?,
        private val bean : CommentBean,
        private val presenter: CommentGroupPresenter,
        private val context: Context
) : MultiSingleItemClickListener {

    override fun onClick(item: DialogMultiItem) {
        val replyid = if (null != vo) vo.id.toString() else bean.id.toString()
        val essayId = presenter.essay.mEssayId
        MotorLogManager.track("A_10245002015"
                , Pair("replyid", replyid)
                , Pair("id", essayId))

        // Essays of type "used_car" get their own prompt text; every other type gets the default.
        val hint = if (presenter.essay.type == "used_car") "确定要删除该条留言吗？"
        else "确定要删除该条评论吗？"

        CommonDialog(context, hint, "点错了", "删除",
                DeleteCommentLeftClickListener(vo, bean, presenter),
                DeleteCommentPositiveListener(vo, bean, presenter))
                .showDialog()
    }
}
