/*
 * Feed action that forwards a moment and an action code unchanged to the fragment's
 * handleUserMute.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedMomentVoImpl

internal class ZoneFeedMuteAction(private val fragment: ZoneGroupedListFragment) :
    Function2<ZoneFeedMomentVoImpl, Int, Unit> {
    override fun invoke(vo: ZoneFeedMomentVoImpl, action: Int) {
        fragment.handleUserMute(vo, action)
    }
}
