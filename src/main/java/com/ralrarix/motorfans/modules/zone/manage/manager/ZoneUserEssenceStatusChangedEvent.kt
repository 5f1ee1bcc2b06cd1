package com.ralrarix.motorfans.modules.zone.manage.manager

/**
 * Posted when a post of the zone was marked as essence (state 1) or unmarked.
 */
data class ZoneUserEssenceStatusChangedEvent(val zoneId: String, val momentId: Int, val state: Int)
