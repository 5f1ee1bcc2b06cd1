/*
 * Reports whether the page PagerChainTracker reserves for the given time value equals either of
 * two fixed page ids, and logs the result.
 */
package com.ralrarix.motorfans.modules.detail

import com.zenderen.android.log.L
import osp.leobert.android.tracker.pager.PagerChainTracker

class ZoneUtils{
    companion object{
        fun isZoneDetailGo(time: Int):Boolean{
            val preTrackId = PagerChainTracker.reservePager(time)

            val equals = (("P_10286" == preTrackId) or ("P_60629" == preTrackId))
            L.d("isZoneDetailGo","flag$equals"+"isZoneDetailGo$preTrackId")

            return equals
    }
}
}
