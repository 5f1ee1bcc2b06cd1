/*
 * Passes the goods score result to goodsModel.bindGoodsScoreInfo. A null result is dropped, and
 * request failures leave goodsModel untouched.
 */
package com.ralrarix.motorfans.search.tab.all

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.api.forum.dto.search.result.GoodScoreVO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2

class GoodsScoreInfoSubscriber(private val goodsModel: SearchAllGoodsModelVO2):CommonRetrofitSubscriber<GoodScoreVO>(){
    override fun onSuccess(data: GoodScoreVO?) {
        data?.apply { goodsModel.bindGoodsScoreInfo(this) }
    }

    override fun onFailure(e: RetrofitException) {
    }
}
