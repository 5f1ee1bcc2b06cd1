/*
 * Two kinds of anchor-list rows, group headers and goods, whose stableKey is prefixed by kind so
 * keys of the two kinds never collide.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

import androidx.annotation.Keep

@Keep
sealed class BrandModelAnchorItem {
    abstract val stableKey: String

    data class Group(
        val groupKey: String,
        val groupName: String,
        val firstGoodsId: String?
    ) : BrandModelAnchorItem() {
        override val stableKey: String = "group:$groupKey"
    }

    data class Goods(val anchor: GoodsAnchor) : BrandModelAnchorItem() {
        override val stableKey: String = "goods:${anchor.goodsId}:${anchor.groupOnSale}"
    }
}
