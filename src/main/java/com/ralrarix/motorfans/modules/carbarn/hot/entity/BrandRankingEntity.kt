package com.ralrarix.motorfans.modules.carbarn.hot.entity

import androidx.annotation.Keep

/**
 * A brand on the brand ranking: how often it was viewed, its score and how many users scored it.
 */
@Keep
class BrandRankingEntity {
    var brandId: Int = 0
    var brandName: String = ""
    var brandLogo: String = ""
    var browseCount: Int = 0
    var grade: Float = 0f
    var gradeCount: Int = 0
}
