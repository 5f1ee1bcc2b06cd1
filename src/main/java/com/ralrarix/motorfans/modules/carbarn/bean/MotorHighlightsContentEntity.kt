package com.ralrarix.motorfans.modules.carbarn.bean

import androidx.annotation.Keep

/**
 * A highlight of a model (a notable configuration): its category (tab), title and text, its
 * pictures, and the styles that have it (configCarIdsVO).
 */
@Keep
class MotorHighlightsContentEntity {
    var categoryId: String? = null
    var carTypeName: String? = null
    var carTypeAliasName: String? = null
    var carId: String? = null
    var title: String? = null
    var desc: String? = null
    var imgLightList: List<ImgLight>? = null
    var configCarIdsVO: List<MotorHighStyleEntity>? = null

    /** The picture urls for the banner, in order. */
    val imgListData: List<String>
        get() = imgLightList?.mapNotNull { it.imgDetailUrl } ?: emptyList()

    /**
     * A picture of a highlight; the url ends with "_width_height".
     */
    @Keep
    class ImgLight {
        var imgDetailUrl: String? = null
        var mediaCode: String? = null
    }
}
