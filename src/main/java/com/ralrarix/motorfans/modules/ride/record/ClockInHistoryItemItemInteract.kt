package com.ralrarix.motorfans.modules.ride.record

/**
 * Clicks on a clock-in history row.
 */
interface ClockInHistoryItemItemInteract {
    fun onItemClick(vo: ClockInHistoryItemVO2)
}
