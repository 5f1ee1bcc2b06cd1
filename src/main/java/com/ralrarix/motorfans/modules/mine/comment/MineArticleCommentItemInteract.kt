/*
 * Click callbacks for a comment row; by default a click on the source goes to the comment-target
 * handler.
 */
package com.ralrarix.motorfans.modules.mine.comment

abstract class MineArticleCommentItemInteract {
    /**
     * 点击用户图像
     * @param itemData
     */
    abstract fun onClickUserInfo(itemData: MineArticleCommentVO2)

    /**
     * 点击评论内容的绑定来源
     */
    abstract fun onClickCommentTarget(itemData: MineArticleCommentVO2)

    open fun onSourceClicked(itemData: MineArticleCommentVO2) {
        onClickCommentTarget(itemData)
    }
}
