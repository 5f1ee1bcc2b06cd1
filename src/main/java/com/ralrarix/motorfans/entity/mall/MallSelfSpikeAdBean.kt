package com.ralrarix.motorfans.entity.mall

import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.mall.coupon.FallCouponDTO

data class MallSelfSpikeAdBean(
        val selfSpikeEntity: MallSelfSpikeEntity?=null,
        val bigAd: AdInfoBean? = null,//大banner广告
        val smallAdList: List<AdInfoBean>? = null,//小banner广告
        var coupon: FallCouponDTO? = null
) {

    /** Property form of isUseful() (Kotlin callers use both); JVM getter renamed to avoid a clash. */
    @get:JvmName("isUsefulValue")
    val isUseful: Boolean
        get() = isUseful()

    /**
     * A missing spike entity counts as not useful.
     */
    fun isUseful():Boolean = selfSpikeEntity?.isUseful() ?: false

    fun showAdUI(): Boolean {//是否展示ui
        // Needs a useful spike entity and a big banner, plus either small banners or a usable
        // coupon.
        if(isUseful() && bigAd!=null && (!smallAdList.isNullOrEmpty() || coupon?.isUseful() == true)){
            return true
        }
        return false
    }
}
