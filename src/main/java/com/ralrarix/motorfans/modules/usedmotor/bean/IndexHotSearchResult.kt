package com.ralrarix.motorfans.modules.usedmotor.bean

import androidx.annotation.Keep

/**
 * A hot search key or recommended brand/price from the used-motor and rental index APIs, and the
 * local filter options built from the same shape.
 * The filter lists name their options in two ways (labelId/name/minCC/maxCC/isSelect and
 * id/goodsName/goodId/minVolume/maxVolume/selected); both land in the same fields, so id, keyWord,
 * minCC, maxCC and select hold the option whichever way it was built.
 * Every parameter has a default, so Kotlin also generates the no-arg constructor Gson uses.
 */
@Keep
class IndexHotSearchResult(
    id: Int = 0,
    minVolume: Int? = null,
    maxVolume: Int? = null,
    var goodsName: String? = null,
    var goodId: Int? = null,
    selected: Boolean = false,
    var labelId: Int? = null,
    var name: String? = null,
    var minCC: Int? = minVolume,
    var maxCC: Int? = maxVolume,
    isSelect: Boolean = selected,
    var keyWord: String = goodsName ?: name ?: "",
    var brandId: Int? = null,
    var type: String? = null,
    var minPrice: Int? = null,
    var maxPrice: Int? = null,
    var goodsType: Int? = null
) {
    var id: Int = labelId ?: goodId ?: id

    var select: Boolean = isSelect

    /** Recommended brands (type 1) carry the brand's name and logo. */
    var brandName: String? = null
    var brandLogo: String? = null

    /** Hot models carry the model's id and picture, hot vehicle types the type's name. */
    var goodsId: Int? = null
    var goodsLogo: String? = null
    var goodTypeAttr: String? = null

    /** Price shortcuts (type 0) carry a title and a subtitle. */
    var title: String? = null
    var subTitle: String? = null

    /** The text shown for this key: its keyWord, else the option's name. */
    fun content(): String {
        return keyWord.ifEmpty { goodsName ?: name ?: "" }
    }
}
