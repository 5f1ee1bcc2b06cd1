/*
 * Orders images by ascending styleOrderIndex through compareValues, and equal indices return 0, so
 * stable sorts keep input order.
 */
package com.zennerel.emotofine.refit.parts

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl

/** 按 styleOrderIndex 升序比较图片。 */
internal class StyleOrderComparator : Comparator<BigImageVO2Impl> {
    override fun compare(
        first: BigImageVO2Impl,
        second: BigImageVO2Impl
    ): Int {
        return compareValues(first.styleOrderIndex, second.styleOrderIndex)
    }
}
