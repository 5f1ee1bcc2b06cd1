/*
 * Compares big images only by styleOrderIndex, ascending, so images with equal indexes compare as
 * zero and keep no other order.
 */
package com.ralrarix.motorfans.cars.img

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl

internal class GroupImageListByCarIdComparator : Comparator<BigImageVO2Impl> {
    override fun compare(o1: BigImageVO2Impl, o2: BigImageVO2Impl): Int {
        return compareValues(o1.styleOrderIndex, o2.styleOrderIndex)
    }
}
