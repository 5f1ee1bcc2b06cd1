package com.ralrarix.motorfans.modules.zone.manage.manager

/**
 * Posted when the order of the pinned posts was saved; carries the new order.
 */
data class ZonePinnedOrderChangedEvent(val sort: String)
