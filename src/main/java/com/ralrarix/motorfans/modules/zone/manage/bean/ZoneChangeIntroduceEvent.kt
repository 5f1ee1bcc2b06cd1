package com.ralrarix.motorfans.modules.zone.manage.bean

/**
 * Posted when the zone introduction was edited; carries the new text.
 */
data class ZoneChangeIntroduceEvent(val introduce: String)
