/*
 * Confirm handler for the delete-comment dialog. It passes the comment bean it was built with to
 * the presenter's confirmDeleteComment.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.view.View
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class CommentDeletePositiveListener(private val presenter: SmallVideoCommentPresenter,
                                    private val bean: CommentBean) : CommonDialog.OnPositiveClickedListener() {
    override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
        presenter.confirmDeleteComment(bean)
    }

}
