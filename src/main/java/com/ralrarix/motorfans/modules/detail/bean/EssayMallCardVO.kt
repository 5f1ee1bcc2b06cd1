/*
 * Wraps a mall item for the product card inside a post and turns its fields into display strings.
 * The coupon and subsidy checks both read the item's integer amounts. The bottom description and
 * bottom tip choose their text in the same order: self-operated first, then subsidy plus coupon,
 * subsidy alone, coupon alone, then a default.
 */
package com.ralrarix.motorfans.modules.detail.bean

import com.ralrarix.motorfans.entity.mall.MallItemEntity
import ext.decimalStr

/**
 * Desc: 详情页内帖内容中的商城商品卡片
 */
class EssayMallCardVO(val mallItemEntity: MallItemEntity, val showBuy: Boolean = true) {

    fun couponAmountText(): CharSequence {
        return if (hasCoupon()) "¥${mallItemEntity.intCouponAmount()}" else ""
    }

    // 价格的标签
    fun priceLabel(): String {
        // Self-operated items show 原价, JD items show 京东价, and any other item falls back to 淘宝价.
        return if (mallItemEntity.isSelf()) "原价"
        else if (mallItemEntity.isJD()) "京东价"
        else "淘宝价"
    }

    fun remitAmountText(): String {
        return if (hasRemit()) "¥${mallItemEntity.intRemitAmount()}" else ""
    }

    // 底部描述的文字
    fun getBottomDesc(): String {
        // A non-self JD item with a coupon of 10 and no subsidy yields 京东价, then the price, then
        // -券¥10.
        return when {
            mallItemEntity.isSelf() -> {
                "100%正品 官方自营  7天无理由退货"
            }
            // 补贴
            hasRemit() && hasCoupon() -> {
                "${priceLabel()}${originalPrice()}-券${couponAmountText()}-补贴${remitAmountText()}"
            }
            hasRemit() -> {
                "${priceLabel()}${originalPrice()}-补贴${remitAmountText()}"
            }
            hasCoupon() -> {
                "${priceLabel()}${originalPrice()}-券${couponAmountText()}"
            }
            else -> {
                "100%正品 店铺发货&售后  7天无理由退货"
            }
        }
    }

    // 底部左侧标签
    fun getBottomTip(): String {
        var bottomTip = "保障"
        // 非自营
        if (!mallItemEntity.isSelf()) {
            if (hasRemit() && hasCoupon()) {
                // 补贴
                bottomTip = "补贴+券"
            } else if (hasRemit()) {
                bottomTip = "补贴"
            } else if (hasCoupon()) {
                bottomTip = "券"
            }
        }
        return bottomTip
    }

    /**
     * An amount of zero or below counts as no coupon; hasRemit uses the same rule.
     */
    fun hasCoupon() = mallItemEntity.intCouponAmount() > 0

    fun hasRemit() = mallItemEntity.intRemitAmount() > 0

    // 实际购买的价钱
    fun getRealPrice(): CharSequence {
        return mallItemEntity.strDiscountsPrice()
    }

    fun goodImage(): String? {
        return mallItemEntity.firstImage?.imgUrl ?: mallItemEntity.firstImg
    }

    fun goodName(): CharSequence {
        return mallItemEntity.showGoodName
    }

    // 原价
    fun originalPrice(): CharSequence {
        // A null sell price still prints the bare ¥ sign.
        return "¥${mallItemEntity.sellPrice?.decimalStr() ?: ""}"
    }


}
