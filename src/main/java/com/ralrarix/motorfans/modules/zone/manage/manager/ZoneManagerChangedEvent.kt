package com.ralrarix.motorfans.modules.zone.manage.manager

/**
 * Posted when a user was made or removed as a manager of the zone; state 1 means made a manager.
 */
data class ZoneManagerChangedEvent(val zoneId: Int, val userId: String, val state: Int)
