/*
 * Adapts an AutoCompleteResultDTO to the AutoResultBrandVO2 row model, reading values from the
 * wrapped dto on each call instead of copying them, so the row follows the dto's current fields.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search

import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

class AutoResultImpl(val dto: AutoCompleteResultDTO) : AutoResultBrandVO2 {
    /**
     * Null name, picture, brand name and logo become empty strings so bindings never see null;
     * prices, ids and type pass through unchanged.
     */
    override fun getGoodNmame(): String =
        dto.goodName ?: ""
    override fun getGoodId(): Int =
        dto.goodId
    override fun getGoodPic(): String =
        dto.goodPic ?: ""
    override fun getMaxPrice(): String =
        dto.maxPrice
    override fun getMinPrice(): String =
        dto.minPrice
    override fun getBrandId(): String =
        dto.brandId
    override fun getBrandName(): String =
        dto.brandName ?: ""
    override fun getBrandLogo(): String =
        dto.brandLogo ?: ""
    override fun strType(): String =
        dto.type
    /**
     * This row always reports an empty item id, whatever the dto holds.
     */
    override fun strItemId(): String =
        ""

    override fun isMotor(): Boolean =
        dto.isMotor

    override fun isShop(): Boolean =
        dto.isShop

    /**
     * The dto is itself a MotorModelEntity, so it is returned as is.
     */
    override fun getMotorModelInfo(): MotorModelEntity =
        dto

    override fun getName(): String =
        dto.name
    override fun getMySaleStatus(): Int? =
        dto.saleStatus

    /**
     * Motor is checked first, so a result flagged as both motor and shop gets the motor label;
     * neither flag gives an empty string.
     */
    override fun getTypeName(): String {
        return when {
            isMotor() -> "车型直达"
            isShop() -> "商家直达"
            else -> ""
        }
    }

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        AutoResultBrandVO2.DefaultImpls.setToViewHolder(this, viewHolder)
    }
}
