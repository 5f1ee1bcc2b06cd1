/*
 * Holds padding in pixels, converted from 15 and 5 dp by getDp, and a text size of 16 sp.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import androidx.annotation.Dimension
import com.ralrarix.motorfans.modules.global.binding.getDp

data class RegionalSubSectionConfig(
    @Dimension(unit = Dimension.PX)
    val paddingHorizontal: Int = getDp(15),
    @Dimension(unit = Dimension.PX)
    val paddingVertical: Int = getDp(5),
    @Dimension(unit = Dimension.SP)
    val textSize: Float = 16f
)
