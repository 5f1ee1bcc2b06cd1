/*
 * Forwards follow and unfollow clicks on a FollowStatusView to the creator's item interact,
 * passing the recommended user; nothing happens when the interact is null, and the before-follow
 * hook is empty.
 */
package com.ralrarix.motorfans.modules.index.followuser.widget

import com.ralrarix.motorfans.view.FollowStatusView

/**
 * 关注 '订阅' 点击事件监听
 *
 */
class RecommendUserFollowClickListener(private val creator: RecommendUserVHCreator,
                                       private val vo: RecommendUserVO2) : FollowStatusView.OnViewClickListener {

    override fun onBeforeFollowActionEvent() {
    }

    override fun onFollowClicked(view: FollowStatusView?) {
        creator.itemInteract?.onFollowClicked(vo)
    }

    override fun onUnFollowClicked(view: FollowStatusView?) {
        creator.itemInteract?.onUnFollowClicked(vo)
    }

}
