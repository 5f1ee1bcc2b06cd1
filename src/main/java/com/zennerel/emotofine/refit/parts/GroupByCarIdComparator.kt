/*
 * Compares images only by styleOrderIndex, ascending: indexes 3 and 1 give a positive result,
 * putting the index-1 image first.
 */
package com.zennerel.emotofine.refit.parts

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl

/**
 * 图片排序 [com.zennerel.emotofine.refit.parts.PartsPhotosPagerPresenter]
 */
class GroupByCarIdComparator : Comparator<BigImageVO2Impl> {
    override fun compare(o1: BigImageVO2Impl, o2: BigImageVO2Impl): Int {
        return compareValues(o1.styleOrderIndex,o2.styleOrderIndex)
    }
}
