/*
 * Defines the screen contract for listing zones of one brand's motor models. The presenter fetches
 * zones by brand using string filters, hands the view one shared list data set, sends join
 * requests and applies join/leave status changes. The view shows the list and receives login and
 * membership-change events.
 */
package com.ralrarix.motorfans.modules.zone.motor

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.api.zone.bean.MotorModelZoneEntity
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.global.SingleMainListView
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract
import com.ralrarix.motorfans.modules.zone.index.widget.MotorModelZoneVO2
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

interface MotorModelZonesContract {
    interface View : ICommonView, SingleMainListView {
        /**
         * Called once with the presenter's data set; later fetches change that same set instead of
         * passing new lists.
         */
        fun onDatasetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>)

        fun setZoneData(realDataSet: PandoraRealRvDataSet<DataSet.Data>, filteredData: List<MotorModelZoneEntity>?)

        fun onLoginEvent(event: LoginEvent)

        fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * @param showDialog 为 true 时首页加载显示 dialog , 否则显示非阻塞的加载界面
         */
        fun fetchMotorsByBrandId(brandId: String, showDialog: Boolean = false)

        /**
         * A null or empty value removes the key instead of storing it.
         */
        fun putFilterInMap(key: String, value: String?)

        fun sendZoneJoinRequest(toBeUpdated: Int, vo: MotorModelZoneVO2, @ContentListContract.ActionForJoin action: Int)

        fun syncZoneStatus(event: ZoneJoinOrLeaveChangedEvent)

        fun getFilterFromMap(key: String): String?

        fun refreshByFilterChanged()

        fun removeFilterFromMap(key: String, value: String)
    }
}
