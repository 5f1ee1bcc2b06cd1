package com.ralrarix.motorfans.modules.zone.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A joined zone as handed to and back from the zone arrangement page (through the Intent, so it is
 * Serializable). hoopMemberId is the user's membership id; 0 or below marks the fixed tabs.
 */
@Keep
class ZoneIntentBean : Serializable {
    var hoopId: String? = null
    var hoopMemberId: String? = null
    var name: String? = null
    /** Whether the arrangement page shows this zone in move (drag to reorder) mode. */
    var isMoveMode: Boolean = false
}
