/*
 * Holds one page id and four action ids as compile-time constants; the rank fragment passes A_USER
 * to its tracker.
 */
package com.ralrarix.motorfans.modules.ride.mine

class MineRidePages {
    companion object {
        const val PAGE = "P_YC0405"
        const val A_RIDE_HISTORY = "A_YC0252002374"
        const val A_TAB = "A_YC0405002372"
        const val A_QXGJ = "A_YC0405002371"
        const val A_USER = "A_YC0405002373"
    }
}
