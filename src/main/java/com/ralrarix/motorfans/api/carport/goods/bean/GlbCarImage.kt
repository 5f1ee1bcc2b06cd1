/*
 * One car colour image entry. Every field is nullable and defaults to null.
 */
package com.ralrarix.motorfans.api.carport.goods.bean

import androidx.annotation.Keep

@Keep
data class GlbCarImage(
        val color: Int? = null,
        val colorName: String? = null,
        val colorValue: String? = null,
        val imgUrl: String? = null
)
