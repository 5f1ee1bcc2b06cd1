/*
 * Car listing with its per-colour 3D images in threeDImgs. All fields are nullable and default to
 * null.
 */
package com.ralrarix.motorfans.api.carport.goods.bean

import androidx.annotation.Keep

@Keep
data class GlbCarInfo(
        val carId: String? = null,
        val carName: String? = null,
        val threeDImgs: List<GlbCarImage>? = null,
        val discount: String? = null,
        val goodsPrice: String? = null,
        val saleStatus: Int? = null
)
