/*
 * Runs with the last-shown id for one client page. It fills the request params and adds a
 * single-ad request on the IO scheduler to the shared requestList. Once every client page has
 * added its request, all of them are merged and handed to adFlowCallback.
 */
package com.ralrarix.motorfans.business.ad.listloader

import androidx.collection.ArrayMap
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.business.bean.ClientPageVO
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

 internal class RequestAdAsyncAction(
    private val map: ArrayMap<String, String>,
    private val loader: ListAdLoader,
    private val bean: ClientPageVO,
    private val requestList: MutableList<Flowable<List<AdInfoBean>>>,
    private val clientPages: List<ClientPageVO>,
    private val adFlowCallback: (Flowable<List<AdInfoBean>>?) -> Unit
) : (String) -> Unit {

    override fun invoke(it: String) {
        // An empty id leaves any existing lastId in the map unchanged.
        if (it.isNotEmpty()) {
            map["lastId"] = it
        }
        loader.fillAdRequestParams(loader.pageClient, map, bean)
        requestList.add(loader.requestSingleAd(map)
                .subscribeOn(Schedulers.io()))

        // For example, with three client pages the third call triggers the merge; a fourth call
        // skips it.
        if (requestList.size == clientPages.size) {
            val rst = if (requestList.isEmpty()) null else requestList

            if (rst != null)
                adFlowCallback.invoke(loader.mergeAd(rst))
        }
    }
}
