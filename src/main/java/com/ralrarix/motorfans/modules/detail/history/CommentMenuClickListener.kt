/*
 * Handles the reply item of a comment menu. It logs the click first. If the presenter forbids
 * comments, it shows a "comments not open" toast. Otherwise it opens a reply aimed at the comment,
 * once the presenter's limit check passes.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.util.Pair
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.bean.CommentBean
import com.ralrarix.motorfans.common.utils.DialogMultiItem
import com.ralrarix.motorfans.common.utils.MultiSingleItemClickListener
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2
import com.ralrarix.motorfans.modules.log.MotorLogManager

class CommentMenuClickListener(val vo: NotRootComment2VO2?, val bean: CommentBean, val presenter: CommentGroupPresenter) : MultiSingleItemClickListener {
    override fun onClick(item: DialogMultiItem) {

//            click | 点击评论 | {"id":"话题id","replyid":"评论id"} | A_10245002010
        val replyId = vo?.id?.toString() ?: bean.id.toString()
        MotorLogManager.track("A_10245002010",
                Pair("replyid",replyId),
                Pair("id",presenter.essay.mEssayId))
        if (presenter.commentForbidden) {
            CenterToast.showToast("该内容未开放评论", 0, false)
        } else {
            // addReply runs only inside the limit-check callback. The prompt text always uses
            // bean.auther, while the addressed author name and id prefer the non-root comment's
            // author and fall back to the bean's.
            presenter.baseCommentLimitCheck {
                presenter.addReply(
                        "回复:${bean.auther}",
                        bean.id.toString(),
                        bean.sourceId,
                        vo?.authorEntity?.auther ?: bean.auther,
                        vo?.authorEntity?.autherid ?: bean.autherid
                )
            }
        }
    }
}
