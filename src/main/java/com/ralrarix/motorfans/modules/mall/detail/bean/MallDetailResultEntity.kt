package com.ralrarix.motorfans.modules.mall.detail.bean

import com.ralrarix.motorfans.modules.mall.detail.CommentGoodResultEntity

/**
 * Everything the goods detail page loads at once: the goods, its service promises, its skus and
 * its reviews.
 */
data class MallDetailResultEntity(
    val goodDetailBean: GoodDetailBean?,
    val serviceList: List<MallServiceEntity>?,
    val skuResultEntity: SkuResultEntity?,
    val commentGoodResultEntity: CommentGoodResultEntity?
)
