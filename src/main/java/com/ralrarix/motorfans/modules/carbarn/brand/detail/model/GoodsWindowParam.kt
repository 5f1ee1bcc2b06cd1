/*
 * Immutable pair of a goods id and its on-sale group string.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.model

import androidx.annotation.Keep

@Keep
data class GoodsWindowParam(val goodsId: String, val groupOnSale: String)
