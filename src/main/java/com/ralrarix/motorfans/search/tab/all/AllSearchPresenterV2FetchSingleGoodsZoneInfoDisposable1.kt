/*
 * Binds hoop statistics fetched for a single goods model to the model given at construction.
 * onFailure is empty, so errors and null results change nothing.
 */
package com.ralrarix.motorfans.search.tab.all

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.api.forum.dto.search.result.HoopStatisticsDetailDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2

internal class AllSearchPresenterV2FetchSingleGoodsZoneInfoDisposable1 (private val goodsModel: SearchAllGoodsModelVO2) :
        CommonRetrofitSubscriber<HoopStatisticsDetailDTO>() {
    override fun onFailure(e: RetrofitException) {

    }

    override fun onSuccess(dto: HoopStatisticsDetailDTO?) {
        dto?.let { goodsModel.bindGoodsHoopInfo(dto) }
    }
}
