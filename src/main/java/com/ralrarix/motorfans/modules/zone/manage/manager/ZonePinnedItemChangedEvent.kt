package com.ralrarix.motorfans.modules.zone.manage.manager

/**
 * Posted when a post of the zone was pinned (state 1) or unpinned.
 */
data class ZonePinnedItemChangedEvent(val zoneId: String, val momentId: Int, val state: Int)
