/*
 * Loads a paged list of photos for one goods id, 20 per page, and hands each page to the view.
 * fetchCarHoopPhotoList builds the query from mPage, runs the request through
 * RxSchedulers.applyFlowableIo and registers the subscription with addDisposable. The inner
 * subscriber shows the data and advances mPage only when a next page is reported. On failure it
 * offers a retry that asks for the same page again. Page 1 uses the full-screen loading and error
 * views, and later pages use the load-more footer.
 */
package com.ralrarix.motorfans.cars.img.hoop

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.feed.history.applyReadRecord

class CarHoopPhotoPresenter(v: CarHoopPhotoContract.View,
                            val goodsId: String) : BasePresenter<CarHoopPhotoContract.View>(v), CarHoopPhotoContract.Presenter {

    /**
     * Next page to request, starting at 1; it is only incremented in haveNextPage(true), so a
     * failed request leaves it unchanged.
     */
    var mPage = 1

    override fun fetchCarHoopPhotoList() {
        // Only the first page shows the full loading view; later pages rely on the load-more
        // footer.
        if (mPage == 1) view.showLoadingView()
        val queryMap = mutableMapOf<String, String>()
        queryMap["goodsId"] = goodsId
        queryMap["page"] = mPage.toString()
        queryMap["limit"] = "20"
        CarportApi.Factory.getApi().getCarHoopPhotoList(queryMap)
            .applyReadRecord()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(FetchCarHoopPhotoListSubscriber())
            .run { addDisposable(this) }
    }

    private inner class FetchCarHoopPhotoListSubscriber : PaginationRetrofitSubscriber5<List<IndexDTO>>() {
        override fun onSuccess(data: List<IndexDTO>?) {
            super.onSuccess(data)
            view.dismissStateView()
            data?.let {
                view.displayHoopPhotoList(data)
            }
        }

        /**
         * When there is a next page, the footer is reset and mPage moves on, for example from 1 to
         * 2, so the next fetch asks for page 2; otherwise the footer is set to no-more.
         */
        override fun haveNextPage(result: Boolean) {
            result.let {
                if (it) {
                    view?.loadMoreSupport?.endLoadMore(false)
                    mPage++
                } else {
                    view?.loadMoreSupport?.setNoMore()
                }
            }
        }

        override fun onFailure(e: RetrofitException?) {
            super.onFailure(e)
            view.dismissStateView()
            val callback = {
                when (mPage) {
                    1 -> {
                        fetchCarHoopPhotoList()
                    }
                    else -> {
                        fetchCarHoopPhotoList()
                    }
                }
            }
            // A failure on page 1 shows the full error view, and a later page shows the error in
            // the footer; either retry fetches the current mPage.
            when (mPage) {
                1 -> { // 错误提醒框
                    view.showErrorView(callback)
                }
                else -> {
                    view.loadMoreSupport?.showError(callback)
                }
            }
        }
    }
}
