/*
 * A reusable function object, called with a score media item, that records a tracking event for
 * items that are neither images nor videos.
 */
package com.ralrarix.motorfans.mine.feedback

import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal object NonMediaTracker : (ScoreMediaVO2) -> Unit {
    /**
     * Only isImage and isVideo are consulted, and the event is sent once per call.
     */
    override fun invoke(data: ScoreMediaVO2) {
        // 除了图片，视频。区分出来的其他
        if (!data.isImage() && !data.isVideo()) {
            MotorLogManager.track("A_10313001743")
        }
    }
}
