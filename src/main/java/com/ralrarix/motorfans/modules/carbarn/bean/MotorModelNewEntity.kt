package com.ralrarix.motorfans.modules.carbarn.bean

import androidx.annotation.Keep
import com.ralrarix.motorfans.business.bean.AdInfoBean

/**
 * The model block of a search result: the matching model series, how many there are in all
 * (goodsModelCnt, a number as text) and whether ads may be mixed in (showAdvert "1").
 */
@Keep
class MotorModelNewEntity {
    var goodsModelList: List<MotorModelNewItemEntity>? = null
    var goodsModelCnt: String? = null
    var showAdvert: String? = null

    /** goodsModelCnt as a number; 0 when missing or not a number. */
    fun intGoodsModelCnt(): Int = goodsModelCnt?.toIntOrNull() ?: 0

    /**
     * One model of the block; an inserted ad carries its ad too.
     */
    @Keep
    class MotorModelNewItemEntity {
        var rpcGoodsModelDTO: MotorModelEntity? = null
        var adInfoBean: AdInfoBean? = null
        /** The model's riders' circle. */
        var goodHoopVO: GoodHoopVOBean? = null
    }
}
