/*
 * Requests the ad list for one given slot. Its parameters are built the same way as in the
 * multi-slot helpers, but it calls ForumApi's getAdvertDetailList directly and keeps the Result
 * wrapper.
 */
package com.ralrarix.motorfans.business.ad

import com.zenderen.android.http.Result
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.business.bean.ClientPageVO
import io.reactivex.Flowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getSingleAdFlowAsync(pageClient: String, provinceName: String?, cityName: String?, clientPageVO: ClientPageVO, adFlowCallback : (flow : Flowable<Result<List<AdInfoBean>>>) -> Unit){
    withContext(Dispatchers.Default){
        val params = AdListPresenter.baseParams(pageClient, provinceName = provinceName, cityName = cityName)
        // 单独处理LastId
        AdListPresenter.lastIdOf(pageClient, clientPageVO).let {
            if (!it.isNullOrBlank()) {
                params["lastId"] = it
            }
        }

        AdListPresenter.addExtras(params, clientPageVO)

        val responseBodyResult = ForumApi.Factory.getApi().getAdvertDetailList(params)

        // Unlike the other helpers, this callback runs on Dispatchers.Default rather than on Main.
        adFlowCallback(responseBodyResult)
    }
}
