/*
 * Passes the same-car model list for a goods item to goodsModel.bindGoodsLikeCarInfo. A null list
 * is dropped, and failures leave goodsModel untouched.
 */
package com.ralrarix.motorfans.search.tab.all

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2

class GoodsSameCarInfoSubscriber(private val goodsModel: SearchAllGoodsModelVO2): CommonRetrofitSubscriber<List<CarModelInfoEntity>>(){
    override fun onSuccess(data: List<CarModelInfoEntity>?) {
        data?.apply { goodsModel.bindGoodsLikeCarInfo(this) }
    }

    override fun onFailure(e: RetrofitException) {
    }
}
