/*
 * Event pairing a hoop id with a signer's updated zone info.
 */
package com.ralrarix.motorfans.modules.zone.manage

import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo

data class ZoneSignerStatusChangedEvent(val hoopId: String, val zoneUser: ZoneInfo)
