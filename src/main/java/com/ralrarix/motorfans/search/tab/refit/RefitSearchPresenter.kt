/*
 * Loads one page of refit search results and hands them to the view. fetchRefitList builds the
 * query map, calls the refit search endpoint and registers the subscription through addDisposable;
 * success maps each bean into a SearchRefitItemVO and reads paging from the response's extra JSON,
 * while failure tells the view to show its error state.
 */
package com.ralrarix.motorfans.search.tab.refit

import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zennerel.emotofine.refit.RefitApi
import com.zennerel.emotofine.refit.bean.RefitCaseListBean

class RefitSearchPresenter(view: RefitSearchContract.View) : BasePresenter<RefitSearchContract.View>(view), RefitSearchContract.Presenter {

    override fun fetchRefitList(searchKey: String, page: Int, limit: Int) {
        val params = mutableMapOf<String, String>().apply {
            this["page"] = page.toString()
            this["limit"] = limit.toString()
            // An empty key leaves keyWord out of the request instead of sending an empty value.
            if (searchKey.isNotEmpty()) {
                this["keyWord"] = searchKey
            }
        }

        addDisposable(
            RefitApi.Factory.api.refitSearchAll(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MutableList<RefitCaseListBean>>() {
                    override fun onSuccess(data: MutableList<RefitCaseListBean>?, ext: JsonElement?) {
                        super.onSuccess(data, ext)
                        // Null data becomes an empty list, so the view is still called with a list
                        // and the has-more flag parsed from ext.
                        val list = data?.map { SearchRefitItemVO.Impl(it) } ?: emptyList()
                        view.showRefitList(list, PagingResultData.parseHasMore(ext))
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.showRefitError()
                    }
                })
        )
    }
}
