/*
 * Rebuilds the recently browsed zone list. It asks SaveZoneBrowseManager for zone ids with a count
 * of 20, fetches the entities for those ids, and replaces everything in the parent dataSet with
 * Impl2 rows held in listDataSet. Each fetch clears old rows first, so this list has no paging,
 * and when rows arrive the load-more footer is set to no more.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.zone.SaveZoneBrowseManager
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexRecommItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet

class AllZoneHistoryPresenter(view: Contract.View) : AllZoneSubPresenter(view) {
    /**
     * Public so that the fragment's isLastItem can read its dataCount.
     */
    val listDataSet = Pandora.real<DataSet.Data>()

    init {
        dataSet.addSub(listDataSet)
    }


    override fun fetchZoneList() {
        SaveZoneBrowseManager.getZoneIds(20) {
            addDisposable(ForumApi.Factory.getApi().fetchZoneHistory(it)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<ZoneEntity>?>() {
                        // Any error shows the full-screen error view, and its retry calls
                        // fetchZoneList again, starting over from the id lookup.
                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            view?.showErrorView {
                                fetchZoneList()
                            }
                        }

                        override fun onSuccess(t: List<ZoneEntity>?) {
                            super.onSuccess(t)
                            view.dismissStateView()
                            // Cleared before the result is checked, so a null or empty response
                            // leaves the list empty rather than showing stale rows.
                            dataSet.clearAllData()
                            if (t != null && t.isNotEmpty()) {
                                dataSet.startTransaction()
                                listDataSet.addAll(t.map { ZoneIndexRecommItemVO2.Impl2(it) })
                                dataSet.endTransaction()
                                val loadMoreSupport = view.loadMoreSupport
                                if (loadMoreSupport != null) {
                                    // Returning here is what keeps the empty view from appearing
                                    // when rows were added.
                                    loadMoreSupport.setNoMore()
                                    return
                                }
                            }
                            // reached when there is no data or no load-more support
                            view?.showEmptyView()
                        }

                    }))
        }
    }

}
