/*
 * Feed action that logs a tracking event with the author's id, then hands the author chunk to
 * dvPresenter to change the follow state.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedMomentVoImpl

class ZoneFeedFollowAction internal constructor(private val fragment: ZoneGroupedListFragment) :
    Function1<ZoneFeedMomentVoImpl, Unit> {
    override fun invoke(vo: ZoneFeedMomentVoImpl) {
        MotorLogManager.track(
            "A_60168001619",
            Pair.create("id", vo.dto.userInfo.autherid.toString())
        )
        // Skipped silently when dvPresenter is null.
        fragment.dvPresenter?.handleFollowAuthorChanged(vo.authorChunk)
    }
}
