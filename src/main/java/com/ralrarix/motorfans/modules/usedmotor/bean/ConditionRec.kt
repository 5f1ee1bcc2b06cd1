package com.ralrarix.motorfans.modules.usedmotor.bean

import androidx.annotation.Keep

/**
 * The recommended search conditions of the used-motor index: hot brands, price ranges and model
 * types. An entry missing the field it needs (id or title) counts as a server error and is not
 * shown; the whole block is useful when any list has a usable entry.
 */
@Keep
class ConditionRec {
    var hotBrands: List<HotBrand>? = null
    var hotPrices: List<HotPrice>? = null
    var hotGoodsTypes: List<GoodType>? = null

    val isUseful: Boolean
        get() = hotBrands?.any { !it.isServerError } == true ||
                hotPrices?.any { !it.isServerError } == true ||
                hotGoodsTypes?.any { !it.isServerError } == true

    @Keep
    class HotBrand {
        var brandId: String? = null
        var brandName: String? = null

        val isServerError: Boolean
            get() = brandId.isNullOrEmpty() || brandName.isNullOrEmpty()
    }

    @Keep
    class HotPrice {
        var title: String? = null
        var minPrice: String? = null
        var maxPrice: String? = null

        val isServerError: Boolean
            get() = title.isNullOrEmpty()
    }

    @Keep
    class GoodType {
        var title: String? = null
        var goodType: String? = null

        val isServerError: Boolean
            get() = title.isNullOrEmpty() || goodType.isNullOrEmpty()
    }
}
