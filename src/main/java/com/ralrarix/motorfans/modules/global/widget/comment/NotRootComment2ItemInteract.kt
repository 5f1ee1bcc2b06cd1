/*
 * Declares the callbacks a non-root comment item fires for clicks, praise and reply requests;
 * adoptAnswer does nothing unless overridden.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

interface NotRootComment2ItemInteract {
    val p_ON_COMMENT_CLICKED: String
    val p_ON_PRAISE_CLICKED: String

    fun onItemClicked(vo: NotRootComment2VO2)

    fun onPraiseClick(vo: NotRootComment2VO2)

    fun adoptAnswer(vo: NotRootComment2VO2) {

    }

    /**
     * 请求回复的方法
     */
    fun requestAddReply(vo: NotRootComment2VO2)
}
