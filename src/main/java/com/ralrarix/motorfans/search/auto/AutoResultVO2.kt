package com.ralrarix.motorfans.search.auto

import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import osp.leobert.android.pandora.rv.DataSet

/**
 * An auto-complete result that leads straight to a motor model or a shop.
 */
interface AutoResultVO2 : DataSet.Data {
    val isMotor: Boolean
    val isShop: Boolean

    fun getTypeName(): String
    fun getName(): String
    fun getGoodId(): String?
    fun getGoodNmame(): String
    fun getGoodPic(): String
    fun getBrandId(): String
    fun getBrandName(): String
    fun getBrandLogo(): String
    fun getMotorModelInfo(): MotorModelEntity
    fun getMotorSaleStatus(): Int?
    fun strItemId(): String
    fun strType(): String

    /** Whether the row shows its direct-entry label (车型直达/商家直达). */
    fun isDirectVisible(): Boolean
}
