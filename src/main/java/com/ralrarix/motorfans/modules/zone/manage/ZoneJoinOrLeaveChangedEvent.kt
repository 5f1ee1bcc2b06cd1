/*
 * Carries a hoop id, a join state limited by the ZoneJoinStatus annotation, and an optional
 * BaseZoneInfoEntity; as a data class it gets equality, copy and component functions from these
 * three fields.
 */
package com.ralrarix.motorfans.modules.zone.manage

import com.ralrarix.motorfans.api.zone.bean.BaseZoneInfoEntity
import com.ralrarix.motorfans.modules.zone.ZoneJoinStatus

data class ZoneJoinOrLeaveChangedEvent(val hoopId: String,
                                       /**
                                        * @see ZoneJoinStatus
                                        */
                                       @ZoneJoinStatus val state: Int,
                                       val zone: BaseZoneInfoEntity?)
