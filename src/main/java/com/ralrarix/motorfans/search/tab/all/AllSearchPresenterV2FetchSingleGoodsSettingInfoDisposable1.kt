/*
 * Binds attribute info fetched for a single goods model to the model given at construction. Null
 * results and failures are ignored.
 */
package com.ralrarix.motorfans.search.tab.all

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.api.forum.dto.search.result.AttrVO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2

internal class AllSearchPresenterV2FetchSingleGoodsSettingInfoDisposable1 (
        private val goodsModel: SearchAllGoodsModelVO2
):CommonRetrofitSubscriber<AttrVO>(){
    override fun onFailure(e: RetrofitException) {

    }

    override fun onSuccess(vo: AttrVO?) {
        vo?.let { goodsModel.bindGoodsAttrInfo(vo) }
    }

}
