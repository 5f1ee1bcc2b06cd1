package com.ralrarix.motorfans.modules.index.feed

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * Reports that the loan entry ("低息借钱") of the king area was shown.
 */
object AliMoneyCtrUpload {
    fun uploadExposure(eventId: String, pageId: String) {
        MotorLogManager.track(eventId, Pair.create("pageid", pageId))
    }
}
