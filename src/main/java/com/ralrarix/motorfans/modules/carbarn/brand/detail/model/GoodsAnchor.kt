/*
 * One goods entry in the model queue that the window calculator slices by index.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

import androidx.annotation.Keep

@Keep
data class GoodsAnchor(
    val goodsId: String,
    val goodsName: String,
    val groupOnSale: String,
    val groupKey: String,
    val globalIndex: Int
)
