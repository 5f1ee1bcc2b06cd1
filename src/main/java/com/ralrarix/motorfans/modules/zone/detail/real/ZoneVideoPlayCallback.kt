/*
 * Measures how long a feed video plays between start and pause. On each pause it reports that time
 * as one tracking event, along with duration, progress and whether the video looped.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.util.Pair
import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract
import com.ralrarix.motorfans.modules.index.widget.PGCVideoVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.tracker.pager.PagerChainTracker

class ZoneVideoPlayCallback : PGCVideoItemInteract {

    /**
     * Holds the start timestamp after onPlayStart and is overwritten with elapsed milliseconds in
     * onPlayPause, so it is an elapsed time only when a pause follows a start.
     */
    private var playElapsedMillis: Long = 0

    /**
     * Loop count at start. A higher count at pause marks the video as played through.
     */
    private var startLoopCount = 0

    override fun onPlayStart(vo: PGCVideoVO2) {
        super.onPlayStart(vo)
        startLoopCount = vo.loopCount

        playElapsedMillis = System.currentTimeMillis()

    }

    override fun onPlayPause(vo: PGCVideoVO2) {
        super.onPlayPause(vo)

        playElapsedMillis = System.currentTimeMillis() - playElapsedMillis

        // Unparsable or null duration text gives 0. Otherwise the value is multiplied by 1000, so
        // "120" becomes 120000.
        var duration = vo.duration?.toLongOrNull() ?: 0L
        duration *= 1000

        L.d(
            "ListAutoPlayVideoUtils",
            "track203 >> progress:$playElapsedMillis;duration:$duration;loopCount:${vo.loopCount}"
        )

        MotorLogManager.track(
            "S_00000000000203",
            Pair.create("reality_type", "video_detail"),
            Pair.create("reality_id", vo.getDetailId().toString()),
            Pair.create("videoid", vo.videoId),
            Pair.create("time1", "$playElapsedMillis"),
            Pair.create("time2", "$duration"),
            Pair.create("time3", "${vo.progress * 1000}"),
            Pair.create("hoopid", vo.getZoneId()),
            Pair.create("status", if (vo.loopCount > startLoopCount) "播完" else "未播完"),
            Pair.create("net", "wifi"),
            Pair.create("ad_id", vo.adId),
            Pair.create("context", vo.getCtrContext() ?: ""),
            Pair.create("frompage", PagerChainTracker.currentPagerChain(1).second),
            Pair.create("page_id", "P_10286")
        )
    }

}
