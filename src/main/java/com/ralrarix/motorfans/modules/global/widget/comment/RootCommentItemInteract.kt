/*
 * Callbacks that a comment list item raises to its host, split between root comments
 * (RootCommentVO2) and child comments (CommentSubRootVO2). Most receive the clicked item, and the
 * more-button callbacks also get the tapped view for anchoring. The two adoption hooks have empty
 * default bodies, so implementers may leave them out.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.view.View

interface RootCommentItemInteract {

    fun onItemClicked(vo: RootCommentVO2)

    fun onPraiseClick(vo: RootCommentVO2)

    /**
     * 点击了评论回复
     */
    fun requestAddReply(vo: RootCommentVO2)

    fun showMoreBtn(vo: RootCommentVO2)

    /**
     * 子评论 item 点击事件
     */
    fun childOnItemClicked(vo: CommentSubRootVO2)

    fun childRequestAddReply(vo: CommentSubRootVO2)

    fun childCommentPraise(vo: CommentSubRootVO2)

    /**
     * 更多按钮点击事件
     */
    fun moreBtnClick(vo: RootCommentVO2, view: View)

    /**
     * 子评论更多按钮点击事件
     */
    fun moreChildBtnClick(vo: CommentSubRootVO2, view: View)

    /**
     * 查看更多评论
     */
    @Deprecated("减少层级改掉了")
    fun viewAllReply(vo: RootCommentVO2)

    fun foldBtn(vo: RootCommentVO2)

    /**
     * 采纳答案
     */
    fun adoptAnswer(vo: RootCommentVO2) {

    }

    /**
     * 采纳子回复
     */
    fun childAdoptAnswer(vo: CommentSubRootVO2) {

    }
}
