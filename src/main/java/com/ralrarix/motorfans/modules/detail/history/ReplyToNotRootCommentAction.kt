/*
 * A no-argument function that opens the presenter's login-guarded reply input for a non-root
 * comment. The prompt, ids and author details come from the wrapped view object.
 */
package com.ralrarix.motorfans.modules.detail.history

import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2

internal class ReplyToNotRootCommentAction(
    private val presenter: CommentGroupBottomDialogPresenter,
    private val vo: NotRootComment2VO2

) : () -> Unit {
    override fun invoke() {
        presenter.checkLoginAndShowInputDialog(
            "回复:${vo.authorEntity.auther}",
            vo.id.toString(), vo.bean.sourceId,
            vo.authorEntity.auther, vo.authorEntity.autherid
        )
    }

}
