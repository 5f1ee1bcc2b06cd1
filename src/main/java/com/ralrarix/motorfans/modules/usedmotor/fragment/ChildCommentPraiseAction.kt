/*
 * Toggles the like state of a child comment, then notifies the list data set so the change shows.
 */
package com.ralrarix.motorfans.modules.usedmotor.fragment

import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2
import osp.leobert.android.pandora.rv.DataSet

/**
 * 子留言赞处理
 */
internal class ChildCommentPraiseAction(
    private val vo: CommentSubRootVO2,
    private val dataSet: DataSet<DataSet.Data>
) : () -> Unit {
    override fun invoke() {
        // Only 1 counts as liked, so any other value, such as 0 or 2, switches to 1.
        if (vo.praise == 1) {
            vo.updatePraiseStatus(0)
        } else {
            vo.updatePraiseStatus(1)
        }
        // This must run after the update, or the bound views keep showing the old state.
        dataSet.notifyChanged()
    }
}
