/*
 * Runs once all checks pass for a reply, and sets up the input bar to answer the saved comment.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.checkable.AbsOnAllCheckLegalListener

/**
 * =======================================
 * ps：回复
 *
 * =======================================
 */
class ReplyCommentCheckListener(bean: CommentBean,
                                private val presenter: SmallVideoCommentPresenter)
    : AbsOnAllCheckLegalListener<CommentBean>(bean) {
    override fun onAllCheckLegal() {
        // Sets the hint from the saved author and shows the bar. It then stores the reply target:
        // a null saved id becomes -1, and sourceId is copied as is, possibly null.
        presenter.view.inputEditText?.hint = String.format("回复%s:", savedParam?.auther)
        presenter.showInputCommentBar()
        presenter.replyCommentId = savedParam?.id?:-1
        presenter.mSourceId = savedParam?.sourceId
    }

}
