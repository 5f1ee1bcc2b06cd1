/*
 * Maps a selected brand tab to a model-list filter, putting its tag code in the field its tag type
 * selects.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity

object BrandModelQueryMapper {
    fun map(tab: BrandTabEntity?): BrandModelFilter {
        val code = tab?.tagCode ?: return BrandModelFilter()
        if (code.isBlank()) return BrandModelFilter()
        // Unknown tag types give an empty filter, just like a missing tab or a blank code.
        return when (tab.tagType) {
            "sale" -> BrandModelFilter(onSale = code)
            "label", "lable" -> BrandModelFilter(labelId = code)
            "carNewEnergyTypes", "energyType" -> BrandModelFilter(energyType = code)
            else -> BrandModelFilter()
        }
    }
}
