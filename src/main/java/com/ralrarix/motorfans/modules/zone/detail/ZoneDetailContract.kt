/*
 * Defines the MVP contract for a zone detail screen, where the view reacts to login and zone-apply
 * events and, through PagerHost, gives child pages the zone id, cached zone info, share settings,
 * analytics context and status-bar and app-bar hooks. The presenter loads zone info and join
 * status for a user and zone, then keeps the fetched ZoneInfo and the current join status, which
 * the view reads back through its own zoneInfo and currentJoinedStatus.
 */
package com.ralrarix.motorfans.modules.zone.detail

import androidx.annotation.ColorRes
import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.zone.ZoneJoinStatus
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent
import osp.leobert.android.tracker.BuryPointContextWrapper

interface ZoneDetailContract {
    interface View: ICommonView, PagerHost{
        fun onLoginEvent(it: LoginEvent)

        fun onZoneApplyEvent(it: ZoneApplyEvent)
    }

    interface PagerHost{

        fun zoneId():String

        fun refresh()

        /*
        * 根据身份切换
        * */
        fun switchPagerByJoinedStatus(@ZoneJoinStatus joinStatus:Int, blHome:Int = 0)

        fun setStatusBarColor(@ColorRes color:Int, lightBg:Boolean)

        /**
         * verticalOffset is the app bar scroll offset, and force lets an implementation pass it on
         * even when the host is not resumed.
         */
        fun disposeImmersionBarBgAppBarScroll(verticalOffset:Int, force:Boolean = false)

        fun zoneInfo():ZoneInfo?

        fun zoneShareConfig(): More.ShareConfig?

        @ZoneJoinStatus
        fun currentJoinedStatus():Int

        fun buryPointContext():BuryPointContextWrapper

        fun onBackPressed()
    }

    interface Presenter : IBasePresenter<View> {
        fun queryZoneInfoAndJoinStatus(userId: String, zoneId: String)

        fun zoneInfo(): ZoneInfo?

        fun setCurrentJoinedStatus(@ZoneJoinStatus joinStatus: Int)

        @ZoneJoinStatus
        fun currentJoinedStatus():Int
    }
}
