/*
 * Event carrying a mutable hoopId; reassigning it changes equality and hashCode.
 */
package com.ralrarix.motorfans.event

data class ZoneRefreshDianEvent(
   var hoopId: String
)
