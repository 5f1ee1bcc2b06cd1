/*
 * Loads the live room's user list from LiveApi 50 rows at a time and appends the rows to a data
 * set that the presenter owns and hands to the view at construction. The page counter moves on
 * only after a full page arrives. A failure on the first page switches the state view to error
 * with retry, and a later failure shows a retry in the load-more footer. A short page ends paging
 * and appends a bottom section row, and paging also stops once the list reaches 1000 rows. Each
 * subscription is kept in rxDisposableHelper until onDestroy disposes it.
 */
package com.ralrarix.motorfans.modules.live.user

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder
import com.ralrarix.motorfans.modules.live.LiveApi
import com.ralrarix.motorfans.modules.live.bean.LiveLuckyUserWrapperEntity
import com.ralrarix.motorfans.modules.live.vh.LiveUserBottomSectionVO2
import com.ralrarix.motorfans.modules.live.vh.LiveUserItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class LiveUserListPresenter(val view: LiveUserListContract.View, val totalCount: Int) : LiveUserListContract.Presenter {
    val rxDisposableHelper = RxDisposableHelper()

    /**
     * This is the page requested by the next fetchUserList call, and it is incremented only after
     * a full page of 50.
     */
    var page = 1
    val dataSet: PandoraRealRvDataSet<DataSet.Data>

    init {
        // The data set is created and bound to the view before any fetch, so the rows added later
        // always appear in the bound RecyclerView.
        dataSet = PandoraRealRvDataSet(Pandora.real())
        view.bindRvDataSet(dataSet)
    }


    override fun fetchUserList() {
        val param = LinkedHashMap<String, String>()
        param.put("page", page.toString())
        param.put("limit", "50")
        param.put("liveId", ILiveInfoHolder.currentLiveInfo?.liveId ?: "")
        param.put("sortType", "1")

        val o = LiveApi.Factory.getApi().fetchLiveRoomUserList(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<LiveLuckyUserWrapperEntity>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // The page is still 1 only while no full page has loaded, so the
                        // whole-view error state is used just for the initial load.
                        if (page == 1) {
                            this@LiveUserListPresenter.showErrorView()

                        } else {
                            view.loadMore?.showError {
                                this@LiveUserListPresenter.fetchUserList()
                            }
                        }
                    }

                    override fun onSuccess(t: LiveLuckyUserWrapperEntity?) {
                        super.onSuccess(t)

                        dismissStateView()

                        // An empty first page ends paging. Fewer than 50 rows calls
                        // setNoMore(false). Exactly 50 rows re-enables loading and moves to the
                        // next page, for example 50 rows on page 1 then 20 on page 2 stops after
                        // two requests.
                        if (page == 1 && (t?.listData.isNullOrEmpty())) {
                            view.loadMore?.setNoMore()
                        } else if ((t?.listData?.size ?: 0) < 50) {
                            view.loadMore?.setNoMore(false)
                        } else {
                            view.loadMore?.endLoadMore()
                            page++
                        }

                        dataSet.startTransaction()
                        // Item indices carry on from the current row count, so the first user of
                        // the second page gets index 50.
                        val beginIndex = dataSet.count
                        t?.listData?.forEachIndexed { index, dispatchEntity ->
                            dataSet.add(LiveUserItemVO2.Impl(index + beginIndex, dispatchEntity))
                        }

                        // A short page is treated as the last one and gets a bottom row carrying
                        // totalCount minus the server's intTotalCount, for example 120 - 100 = 20.
                        if ((t?.listData?.size ?: 0) < 50) {
                            dataSet.add(LiveUserBottomSectionVO2.Impl(totalCount - (t?.intTotalCount() ?: 0)))
                        }

                        dataSet.endTransaction()
                        dataSet.notifyChanged()

                        // The count includes the bottom section row, and once it reaches 1000 rows
                        // no further pages are offered.
                        if (dataSet.count>=1000){
                            view.loadMore?.setNoMore(false)
                        }

                    }

                })

        // The subscription is kept so that onDestroy can cancel a request that is still in flight.
        o?.run { rxDisposableHelper.addDisposable(o) }
    }

    override fun onDestroy() {
        rxDisposableHelper.dispose()

    }

    fun showErrorView() {
        view.stateView?.showError()
        // A retry click re-requests the same page, because page was not advanced on failure.
        view.stateView?.setOnRetryClickListener {
            this@LiveUserListPresenter.fetchUserList()
        }

    }

    fun showLoadingView() {
        view.stateView?.showLoading()
    }

    fun dismissStateView() {
        view.stateView?.showContent()
    }



    fun showEmptyView(s: String?) {

    }

}
