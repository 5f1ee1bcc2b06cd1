/*
 * Declares the view–presenter contract for searching inside one zone. The presenter loads the
 * zone's info and join status, sends join requests and owns the list data set. The view reacts to
 * these by switching its pager on the join status, relaying search keys, managing load-more paging
 * and receiving the data set once it is mounted.
 */
package com.ralrarix.motorfans.modules.zone.search

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.modules.zone.ZoneJoinStatus
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import com.ralrarix.motorfans.modules.zone.list.ZoneListVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

interface Contract {
    interface Presenter : IBasePresenter<View> {
        /**
         * Null until a zone-info request has succeeded with a body.
         */
        val zoneInfo: ZoneInfo?

        fun queryZoneInfoAndJoinStatus(uid: String, zoneId: String)
        fun zoneInfo(uid: String, zoneId: String)
        fun joinZone(uid: String, hoopId: String, action: Int)

        fun sendZoneJoinRequest(uid: String, itemVO: ZoneIndexRecommItemVO2, @ContentListContract.ActionForJoin action: Int)
        fun sendMineZoneJoinRequest(uid: String, itemVO: ZoneListVO2, @ContentListContract.ActionForJoin action: Int)

        /**
         * The presenter below builds this data set once and returns that same instance on every
         * call.
         */
        fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data>
    }

    interface View : ICommonView {

        /**
         * Nullable, so the presenter's reset only resets paging when the view has supplied one.
         */
        var loadMoreSupport: LoadMoreSupport?

        fun switchPagerByJoinedStatus(@ZoneJoinStatus status: Int, position: Int = 0)

        fun notifySearchThenFinish(key: String?)

        fun notifySearch(key: String?)

        fun hideInputSoftView()

        fun notifyDataSuccess()

        /**
         * Lets the view attach the presenter-owned data set, which getDataSet also exposes.
         */
        fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>)
    }
}
