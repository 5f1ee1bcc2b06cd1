/*
 * Runs the shop search for the search results tab. fetchSearchResults first makes sure a province
 * and a city are known, loading a default location when cityName is empty. It then calls
 * requestSearchData, which builds the query map and sends it through CommonApi. Paging state lives
 * in extParams: each successful response can replace it from its supplementary JSON object, and
 * the next request reads nextPage, brandIds and nextType from it. clearCacheExtParams drops that
 * state, so the next request asks for page "1" and the view is told the results are the first.
 */
package com.ralrarix.motorfans.search.tab.shop

import android.text.TextUtils
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchDtoExt
import com.ralrarix.motorfans.entity.base.ItemEntity2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.search.tab.CommonApi
import com.ralrarix.motorfans.search.tab.CommonContact
import com.ralrarix.motorfans.search.tab.CommonPresenter
import com.ralrarix.motorfans.util.JsonUtils

/**
 * 搜索结果，维修点tab
 */
class SearchShopPresenter(val contactView: CommonContact.View?) : CommonPresenter(contactView, "shop_detail") {

    /**
     * Null until a response carries a JSON object in its supplementary data. While it is null,
     * requests send page "1", send neither brandIds nor searchType, and results are marked as
     * first.
     */
    var extParams:SearchDtoExt? = null

    override fun fetchSearchResults(key: String?, page:Int, sort: String?, modelIdList: String?) {
        // An empty cityName triggers a default-location lookup. The search runs only inside that
        // callback, so the request carries the province and city names it sets.
        if (TextUtils.isEmpty(cityName)) {
            // 没有城市信息时先取默认定位，再发起搜索
            BusinessLocationManager.SingleHolder.getInstance().getCarportBusinessDefault { provinceEntity,cityEntity->
                    provinceName = provinceEntity.name
                    cityName = cityEntity.name
                    requestSearchData(key, page)
            }
        }else{
            requestSearchData(key, page)
        }
    }

    fun requestSearchData(key: String?, page:Int) {
        val params = HashMap<String,String>()
        // A null or empty key is sent as "".
        params["key"] = if (TextUtils.isEmpty(key)) "" else key!!
        IUserInfoHolder.userInfo.run {
            // autherid is added only for a uid above 0.
            if (uid > 0) {
                params["autherid"] = uid.toString()
            }
        }
        params["limit"] = "20"
        // lon and lat are added only when cache is non-null.
        cache?.run {
            params["lon"] = longitude.toString()
            params["lat"] = latitude.toString()
        }

        params["provinceName"] = provinceName
        params["cityName"] = cityName
        if (extParams == null) {
            params["page"] = "1"
        } else {
            // Taken from the last response, so page numbers advance only as the server reports
            // them. A null nextPage falls back to "1".
            params["page"] = extParams!!.nextPage ?: "1"
        }
        extParams?.run {
            params["brandIds"] = brandIds ?: ""
            // Null brandIds or nextType are sent as "", not left out.
            params["searchType"] = nextType ?:""
        }

        val dis = CommonApi.Factory.getInstance()
            .fetchSearchShop(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ItemEntity2>>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    (view as CommonContact.View).displayErrorView()
                }

                override fun onSuccess(t: List<ItemEntity2>?, supplementary: JsonElement?) {
                    super.onSuccess(t, supplementary)
                    // Read before extParams is overwritten, so it tells whether this request went
                    // out with no paging state.
                    val isFirst = extParams == null
                    // Any other supplementary value, or a missing one, keeps the previous
                    // extParams. The next request then repeats the same nextPage.
                    if(supplementary?.isJsonObject == true){
                        extParams = JsonUtils.complexJsonToObj(supplementary.toString(), SearchDtoExt::class.java)
                    }
                    (view as CommonContact.View?)?.displaySearchAgencyResults(t, extParams, isFirst)
                }
            })
        // Registering the subscription lets the presenter dispose it along with its other
        // requests.
        dis?.run { addDisposable(this) }
    }

    fun clearCacheExtParams() {
        extParams = null
    }

}
