/*
 * This variant takes no paging or location values and adds caller-supplied key/value pairs to the
 * shared request parameters. The pairs are written into the base map before it is copied for each
 * slot, so every slot's request carries them. The callback then gets the result of
 * AdListPresenter.mergeFlowables on Dispatchers.Main, or null.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getAdFlowAsync(pageClient: String,
                           provinceName: String?, cityName: String?,
                           extParams : List<Pair<String, String>>,
                           adFlowCallback : (flow: Flowable<List<AdInfoBean>>?) -> Unit) {
    withContext(Dispatchers.Default){
        val adList = AdClient.getInstance().getCurrentAdList(pageClient)

        // no ads configured for this page: the callback gets null
        val merged = if (!adList.isNullOrEmpty()) {
            val baseParams = AdListPresenter.baseParams(pageClient, provinceName = provinceName, cityName = cityName)

            // When keys repeat, a later pair overwrites an earlier one. A pair keyed lastId is
            // replaced for any slot whose lastIdOf value is non-blank, because that write happens
            // after the copy.
            extParams.forEach {
                baseParams[it.first] = it.second
            }

            val flowables = ArrayList<Flowable<List<AdInfoBean>>>()

                // Only the paging-free getCurrentAdList overload is used here, so the slot list
                // depends on pageClient alone.
                adList.forEach { clientPageVO ->
                    val params = HashMap(baseParams)
                    // 单独处理LastId
                    AdListPresenter.lastIdOf(pageClient, clientPageVO).let {
                        if (!it.isNullOrBlank()) {
                            params["lastId"] = it
                        }
                    }

                    AdListPresenter.addExtras(params, clientPageVO)

                    flowables.add(
                            AdListPresenter.requestAdvert(params).subscribeOn(Schedulers.io())
                    )
                }

            AdListPresenter.mergeFlowables(flowables)
        } else {
            null
        }

        withContext(Dispatchers.Main){
            adFlowCallback(merged)
        }
    }
}
