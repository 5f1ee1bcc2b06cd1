/*
 * Holds one item setting: an end margin in pixels, default zero.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import androidx.annotation.Dimension

data class ZoneIndexRecItemConfig(@Dimension(unit = Dimension.PX) val marginEnd:Int=0)
