/*
 * Builds a SkuInfoEntity from a GoodDetailBean's id, price, coupon, remit and source fields.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean

/**
 * 商城数据转换
 */
object MallDataManager {

    fun goodDetailBeanToSkuInfoEntity(old: SkuInfoEntity?,
                                      goodBean: GoodDetailBean
    ): SkuInfoEntity {
        // A non-null old entity is returned unchanged, and goodBean is read only when old is null.
        return old ?: SkuInfoEntity().apply {
            this.realPrice = goodBean.strDiscountsPrice()
            this.goodsId = goodBean.id
            this.price = goodBean.strTaoBaoPrice()
            this.couponPrice = goodBean.intCouponPrice().toString()
            this.returnPrice = goodBean.remitAmount
            this.sourceType = goodBean.sourceType
        }
    }
}
