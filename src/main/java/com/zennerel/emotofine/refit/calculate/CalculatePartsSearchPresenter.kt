/*
 * Runs paged keyword searches of parts for one partId and reports results to the view. search
 * sends page, a limit of 20, partId and the keyword through RefitApi. It appends non-empty results
 * and then advances page. The page counter is the state shared by refresh, load-more and
 * keyboard-reset calls.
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

class CalculatePartsSearchPresenter(view: CalculatePartsSearchContract.View)
    :BasePresenter<CalculatePartsSearchContract.View>(view),CalculatePartsSearchContract.Presenter {

    /**
     * Starts at 1. It goes up only after a non-empty page, so a failed or empty load leaves it
     * unchanged.
     */
    private var page = 1
    var partId = ""
    private var keyword = ""

    override fun handleSoftKeyboardShowEvent() {
        view.clearSearchResult()
        page = 1
    }

    override fun search(keyword: String, refresh: Boolean) {
        this.keyword = keyword
        if (refresh){
            page = 1
            view.showLoadingView()
        }
        val map = mutableMapOf<String,String>()
        map["page"] = page.toString()
        map["limit"] = "20"
        map["partId"] = partId
        map["key"] = keyword

        this.addDisposable(RefitApi.Factory.getApi().partsSearch((map))
            .compose(RxSchedulers.applyFlowableIo()).subscribeWith(object :
                CommonRetrofitSubscriber<MutableList<PartsRightBean>>(){
                override fun onSuccess(t: MutableList<PartsRightBean>?, ext: JsonElement?) {
                    super.onSuccess(t, ext)
                    view.dismissStateView()
                    // Null or empty data on page 1 shows the empty view. On a later page, for
                    // example page 3 coming back empty, the current rows stay and load-more is
                    // simply marked finished.
                    if (t.isNullOrEmpty().not()){
                        val hasMore = PagingResultData.parseHasMore(ext)
                        view.bindSearchResult(t!!)
                        view.finishLoadMore(hasMore)
                        page += 1
                        return
                    }

                    if (page == 1){
                        view.showEmptyView()
                    }
                    view.finishLoadMore(false)
                }
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    if (page == 1){
                        view.showErrorView {
                            // A retry repeats the search with refresh set to true, which starts
                            // again from page 1.
                            retrySearch(this@CalculatePartsSearchPresenter,keyword)
                        }
                    }
                    // This is false after a first-page failure. After a later page fails it is
                    // true, so load-more is not marked as ended and the same page can be asked for
                    // again.
                    view.finishLoadMore(page > 1)
                }
            }))
    }

    private fun retrySearch(presenter: CalculatePartsSearchPresenter, keyword: String) {
        presenter.search(keyword,true)
    }

}
