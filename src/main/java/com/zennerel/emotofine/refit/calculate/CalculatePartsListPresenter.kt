/*
 * Loads the parts for one part id from the refit API in pages of 20 and reports each page to the
 * view. The page counter is the only paging state. A refresh resets it to 1, and it advances only
 * after a non-empty page arrives, so a failed or empty request asks for the same page next time.
 */
package com.zennerel.emotofine.refit.calculate

import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.bean.PartsRightBean

class CalculatePartsListPresenter(view: CalculatePartsListContract.View) : BasePresenter<CalculatePartsListContract.View>(view), CalculatePartsListContract.Presenter {

    private var partIds = ""
    private var page = 1

    override fun loadPartsList(refresh: Boolean) {
        if (refresh) {
            page = 1
            view.showLoadingView()
        }
        val args = LinkedHashMap<String, String>()
        args["page"] = page.toString()
        args["limit"] = "20"
        args["partIds"] = partIds
        val disposable = RefitApi.Factory.getApi().partsRightBacth(args)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<PartsRightBean>?>() {
                override fun onSuccess(data: List<PartsRightBean>?, ext: JsonElement?) {
                    super.onSuccess(data, ext)
                    view.dismissStateView()
                    // A null or empty page closes load-more. Only on page 1 does it also show the
                    // empty view; an empty page 3, for example, keeps the rows already shown.
                    if (data.isNullOrEmpty()) {
                        if (page == 1) {
                            view.showEmptyView()
                        }
                        view.finishLoadMore(false)
                        return
                    }
                    // hasMore is parsed from the response's ext block, not from how many items
                    // came back.
                    val hasMore = PagingResultData.parseHasMore(ext)
                    view.bindPartsList(data)
                    view.finishLoadMore(hasMore)
                    page++
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    // Only a first-page failure replaces the list with an error view, and its
                    // retry restarts from page 1; later failures keep load-more open to retry.
                    if (page == 1) {
                        view.showErrorView { loadPartsList(true) }
                    }
                    // After a page 1 failure this passes false, which closes load-more under the
                    // error view; on page 2 or later it passes true, so scrolling retries the same
                    // page.
                    view.finishLoadMore(page > 1)
                }
            })
        addDisposable(disposable)
    }

    /**
     * Needs to be called before the first load; until then, requests send an empty partIds.
     */
    fun setPartId(partId: String) {
        partIds = partId
    }
}
