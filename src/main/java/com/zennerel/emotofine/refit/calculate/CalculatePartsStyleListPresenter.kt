/*
 * Loads style pages for one modelId and pushes the results to the view. page is the only paging
 * state: it is reset by a refresh, sent with each request and advanced only after a non-empty
 * successful page. The view's state screens are driven from page 1 outcomes. setModelId has to be
 * called before the first load.
 */
package com.zennerel.emotofine.refit.calculate

import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.parts.pk.bean.PartsCompareListBean

class CalculatePartsStyleListPresenter(view: CalculatePartsStyleListContract.View) : BasePresenter<CalculatePartsStyleListContract.View>(view), CalculatePartsStyleListContract.Presenter {

    private var modelId: String = ""

    /**
     * Page numbers are 1-based. The counter holds the next page to request.
     */
    private var page = 1
    override fun loadStyleList(isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
            view.showLoadingView()
        }
        // A linked map keeps the parameters in insertion order: page first, then modelId.
        val params = linkedMapOf<String, String>()
        params["page"] = page.toString()
        params["modelId"] = modelId

        addDisposable(RefitApi.Factory.getApi().queryPartsStyleList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MutableList<PartsCompareListBean>>() {
                    override fun onSuccess(t: MutableList<PartsCompareListBean>?, ext: JsonElement?) {
                        super.onSuccess(t, ext)
                        view.dismissStateView()
                        // An empty page after earlier data ends paging quietly. The empty view
                        // appears only when the very first page is empty.
                        if (t.isNullOrEmpty()) {
                            if (page == 1) {
                                view.showEmptyView()
                            }
                            view.finishLoadMore(false)
                        } else {
                            val hasMore = PagingResultData.parseHasMore(ext)
                            view.bindStyleList(t)
                            view.finishLoadMore(hasMore)
                            // Advanced only here, so after a failure the next load-more asks for
                            // the same page again.
                            page++
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissStateView()
                        // A failed first page offers a retry that refreshes from page 1. Later
                        // failures keep the list, and passing page > 1 lets load-more be triggered
                        // again.
                        if (page == 1) view.showErrorView { loadStyleList(true) }
                        view.finishLoadMore(page > 1)
                    }
                }))
    }

    fun setModelId(modelId: String) {
        this.modelId = modelId
    }
}
