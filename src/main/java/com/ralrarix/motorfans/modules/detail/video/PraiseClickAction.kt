/*
 * Handles a praise toggle on a root comment by sending its id and a flag to the presenter.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2

/**
 * =======================================
 * ps：评论点赞点击逻辑
 *
 * =======================================
 */
class PraiseClickAction(private val presenter: SmallVideoCommentPresenter,
                        private val vo: RootCommentVO2

) : (Boolean, String) -> Unit {
    override fun invoke(isChecked: Boolean, state: String) {
        // isChecked is ignored, and the flag comes from state alone: "collect" gives 1, and any
        // other value gives 0.
        val isLiked = ("collect" == state)
        presenter.commentPraise(vo.id.toString(), if (isLiked) 1 else 0)
    }

}
