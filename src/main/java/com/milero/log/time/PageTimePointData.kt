/*
 * Event point name plus extra parameters, reported together with a page's measured duration.
 */
package com.milero.log.time

import android.util.Pair

data class PageTimePointData(val point: String, val param: List<Pair<String, String>>?) {
    fun isSamePoint(data: PageTimePointData?): Boolean {
        return point == data?.point
    }

}
