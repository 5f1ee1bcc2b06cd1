/*
 * Routes user actions on a non-root comment item to the presenter. Click, praise and reply do
 * nothing unless enabled is true. A click opens the comment only when a context is attached, the
 * comment isn't blocked and the context is an Activity. Praise forwards praisable and sourceTag. A
 * reply request shows a toast for forbidden comments; otherwise it goes through the presenter's
 * limit check before addReply.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.app.Activity
import android.content.Context
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2ItemInteract
import com.ralrarix.motorfans.modules.global.widget.comment.NotRootComment2VO2

class NotRootCommentItemListener(val enabled: Boolean,val presenter: CommentGroupPresenter, val praisable:Boolean, val sourceTag:String) : NotRootComment2ItemInteract {

    override fun onItemClicked(vo: NotRootComment2VO2) {
        if (enabled) {
            presenter.view?.attachedContext?.let {
                var ctx: Context? = it
                // Nulling ctx for a blocked comment makes the let below skip, so the click is
                // ignored without an early return.
                if(vo.isBlock){
                    ctx = null
                }
                ctx?.let{
                    if (it is Activity) {
                        presenter.onCommentItemClick(it, vo.bean, vo)
                    }
                }

            }

        }
    }

    override fun adoptAnswer(vo: NotRootComment2VO2) {
        // Only delegates to the interface default and is not gated by enabled.
        super.adoptAnswer(vo)

    }

    override fun onPraiseClick(vo: NotRootComment2VO2) {
        if (enabled) {
            presenter.praiseNotRootComment(vo, praisable, sourceTag)
        }
    }

    /**
     * 用于请求添加回复
     */
    override fun requestAddReply(vo: NotRootComment2VO2) {
        if (enabled) {
            // A forbidStatus of 1 blocks replying to this comment; any other value proceeds to the
            // limit check.
            if(vo.forbidStatus==1){
                CenterToast.showToast("该内容未开放评论",0,false)
            }else{
                presenter.baseCommentLimitCheck {
                    // The reply targets this comment's own id, while sourceId comes from its bean.
                    presenter.addReply(
                            "回复:${vo.authorEntity.auther}",
                            vo.id.toString(),
                            vo.bean.sourceId,
                            vo.authorEntity.auther,
                            vo.authorEntity.autherid
                    )
                }
            }

        }
    }


    override val p_ON_PRAISE_CLICKED: String
        get() = ""

    override val p_ON_COMMENT_CLICKED: String
        get() = ""
}
