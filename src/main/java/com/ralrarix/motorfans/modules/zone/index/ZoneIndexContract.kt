/*
 * Declares the contract between the zone index screen and its presenter. The view side joins the
 * common MVP view with ParentHost scroll and tab state, receives the data set to mount, and takes
 * login, apply and join/leave events. The presenter side fetches the banner, hot zones and top
 * models, and handles joins. ChildInteract lets a child ask for a refresh.
 */
package com.ralrarix.motorfans.modules.zone.index

import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.zone.bean.BaseZoneInfoEntity
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.zone.ZoneJoinStatus
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

interface ZoneIndexContract {
    interface ParentHost {
        val scroll: Int
        val childChoose: Int

        fun onChildChoose(current: Int)

        fun setPage()

        fun setExpanded(expanded: Boolean)

        fun onScroll(offset: Int)


    }

    interface View : ICommonView, ParentHost {

        fun bindTabInfo()
        fun onRefreshComplete()

        /**
         * The view gets its data set from the caller instead of building its own.
         */
        fun mountDataResource(dataSource: PandoraWrapperRvDataSet<DataSet.Data>)

        fun onZoneApplyEvent(event: ZoneApplyEvent)

        fun newExecuteRefresh()

        fun mfLifecycleOwner(): LifecycleOwner

        fun onLoginEvent(event: LoginEvent)

        fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent)

        /**
         * May return null, while Present.location is non-null, so callers must handle the case
         * where nothing is selected.
         */
        fun selectedLocation(): LocationCache?

    }

    interface Present {


        var location: LocationCache
        fun fetchZoneIndexBanner()
        fun setRecommBtnState(state: String)
        /**
         * The callback is optional and defaults to null.
         */
        fun fetchHotZone(callback: (() -> Unit)? = null)
        fun fetchTopModel()
        fun executeRefresh()
        fun setAllZoneTitle()
        fun onZoneJoined(@ZoneJoinStatus joinStatus: Int, zoneInfo: BaseZoneInfoEntity?)

    }

    interface ChildInteract {
        fun onRefreshRequest()
    }
}
