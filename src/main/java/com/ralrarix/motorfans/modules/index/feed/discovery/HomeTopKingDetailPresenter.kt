/*
 * Loads the ads for four channel pages using the stored business location and passes the result to
 * the detail view. The view shows a loading state while the request is out, and an empty or error
 * state if nothing usable comes back. A failed request leaves a retry action on the error view
 * that simply starts requestAdList again.
 */
package com.ralrarix.motorfans.modules.index.feed.discovery

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager

class HomeTopKingDetailPresenter(view: HomeTopKingDetailContract.IView) :
    BasePresenter<HomeTopKingDetailContract.IView>(view),
    HomeTopKingDetailContract.IPresenter {
    override fun requestAdList() {
        view.showLoadingView()

        // Location fields are sent as strings; longitude and latitude use their default toString
        // form.
        val localeInfo = BusinessLocationManager.SingleHolder.instance.carportBusiness
        val params = HashMap<String, String>()
        params["provinceName"] = localeInfo.provinceName
        params["cityName"] = localeInfo.cityName
        params["lon"] = localeInfo.longitude.toString()
        params["lat"] = localeInfo.latitude.toString()
        // The keys of the response map are these codes, and the view's displayKingInfo turns each
        // one into a heading.
        params["clientPages"] = "82,84,85,86" //86 用车 85 玩车 84 买车 82 看车

        ForumApi.Factory.getApi().getAdvertLists(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {
                override fun onSuccess(
                    data: Map<String, List<AdInfoBean>>?,
                    ext: JsonElement?
                ) {
                    super.onSuccess(data, ext)
                    view.dismissStateView()
                    // A null body shows the empty view. A non-null but empty map goes to
                    // displayKingInfo, which also falls back to the empty view.
                    if (data != null) {
                        view.displayKingInfo(data)
                    } else {
                        view.showEmptyView()
                    }
                }

                override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                    return true
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // Each retry issues a fresh request and shows the loading view again.
                    view.showErrorView {
                        this@HomeTopKingDetailPresenter.retryRequestAd()
                    }
                }
            })
    }

    private fun retryRequestAd() {
        requestAdList()
    }
}
