/*
 * Gson-bound reference details for a case: the modification data, its total price as text, and the
 * number of modifications, which starts at 0.
 */
package com.zennerel.emotofine.refit.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean

@Keep
class RefitCaseModifyUpdateBean { //参考详情
    @SerializedName("modifyUpdate")
    var modifyUpdate: ArticleDetailBean.ModifyUpdate? = null
    @SerializedName("totalPrice")  //参考详情总价格
    var totalPrice: String? = null
    @SerializedName("updateNum") //共xx处改装
    var updateNum: Int = 0
}
