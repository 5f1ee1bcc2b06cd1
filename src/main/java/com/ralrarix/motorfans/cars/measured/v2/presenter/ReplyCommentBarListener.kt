/*
 * Once every check on a comment passes, opens the reply bar for it. It sets the input hint to
 * reply to the comment's author and stores the reply target on the presenter.
 */
package com.ralrarix.motorfans.cars.measured.v2.presenter

import android.widget.EditText
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.cars.measured.v2.contract.CommentContract
import com.ralrarix.motorfans.common.checkable.AbsOnAllCheckLegalListener

internal class ReplyCommentBarListener(bean: CommentBean, private val presenter: CommentPresenter) : AbsOnAllCheckLegalListener<CommentBean>(bean) {
    override fun onAllCheckLegal() {
        // The bar is shown before its input field's hint is set.
        presenter.showInputCommentBar()
        (presenter.view as CommentContract.View?)?.floatCommentBar()?.findViewById<EditText>(R.id.input_comment)?.hint =
                String.format("回复%s:", savedParam?.auther)
        // Falls back to -1 when savedParam or its id is null.
        presenter.replyCommentId = savedParam?.id ?: -1
        presenter.mSourceId = savedParam?.sourceId
    }
}
