/*
 * Sorts big images ascending by styleOrderIndex, where compareValues treats a null index as
 * smallest.
 */
package com.ralrarix.motorfans.cars.img

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl

internal class GroupImageListByCarId2Comparator2 : Comparator<BigImageVO2Impl> {
    override fun compare(o1: BigImageVO2Impl, o2: BigImageVO2Impl): Int = compareValues(o1.styleOrderIndex, o2.styleOrderIndex)
}
