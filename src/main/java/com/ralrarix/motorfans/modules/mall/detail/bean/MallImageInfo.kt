/*
 * Image entry of the detail media pager: both URLs are optional, asImage returns this instance and
 * asVideo always returns null.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean

/**
 * 商品详情页，图片
 */
data class MallImageInfo(
        val thumbImage: String? = null,
        val originalImage: String? = null
) : MallGoodDetailMediaPagerItem {

    override fun asImage(): MallImageInfo {
        return this
    }

    override fun asVideo(): MallVideoInfo? {
        return null
    }

}
