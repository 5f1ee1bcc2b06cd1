/*
 * Fetches one page of the user's activation records for a zone and reports it to the history view,
 * keeping the page number in mPage between calls. The pagination subscriber's haveNextPage
 * callback advances mPage and drives the view's load-more footer, while onSuccess and onFailure
 * update the view's state views and its list.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank

import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.zone.detail.rank.bean.ListActivationRecordBean

class ZoneRankMineHistoryPresenter(view: ZoneRankMineHistoryContract.View) :
    BasePresenter<ZoneRankMineHistoryContract.View>(view) {

    /**
     * One-based page number sent with each request; it grows only when the server reports a next
     * page, so a retried request asks for the same page again.
     */
    var mPage: Int = 1

    fun listActivationRecord(zoneId: String) {
        // Only the first page shows the full-screen loading view; later pages rely on the footer.
        if (mPage == 1) {
            view.showLoadingView()
        }
        val map = mutableMapOf<String, String>()
        map["hoopId"] = zoneId
        map["page"] = "$mPage"
        addDisposable(ZoneApi.Factory.getApi().listActivationRecord(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<List<ListActivationRecordBean>>() {

                override fun haveNextPage(hasNext: Boolean) {
                    if (hasNext) {
                        view?.loadMoreSupport?.endLoadMore(false)
                        mPage += 1
                    } else {
                        view?.loadMoreSupport?.setNoMore()
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    // A first-page failure shows a full-screen error and a later failure shows an
                    // error in the footer; both retry with the same zoneId.
                    if (mPage == 1) {
                        view.showErrorView {
                            listActivationRecord(zoneId)
                        }
                    } else {
                        view.loadMoreSupport?.showError {
                            listActivationRecord(zoneId)
                        }
                    }
                }

                override fun onSuccess(data: List<ListActivationRecordBean>, paging: JsonElement?) {
                    super.onSuccess(data, paging)
                    view.dismissStateView()
                    // hasMore is false when the response carries no paging element.
                    view.listActivationRecord(data, paging?.let {
                        PagingResultData.parseHasMore(it)
                    } ?: false)
                }
            })
        )
    }
}
