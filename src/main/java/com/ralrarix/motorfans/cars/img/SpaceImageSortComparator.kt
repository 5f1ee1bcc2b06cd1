/*
 * Sorts images in ascending order of the index Contract.spaceTagSortIndex gives each image's tag.
 */
package com.ralrarix.motorfans.cars.img

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl

internal class SpaceImageSortComparator : Comparator<BigImageVO2Impl> {
    override fun compare(o1: BigImageVO2Impl, o2: BigImageVO2Impl): Int {
        return compareValues(Contract.spaceTagSortIndex(o1.tag),Contract.spaceTagSortIndex(o2.tag))
    }

}
