/*
 * Binds score info fetched for a single goods model to the model given at construction. A null
 * result or a failed request leaves the model untouched.
 */
package com.ralrarix.motorfans.search.tab.all

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.api.forum.dto.search.result.GoodScoreVO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2

internal class AllSearchPresenterV2FetchSingleGoodsScoreInfoDisposable1(
        private val goodsModel: SearchAllGoodsModelVO2
):CommonRetrofitSubscriber<GoodScoreVO>(){
    override fun onFailure(e: RetrofitException) {

    }

    override fun onSuccess(vo: GoodScoreVO?) {
        vo?.let { goodsModel.bindGoodsScoreInfo(vo) }
    }

}
