/*
 * Event that carries only a zone id.
 */
package com.ralrarix.motorfans.modules.zone

data class ZoneTopicChangedEvent(val zoneId: String)
