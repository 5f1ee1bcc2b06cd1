/*
 * A no-argument function that opens the presenter's login-guarded reply input for a root comment.
 * The prompt, ids and author details come from the wrapped view object.
 */
package com.ralrarix.motorfans.modules.detail.history

import com.ralrarix.motorfans.modules.global.widget.comment.RootComment2VO2

internal class ReplyToRootCommentAction(
    private val presenter: CommentGroupBottomDialogPresenter,
    private val vo: RootComment2VO2
) : () -> Unit {
    override fun invoke() {
        presenter.checkLoginAndShowInputDialog(
            "回复:${vo.authorEntity.auther}",
            vo.id.toString(), vo.bean.sourceId,
            vo.authorEntity.auther, vo.authorEntity.autherid
        )
    }

}
