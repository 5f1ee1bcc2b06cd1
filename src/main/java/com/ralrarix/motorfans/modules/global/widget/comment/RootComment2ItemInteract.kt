/*
 * Callbacks for a root comment item; only onItemClicked must be implemented, and the rest default
 * to doing nothing.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

interface RootComment2ItemInteract {

    fun onItemClicked(vo: RootComment2VO2)

    fun viewSource(vo: RootComment2VO2){}

    /**
     * @Desc: 评论点赞
     */
    fun onPraiseClick(vo: RootComment2VO2){}

    /**
     * @Desc: 回复评论
     */
    fun requestAddReply(vo: RootComment2VO2){}
}
