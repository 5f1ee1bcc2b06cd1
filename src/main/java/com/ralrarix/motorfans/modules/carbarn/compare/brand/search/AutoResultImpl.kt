package com.ralrarix.motorfans.modules.carbarn.compare.brand.search

import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity

/**
 * Every getter reads dto on each call, so later changes to the DTO show through and nothing is
 * cached.
 */
class AutoResultImpl(val dto: AutoCompleteResultDTO) : AutoResultBrandVO2 {
    /**
     * Null names, pictures and logos become empty strings; prices, ids, type and name pass through
     * unchanged.
     */
    override val goodNmame: String
        get() = dto.goodName ?: ""
    override val goodId: Int
        get() = dto.goodId
    override val goodPic: String
        get() = dto.goodPic ?: ""
    override val maxPrice: String
        get() = dto.maxPrice
    override val minPrice: String
        get() = dto.minPrice
    override val brandId: String
        get() = dto.brandId
    override val brandName: String
        get() = dto.brandName ?: ""
    override val brandLogo: String
        get() = dto.brandLogo ?: ""
    override val strType: String
        get() = dto.type
    /**
     * Always empty for this item.
     */
    override val strItemId: String
        get() = ""

    override val isMotor: Boolean
        get() = dto.isMotor

    override val isShop: Boolean
        get() = dto.isShop

    /**
     * The DTO itself is returned as the motor model.
     */
    override val motorModelInfo: MotorModelEntity
        get() = dto

    override val name: String
        get() = dto.name
    override val mySaleStatus: Int
        get() = dto.saleStatus

    override val typeName: String
        get() {
            // isMotor is checked first, so a DTO flagged both motor and shop is labelled as a
            // motor.
            return when {
                isMotor -> "车型直达"
                isShop -> "商家直达"
                else -> ""
            }
        }
}
