/*
 * Handles the negative button of a comment dialog by sending a tracking event and doing nothing
 * else. The event carries the reply id and the presenter's essay id.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.util.Pair
import android.view.View
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2
import com.ralrarix.motorfans.modules.log.MotorLogManager

class CommentDialogNegativeListener(val vo: NotRootComment2VO2?, val bean: CommentBean, val presenter: CommentGroupPresenter) : CommonDialog.OnNegativeClickedListener() {
    override fun onNegativeClicked(commonDialog: CommonDialog?, view: View?) {
        // The reply id prefers the non-root comment's id; a null vo or a null vo id falls back to
        // bean.id.
        val replyId = vo?.id?.toString() ?: bean.id.toString()
        MotorLogManager.track("A_10245002018",
                Pair("replyid",replyId),
                Pair("id",presenter.essay.mEssayId))

    }
}
