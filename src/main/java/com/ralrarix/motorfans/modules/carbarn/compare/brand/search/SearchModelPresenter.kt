/*
 * Searches motor models within a brand and hands the list to searchView. fetchSearchResults builds
 * one query map from brandId, the query text, motorChooseConfig flags, page, shopId and source. It
 * then picks one of four CarportApi calls: ask-price, test-drive, used-motor publish or the
 * default brand search. Only the default call sends 20 rows and reads hasMore from the response;
 * the others send 999 rows and report hasMore false. Set brandId and motorChooseConfig before
 * calling fetchSearchResults, since each call reads them afresh.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search

import android.text.TextUtils
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import com.ralrarix.motorfans.search.tab.CommonPresenter
import com.ralrarix.motorfans.search.tab.ISearchType
import java.util.HashMap

class SearchModelPresenter(val searchView: SearchModelContact.View?,
                           @ISearchType type:String)
    :CommonPresenter(searchView, type){

    /**
     * A null config skips the first three sale-filter branches and reaches the last one, which
     * then adds the on-sale flags.
     */
    var motorChooseConfig: MotorChooseConfig? = null

    /**
     * An empty brandId is left out of the query map but is still passed as the path argument to
     * the ask-price and default calls.
     */
    var brandId:String = ""

    override fun fetchSearchResults(query: String?, page:Int, distanceType: String?,source:String){
        val params: HashMap<String, String> = HashMap()

        if (!TextUtils.isEmpty(brandId)) {
            params.put("brandId",brandId)
        }
        if (!TextUtils.isEmpty(query)) {
            params.put("searchModelText",query?:"")
        }

        // The first matching branch decides the sale filter; ask-price and test-drive both add
        // isOnSale and onSale as "1".
        if (motorChooseConfig?.brandChooseConfig?.isAskPrice?:false == true) {//询价
            params.put("isOnSale", "1")
            params.put("onSale", "1")
        }else if (motorChooseConfig?.modelChooseConfig?.isTestDriver?:false == true){//预约试驾
            params.put("isOnSale", "1")
            params.put("onSale", "1")
        }else if(motorChooseConfig?.modelChooseConfig?.enable?:false == true
                && motorChooseConfig?.modelChooseConfig?.supportStopSale?:false == true){//停售车型(维保修)

        }else if(!motorChooseConfig?.brandChooseConfig?.from.equals("我要卖车")
                && !motorChooseConfig?.brandChooseConfig?.from.equals("二手车发布")){
            params.put("isOnSale", "1")
            params.put("onSale", "1")
        }

        // An Int's string form is never empty, so page is always sent; page 2 becomes "2".
        if (!TextUtils.isEmpty(page.toString())) {
            params.put("page", page.toString())
        }

        if (!TextUtils.isEmpty(motorChooseConfig?.brandChooseConfig?.shopId)) {
            params.put("shopId", motorChooseConfig?.brandChooseConfig?.shopId.toString())
        }

        // This row count is used by the one-shot lists. The paged branch overwrites it with 20,
        // since HashMap.put replaces the existing key.
        params.put("rows", "999")

        if (source == "3") {
            params.put("source", "3")
        }

        // The endpoint choice reads modelChooseConfig.isAskPrice, while the sale filter above
        // first checks brandChooseConfig.isAskPrice, so the two decisions can differ.
        if (motorChooseConfig?.modelChooseConfig?.isAskPrice == true) {

            addDisposable(CarportApi.Factory.getApi().getMotorListByBrandIdWithKeyFromAskPrice(brandId, params)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
                        override fun onFailure(e: RetrofitException) {
                            super.onFailure(e)
                            view?.displayErrorView()
                        }

                        override fun onSuccess(t: List<MotorInfoVoImpl>?, element: JsonElement?) {
                            super.onSuccess(t, element)
                            // Only this branch dismisses the state view before showing results.
                            searchView?.dismissStateView()
                            // All rows arrive in one response, so no further page is reported.
                            searchView?.searchResult(resultList = t, hasMore = false)

                        }
                    }))
        }else if(motorChooseConfig?.modelChooseConfig?.isTestDriver == true){
            addDisposable(CarportApi.Factory.getApi().getMotorListByBrandIdWithKeyFromTestDriver(params)
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object :CommonRetrofitSubscriber<List<MotorInfoVoImpl>>(){
                        override fun onFailure(e: RetrofitException) {
                            super.onFailure(e)
                            view?.displayErrorView()
                        }

                        override fun onSuccess(t: List<MotorInfoVoImpl>?, element: JsonElement?) {
                            super.onSuccess(t, element)
                            searchView?.searchResult(resultList = t, hasMore = false)
                        }
                    }))

        }else{
            // A null config counts as not a used-motor flow. The listed used-motor valuation
            // business name also selects this branch.
            val isUsedMotorPublish = motorChooseConfig?.let {
                MotorChooseConfig.Helper.isUsedMotorPublish(it)
                        ||(("二手车估价".equals(it.patternChooseConfig?.businessName)))
            } ?: false
            if (isUsedMotorPublish) {
                params.put("isSecondhandCar", "1")
                addDisposable(CarportApi.Factory.getApi().umPublishGetMotorListByBrandIdWithKey(params)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
                            override fun onFailure(e: RetrofitException) {
                                super.onFailure(e)
                                view?.displayErrorView()
                            }

                            override fun onSuccess(t: List<MotorInfoVoImpl>?, element: JsonElement?) {
                                super.onSuccess(t, element)
                                searchView?.searchResult(resultList = t, hasMore = false)
                            }
                        }))

            }else{
                params.put("rows", "20")
                addDisposable(CarportApi.Factory.getApi().getMotorListByBrandIdWithKey(brandId, params)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
                            override fun onFailure(e: RetrofitException) {
                                super.onFailure(e)
                                view?.displayErrorView()
                            }

                            override fun onSuccess(t: List<MotorInfoVoImpl>?, element: JsonElement?) {
                                super.onSuccess(t, element)
                                // hasMore comes from the response's paging data; a null element
                                // gives false.
                                searchView?.searchResult(resultList = t,
                                        hasMore = element != null && PagingResultData.parseHasMore(element))
                            }
                        }))

            }
        }
    }

}
