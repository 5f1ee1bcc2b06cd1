/*
 * Ranks two images by styleOrderIndex alone, so images with equal indexes compare as 0 (tied).
 */
package com.zennerel.emotofine.refit.parts

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl

class GroupByCarId2Comparator : Comparator<BigImageVO2Impl> {
    override fun compare(o1: BigImageVO2Impl, o2: BigImageVO2Impl): Int {
        return compareValues(o1.styleOrderIndex,o2.styleOrderIndex)

    }
}
