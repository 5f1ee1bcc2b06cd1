/*
 * Event payload naming the hoop and the user removed from it.
 */
package com.ralrarix.motorfans.modules.zone.manage

data class ZoneUserRemoveEvent(val hoopId: Int, val targetUser: Int)
