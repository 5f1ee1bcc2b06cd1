/*
 * Implements the author-row callbacks of a feed moment. It decides whether the follow control is
 * shown, sends follow taps to the presenter's follow or unfollow-alert calls, records user-field
 * clicks and forwards detail navigation. Every decision reads state held by the shared
 * BaseFeedDvPresenter, such as its fromFlag and context, together with the author entity inside
 * the VO.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair
import android.view.View

import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2
import com.ralrarix.motorfans.view.FollowStatusView

class AuthorChunk1ItemInteract constructor(
    private val presenter: BaseFeedDvPresenter) : FeedMomentAuthorItemInteract {

    override fun delegateFollowFunc(followStatusView: FollowStatusView, vo: FeedMomentAuthorVO2) {
        // Only presenter flag values 0, 2, 6, 7, 8 and 10 allow the control, and any other value
        // hides it whatever the author state is.
        val isCorrectDelegator = (presenter.fromFlag==0
                || presenter.fromFlag==7
                || presenter.fromFlag==6
                || presenter.fromFlag==2
                || presenter.fromFlag==8
                || presenter.fromFlag==10)

        val isSelfAuthor = vo.authorEntity.autherid==IUserInfoHolder.userInfo.uid
        // 未关注，或关注状态已被手动改变过
        val canChangeShortTimeFollow = ((vo.authorEntity.followType == 2)
                ||vo.authorEntity.hasManualChangedFollow)
        // The control is shown only when all three checks pass. For example, flag 7 with another
        // user's author whose followType is 2 gives VISIBLE, while the reader's own author always
        // gives GONE.
        followStatusView.visibility = if ( isCorrectDelegator && !isSelfAuthor && canChangeShortTimeFollow)
            View.VISIBLE else View.GONE
    }

    override fun onFollowStatusChange(vo: FeedMomentAuthorVO2) {
        // With no activity behind the presenter context the tap is dropped silently, and a
        // logged-out user is sent to login instead of having the follow state changed.
        val activity = ApplicationContext.getActivityContext(presenter.mContext)?:return
        if(!Utility.checkHasLogin()){
            Utility.startLogin(activity)
            return
        }
        try {
            // Types 0 and 1 open the unfollow confirmation, 2 follows at once, and other values do
            // nothing; exceptions are logged, not rethrown.
            when(vo.authorEntity.followType){
                0,
                /*互相关注*/
                1-> presenter.showUnFollowAlert(vo.authorEntity.autherid)
                /*未关注*/
                2-> presenter.followUser(vo.authorEntity.autherid)
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    override fun onUserFieldClick( uid: String) {
        presenter.buryPointContext.track(BuryPointFactory.transfer("transfer_follow_user_detail"),
                Pair.create("userid", uid))
    }

    override fun navigate2Detail(id: String, type: String) {
        presenter.toEssayDetail(id,type)
    }
}
