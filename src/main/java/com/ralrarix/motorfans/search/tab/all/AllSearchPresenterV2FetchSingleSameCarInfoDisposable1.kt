/*
 * Binds the list of similar car models fetched for one goods model to that model. A null list or a
 * failed request leaves the model unchanged.
 */
package com.ralrarix.motorfans.search.tab.all

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2

//- 相似车款 -
internal class AllSearchPresenterV2FetchSingleSameCarInfoDisposable1(
        private val goodsModel: SearchAllGoodsModelVO2
):CommonRetrofitSubscriber<List<CarModelInfoEntity>>(){
    override fun onFailure(e: RetrofitException) {

    }

    override fun onSuccess(list: List<CarModelInfoEntity>?) {
        list?.let {
            goodsModel.bindGoodsLikeCarInfo(list)
        }
    }

}
