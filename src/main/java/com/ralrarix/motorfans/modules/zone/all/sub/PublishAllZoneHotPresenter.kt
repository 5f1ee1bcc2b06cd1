/*
 * Loads hot zones one page at a time for the hot-zone fragment and reports results and paging
 * state back to its view. Fetched entities go to the view's setHotData along with the wrapper
 * dataSet and hotDataSet, which was attached as a sub set of the wrapper at construction.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.index.bean.HotZoneEntity
import com.ralrarix.motorfans.util.LocationManager
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet

class PublishAllZoneHotPresenter(view: PublishContract.View) :PublishAllZoneSubPresenter(view) {

    private val hotDataSet = Pandora.real<DataSet.Data>()

    init {
        // Attached once, so anything added to hotDataSet becomes part of the shared dataSet behind
        // the list.
        dataSet.addSub(hotDataSet)
    }

    override fun fetchZoneList() {
        val userInfo = IUserInfoHolder.userInfo
        // The uid is sent only for a logged-in user. Each page asks for 20 items and passes the
        // cached city name.
        addDisposable(
            ForumApi.Factory.getApi().fetchZoneIndexHotList(
                if (userInfo.hasLogin()) userInfo.uid else null,
                page,
                20, LocationManager.getInstance().locationCache.cityName
            )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<MutableList<HotZoneEntity>>() {
                    override fun haveNextPage(haveNextPage: Boolean) {
                        // page advances only when the server reports more. For example, page 1
                        // with more data makes the next call request page 2.
                        if (haveNextPage) {
                            page = page + 1
                        } else {
                            // With no next page, page 1 means the first load ended the list, so
                            // the empty view is shown; on later pages only load-more is stopped.
                            if (page == 1) {
                                view?.showEmptyView()
                            } else {
                                view.loadMoreSupport?.setNoMore()
                            }
                        }
                    }

                    override fun onFailure(error: RetrofitException?) {
                        super.onFailure(error)

                        // Both retry lambdas call fetchZoneList again with the current value of
                        // page.
                        if (page == 1) {
                            view?.showErrorView { fetchZoneList() }
                        } else {
                            view?.loadMoreSupport?.showError { fetchZoneList() }
                        }
                    }

                    override fun onSuccess(t: MutableList<HotZoneEntity>?) {
                        view.dismissStateView()
                        view.setHotData(dataSet,hotDataSet,t)
                    }
                })
        )
    }
}
