package com.ralrarix.motorfans.modules.zone.manage.manager

/**
 * Posted when the energy of the zone changed, so its pages reload it.
 */
data class ZoneEnergyChangedEvent(val zoneId: String)
