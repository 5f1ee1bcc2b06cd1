/*
 * Extends the ad subscriber with an empty, overridable hook that receives the washed rows, the raw
 * result, optional ad beans and a JSON element.
 */
package com.ralrarix.motorfans.business.ad

import com.google.gson.JsonElement
import com.ralrarix.motorfans.business.bean.AdInfoBean
import osp.leobert.android.pandora.rv.DataSet

open class AdNextPageRetrofitSubscriber<T> : AdRetrofitSubscriber<T>() {
    open fun dataWashFinished(dataList: List<DataSet.Data>,
                              o: T?,
                              list: List<AdInfoBean>? = null,
                              element: JsonElement?) {
    }
}
