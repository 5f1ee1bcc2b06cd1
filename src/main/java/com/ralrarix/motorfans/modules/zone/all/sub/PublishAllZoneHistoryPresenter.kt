/*
 * Loads the zones the user has browsed before and shows them as a single list without paging.
 * fetchZoneList first asks SaveZoneBrowseManager for stored zone ids, passing 20. In the callback
 * it requests those zones from ForumApi and subscribes to the result. On success the shared
 * dataSet is cleared, and the zones are added as Impl3 rows to realDataSet, which init attached to
 * dataSet and which the history fragment binds.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.zone.SaveZoneBrowseManager
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class PublishAllZoneHistoryPresenter(view: PublishContract.View) : PublishAllZoneSubPresenter(view) {

    val realDataSet: RealDataSet<DataSet.Data> = Pandora.real()

    init {
        dataSet.addSub(realDataSet)
    }

    override fun fetchZoneList() {
        // The network call only starts once the id callback runs, which is why addDisposable is
        // reached from inside it.
        SaveZoneBrowseManager.getZoneIds(20) {
            addDisposable(
                    ForumApi.Factory.getApi().fetchZoneHistory(it)
                            .compose(RxSchedulers.applyFlowableIo())
                            .subscribeWith(object : CommonRetrofitSubscriber<List<ZoneEntity>>() {

                                override fun onSuccess(list: List<ZoneEntity>?) {
                                    super.onSuccess(list)
                                    view.dismissStateView()
                                    // Clearing before either branch means each successful load
                                    // replaces the earlier rows instead of adding to them, and an
                                    // empty answer leaves the list blank behind the empty view.
                                    dataSet.clearAllData()
                                    if (null == list || list.isEmpty()) {
                                        view?.showEmptyView()
                                    } else {
                                        // Adding inside a transaction turns the whole batch, e.g.
                                        // 20 zones, into one change.
                                        dataSet.startTransaction()
                                        realDataSet.addAll(list.map { PublishZoneIndexRecommItemVO2.Impl3(it) })
                                        dataSet.endTransaction()
                                        // without load-more support the empty view is shown instead
                                        view.loadMoreSupport?.setNoMore() ?: view?.showEmptyView()
                                    }
                                }

                                override fun onError(e: Throwable?) {
                                    super.onError(e)
                                    // Any error shows the full error view; its retry calls
                                    // fetchZoneList again, which also asks for the ids again.
                                    view?.showErrorView { retryFetchZoneList(this@PublishAllZoneHistoryPresenter) }
                                }

                                private fun retryFetchZoneList(presenter: PublishAllZoneHistoryPresenter) {
                                    presenter.fetchZoneList()
                                }
                            }))
        }
    }

}
