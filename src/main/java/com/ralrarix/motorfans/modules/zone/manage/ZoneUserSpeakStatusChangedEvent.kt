/*
 * Event carrying hoop, target user and a ZoneSpeakStatus-annotated speak status.
 */
package com.ralrarix.motorfans.modules.zone.manage

import com.ralrarix.motorfans.modules.zone.ZoneSpeakStatus

data class ZoneUserSpeakStatusChangedEvent(val hoopId: Int, @ZoneSpeakStatus val status: Int, val targetUser: Int)
