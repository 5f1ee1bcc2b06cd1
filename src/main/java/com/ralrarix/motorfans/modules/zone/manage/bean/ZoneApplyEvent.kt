package com.ralrarix.motorfans.modules.zone.manage.bean

/**
 * Posted from the zone apply and manage pages; type tells what changed ("1", "3", "4" or "back_type").
 */
data class ZoneApplyEvent(val type: String)
