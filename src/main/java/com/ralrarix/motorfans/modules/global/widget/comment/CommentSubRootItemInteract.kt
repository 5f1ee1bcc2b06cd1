/*
 * Callbacks a sub-comment row raises for its more menu, reply, praise, item click and adoption;
 * only adoptAnswer has an empty default.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.view.View

interface CommentSubRootItemInteract {

    fun onMoreClicked(vo:CommentSubRootVO2, anchor: View)
    // 点击回复按钮
    fun requestAddReply(vo:CommentSubRootVO2)
    // 点击赞按钮
    fun onPraiseClick(vo:CommentSubRootVO2)
    // item点击
    fun onItemClicked(vo:CommentSubRootVO2)
    // 采纳
    fun adoptAnswer(vo:CommentSubRootVO2){}
}
