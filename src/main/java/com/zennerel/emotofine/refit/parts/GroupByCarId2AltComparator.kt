/*
 * Orders images by ascending styleOrderIndex; compareValues ranks a null index before any non-null
 * one.
 */
package com.zennerel.emotofine.refit.parts

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl

class GroupByCarId2AltComparator : Comparator<BigImageVO2Impl> {
    override fun compare(o1: BigImageVO2Impl, o2: BigImageVO2Impl): Int {
        return compareValues(o1.styleOrderIndex,o2.styleOrderIndex)

    }
}
