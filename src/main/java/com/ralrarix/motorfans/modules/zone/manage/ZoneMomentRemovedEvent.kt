/*
 * Event payload naming the zone and moment of a removed moment.
 */
package com.ralrarix.motorfans.modules.zone.manage

data class ZoneMomentRemovedEvent(val zoneId: String, val momentId: String)
