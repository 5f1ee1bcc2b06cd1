/*
 * Passes the goods attribute result to goodsModel.bindGoodsAttrInfo. A null result is dropped, and
 * request failures leave goodsModel untouched.
 */
package com.ralrarix.motorfans.search.tab.all

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.api.forum.dto.search.result.AttrVO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2

class GoodsSettingInfoSubscriber(private val goodsModel: SearchAllGoodsModelVO2): CommonRetrofitSubscriber<AttrVO>(){
    override fun onSuccess(data: AttrVO?) {
        data?.apply { goodsModel.bindGoodsAttrInfo(this) }
    }

    override fun onFailure(e: RetrofitException) {
    }
}
