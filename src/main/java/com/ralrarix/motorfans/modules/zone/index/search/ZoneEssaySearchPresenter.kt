/*
 * Runs a paged essay search for a keyword and reports the outcome to the view. fetchEssayList
 * builds the query parameters and picks one of two CommonApi endpoints by the presenter's type. It
 * subscribes an anonymous CommonRetrofitSubscriber whose callbacks push a result list, an empty
 * list or an error view to the ZoneView. The subscription is then handed to the base presenter's
 * addDisposable.
 */
package com.ralrarix.motorfans.modules.zone.index.search

import android.text.TextUtils
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto
import com.ralrarix.motorfans.search.tab.CommonApi
import com.ralrarix.motorfans.search.tab.ISearchType

class ZoneEssaySearchPresenter(view: ZoneView, @param:ISearchType
                               val type: String) : BasePresenter<ZoneView>(view), ZonePresenter {
    override fun fetchEssayList(key: String, page: Int, lastScore: String) {
        // An empty key sends no request and leaves the view untouched.
        if (TextUtils.isEmpty(key)) return
        val queryMap: MutableList<Pair<String, String>> = ArrayList()
        val params: HashMap<String, String> = HashMap()
        params["type"] = type
        params["key"] = key
        queryMap.add(Pair("searchKeyword", key))
        // autherid is sent only for a positive uid, and page only for a positive page. So a call
        // with key "abc", page 0 and uid 0 sends just type, key, lastScore and limit.
        val uid: Int = IUserInfoHolder.userInfo.uid
        if (uid > 0) {
            params["autherid"] = uid.toString()
        }
        if (page > 0) {
            params["page"] = page.toString()
        }
        params["lastScore"] = lastScore
        params["limit"] = "20"
        val rxSubscriber: CommonRetrofitSubscriber<List<SearchEssayResultDto>> = object : CommonRetrofitSubscriber<List<SearchEssayResultDto>>() {
            public override fun onFailure(e: RetrofitException) {
                super.onFailure(e)
                if (view != null) {
                    view.displayErrorView()
                }
            }

            public override fun onSuccess(data: List<SearchEssayResultDto>?, result: JsonElement?) {
                super.onSuccess(data, result)
                // When the paging flag is true it is set to null and the method returns, so only a
                // false flag reaches the empty-list push below.
                var hasMore: Boolean? = PagingResultData.parseHasMore(result)
                if (hasMore!!) {
                    hasMore = null
                }
                if (hasMore == null) return
                // 没有更多数据时，推送空列表
                if (view != null) {
                    view.displayEssayList(emptyList())
                }
            }

            public override fun onSuccess(data: List<SearchEssayResultDto>) {
                super.onSuccess(data)
                if (view != null) {
                    view.displayEssayList(data)
                }
            }
        }

        // Type "all" uses fetchEssayAllList and any other type uses fetchEssayList, both with the
        // same params and subscriber.
        val disposable = if (TextUtils.equals(type, "all")) CommonApi.Factory.getInstance().fetchEssayAllList(params)
                .compose(RxSchedulers.applyFlowableIo<List<SearchEssayResultDto>>()).subscribeWith(rxSubscriber) else CommonApi.Factory.getInstance().fetchEssayList(params)
                .compose(RxSchedulers.applyFlowableIo<List<SearchEssayResultDto>>()).subscribeWith(rxSubscriber)
        addDisposable(disposable)
    }


}
