/*
 * Orders images by their car's position in the given carId-to-index map. Cars missing from the
 * map, and null images, sort after all mapped ones.
 */
package com.ralrarix.motorfans.cars.img

import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl

internal class CarIdOrderComparator(carIndexMap:HashMap<String,Int>) : Comparator<BigImageVO2Impl> {
    private val carIndexMap = carIndexMap
    override fun compare(o: BigImageVO2Impl?, o2: BigImageVO2Impl?): Int {
        // 按照 车辆 列表车辆顺序排列
        val carOrder1: Int = carIndexMap[o?.carId] ?: Int.MAX_VALUE
        val carOrder2: Int =  carIndexMap[o2?.carId] ?: Int.MAX_VALUE
        return compareValues(carOrder1, carOrder2)
    }

}
