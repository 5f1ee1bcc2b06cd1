/*
 * Sends a root comment's praise toggle to the presenter as 1 when newState is "collect" and as 0
 * for any other state, ignoring the checked flag. If commentCallBack is set, it also reports the
 * praise with the essay id, or an empty string when there is none, and "video_detail".
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2

internal class PraiseClickAction(private val presenter: CommentPresenter, private val vo: RootCommentVO2) : (Boolean, String) -> Unit {
    override fun invoke(checked: Boolean, newState: String) {
        presenter.commentPraise(vo.id.toString(), if ("collect" == newState) {
            1
        } else {
            0
        })
        commentCallBack?.run {
            praiseCommentAction(presenter.getEssayBean()?.id?:"", "video_detail", vo.id.toString())
        }
    }
}
