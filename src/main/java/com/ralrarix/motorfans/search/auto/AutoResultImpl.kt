/*
 * Adapts an AutoCompleteResultDTO into the AutoResultVO2 row model, passing most getters straight
 * through to the dto, which also serves as the MotorModelEntity. setToViewHolder hands this object
 * to the holder's setData, which binds it into the layout.
 */
package com.ralrarix.motorfans.search.auto

import com.ralrarix.motorfans.api.forum.dto.search.AutoCompleteResultDTO
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * 搜索结果： 车型直达、商家
 */
class AutoResultImpl(private val dto: AutoCompleteResultDTO, val showDirectEntry: Boolean = true) : AutoResultVO2 {
    /**
     * isMotor is checked first, so a dto that reports both motor and shop gets the motor label; a
     * dto that reports neither gets an empty string.
     */
    override fun getTypeName(): String = when {
        isMotor -> "车型直达"
        isShop -> "商家直达"
        else -> ""
    }

    override fun getGoodId(): String? {
        return dto.getGoodId().toString()
    }

    override fun getBrandId(): String = dto.brandId

    override fun getBrandLogo(): String = dto.brandLogo

    override fun getBrandName(): String = dto.getBrandName()

    override fun getGoodNmame(): String = dto.goodName

    override fun getGoodPic(): String = dto.goodPic

    override fun getMotorModelInfo(): MotorModelEntity = dto

    override fun getMotorSaleStatus(): Int? = dto.saleStatus

    override fun getName(): String = dto.name

    override val isMotor: Boolean
        get() = dto.isMotor()

    override val isShop: Boolean
        get() = dto.isShop()

    /**
     * Always returns an empty string, whatever the dto holds.
     */
    override fun strItemId(): String {
        return ""
    }

    override fun strType(): String {
        return dto.type
    }

    /**
     * Echoes the constructor flag, which defaults to true, so the direct entry shows unless a
     * caller passes false.
     */
    override fun isDirectVisible(): Boolean = showDirectEntry

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }


}
