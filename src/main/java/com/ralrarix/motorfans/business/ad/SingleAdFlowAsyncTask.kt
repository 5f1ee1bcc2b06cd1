/*
 * Builds the parameters for one ad request and hands the request Flowable to a callback. It does
 * not subscribe to the Flowable itself.
 */
package com.ralrarix.motorfans.business.ad

import com.zenderen.android.http.Result
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.business.bean.ClientPageVO
import io.reactivex.Flowable

private class SingleAdFlowAsyncTask(
    private val pageClient: String,
    private val provinceName: String?,
    private val cityName: String?,
    private val bean: ClientPageVO,
    private val adFlowCallback: (Flowable<Result<List<AdInfoBean>>>) -> Unit
) {

    fun execute() {
        val params = AdListPresenter.buildAdRequestParams(pageClient,provinceName, cityName)
        val lastId = AdListPresenter.getLastShowAdId(pageClient,bean)
        // A null or blank last-shown id is left out of the parameters.
        if (lastId != null && lastId.isNotBlank()) {
            params["lastId"] = lastId
        }
        // Page parameters are filled in after lastId, so any key they share overwrites it.
        AdListPresenter.fillPageParams(params,bean)

        // 执行请求并传递结果给回调
        val adFlowable = ForumApi.Factory.getApi().getAdvertDetailList(params)
        // The callback decides whether and when the request runs.
        adFlowCallback(adFlowable)
    }
}
