/*
 * Passes the hoop statistics detail to goodsModel.bindGoodsHoopInfo. A null result is dropped, and
 * request failures leave goodsModel untouched.
 */
package com.ralrarix.motorfans.search.tab.all

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.api.forum.dto.search.result.HoopStatisticsDetailDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2

class GoodsZoneInfoSubscriber(private val goodsModel: SearchAllGoodsModelVO2):CommonRetrofitSubscriber<HoopStatisticsDetailDTO>(){
    override fun onSuccess(data: HoopStatisticsDetailDTO?) {
        data?.apply { goodsModel.bindGoodsHoopInfo(this) }
    }

    override fun onFailure(e: RetrofitException) {
    }
}
