/*
 * Handles taps on a moment's author row: follow-button delegation, detail navigation with click
 * tracking, and user-field tracking. A follow-state change needs an activity context and a
 * logged-in user. Without login it opens the login screen; otherwise it asks the presenter to
 * confirm an unfollow or to follow, based on the author's current follow type.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair

import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2
import com.ralrarix.motorfans.view.FollowStatusView

class MomentAuthorItemInteract(val presenter: HomeNearDvPresenter) : FeedMomentAuthorItemInteract {


    override fun delegateFollowFunc(followStatusView: FollowStatusView, vo: FeedMomentAuthorVO2) {
        presenter.commonDelegateFollowFunc(followStatusView, vo)
    }

    override fun navigate2Detail(id: String, type: String) {
        // 路由到内容详情
        presenter.toEssayDetail(id, type)
        presenter.onEssayClickedTrack(id, type)
    }

    override fun onFollowStatusChange(vo: FeedMomentAuthorVO2) {
        // Returns without action when no activity can be found from the presenter's context.
        val activity = ApplicationContext.getActivityContext(presenter.mContext) ?: return
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(activity)
        } else {
            try {
                // A followType of 0 or 1 shows the unfollow prompt, and 2 follows the author with
                // the moment id; any other value does nothing.
                when (vo.authorEntity.followType) {
                    1, 0 -> {
                        presenter.showUnFollowAlert(vo.authorEntity.autherid)
                    }
                    2 -> {
                        presenter.followUser(vo.authorEntity.autherid, vo.dtoData.id)
                    }
                }
            } catch (e: Exception) {
                // Exceptions here are logged and printed, not rethrown, so the tap simply has no
                // effect.
                L.e(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Only records the tracking event; no navigation happens here.
     */
    override fun onUserFieldClick(uid: String) {
        //帖子点击用户统计
        presenter.buryPointContext.track(BuryPointFactory.transfer("transfer_follow_user_detail"),
                Pair.create("userid", uid)
        )
    }

}
