/*
 * Requests the ads for client page 81 and hands the view a list ordered by each ad's position
 * field. The list is cleared at the start of every request and then filled only from the response.
 * So a failure, an empty response or a null request all give the view whatever the list holds at
 * that moment. The response arrives asynchronously, while the null-request fallback fires right
 * away inside requestAdList.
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

class HomeTopKingFragmentPresenter(mView: HomeTopKingFragmentContract.IView) :
    BasePresenter<HomeTopKingFragmentContract.IView>(mView),
    HomeTopKingFragmentContract.IPresenter {
    /**
     * The same instance is cleared by each requestAd and passed to the view on every outcome.
     */
    private val homeTopList = ArrayList<AdInfoBean>()

    override fun requestAd() {
        homeTopList.clear()

        val localeInfo = BusinessLocationManager.SingleHolder.instance.carportBusiness
        val params = HashMap<String, String>()
        params["provinceName"] = localeInfo.provinceName
        params["cityName"] = localeInfo.cityName
        params["lon"] = localeInfo.longitude.toString()
        params["lat"] = localeInfo.latitude.toString()
        params["clientPages"] = "81"


        val advertLists = ForumApi.Factory.getApi().getAdvertLists(params)
        advertLists?.compose(RxSchedulers.applyFlowableIo())
            ?.subscribe(object : CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {
                override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                    return true
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.displayKingInfo(homeTopList)
                }

                override fun onSuccess(
                    data: Map<String, List<AdInfoBean>>?,
                    ext: JsonElement?
                ) {
                    super.onSuccess(data, ext)
                    // Only the "81" entry of the response map is used; any other keys are ignored.
                    val mutableList = data?.get("81")

                    if (mutableList.isNullOrEmpty()) {
                        view.displayKingInfo(homeTopList)
                        return
                    }
                    //排序
                    val topDetailList = ArrayList<AdInfoBean>()
                    // An ad whose position is from 1 to the current list size overwrites the entry
                    // at position - 1 in place. Every other ad, including those with position 0 or
                    // below, is set aside.
                    for (adInfoItem in mutableList) {
                        if (adInfoItem.position > 0 && adInfoItem.position <= homeTopList.size) {
                            homeTopList.removeAt(adInfoItem.position - 1)
                            homeTopList.add(adInfoItem.position - 1, adInfoItem)
                        } else {
                            topDetailList.add(adInfoItem)
                        }
                    }
                    if (topDetailList.isNotEmpty()) {
                        if (topDetailList.size > 1) {
                            // Set-aside ads are appended in ascending position order; for example,
                            // positions 7, 0, 3 are appended as 0, 3, 7.
                            topDetailList.sortBy { it.position }
                        }
                        homeTopList.addAll(topDetailList)
                    }
                    view.displayKingInfo(homeTopList)
                }
            })
        // getAdvertLists is treated as nullable here. With no request to subscribe to, the view is
        // still given the cleared list.
        if (advertLists == null) {
            view.displayKingInfo(homeTopList)
        }
    }
}
