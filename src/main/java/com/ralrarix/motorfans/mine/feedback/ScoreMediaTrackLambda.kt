/*
 * Function object that logs one tracking event for score media items that are neither image nor
 * video.
 */
package com.ralrarix.motorfans.mine.feedback

import com.ralrarix.motorfans.cars.grade.vovh.ScoreMediaVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal object ScoreMediaTrackLambda : (ScoreMediaVO2) -> Unit {
    override fun invoke(data: ScoreMediaVO2) {
        // Images and videos log nothing.
        if (!data.isImage && !data.isVideo) {
            MotorLogManager.track("A_10313001743")
        }
    }
}
