package com.ralrarix.motorfans.modules.newcar.sub

import com.zenderen.android.http.ApiParam
import com.ralrarix.motorfans.modules.carbarn.pick.BaseConditionApiHelper
import java.io.Serializable

/**
 * The new-car search query that the picked filter conditions are written into (see
 * NcSearchDtoOperator); any change starts the results again from the first page.
 */
class NcRequestModel : Serializable {

    // 车辆类型
    var goodType: ApiParam.MultiValue? = ApiParam.MultiValue(",")

    // 品牌id
    var brandId: Int? = null

    // 价格区间
    var goodMinPrice: Int? = null
    var goodMaxPrice: Int? = null

    // 排量
    var goodVolume: BaseConditionApiHelper.JsonMultiValue = BaseConditionApiHelper.JsonMultiValue(",")

    // 分页页码，从1开始
    var page: Int = 1

    fun resetPageByOperator() {
        this.page = 1
    }
}
