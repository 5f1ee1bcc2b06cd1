package com.ralrarix.motorfans.modules.index.feed.discovery

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * Click tracking of the king area's local entries (those without a remote ad behind them), keyed by
 * the entry's name.
 */
object HomeTopKingTrack {
    /** The real event id is not in the tree: the constant carries its own name. */
    const val HOME_TOP_KING_LOCAL_CLICK = "HOME_TOP_KING_LOCAL_CLICK"

    @JvmStatic
    fun track(adName: String?) {
        MotorLogManager.track(HOME_TOP_KING_LOCAL_CLICK, Pair.create("name", adName ?: ""))
    }
}
