/*
 * Holds the same hoop id and ZoneJoinStatus-annotated state as ZoneJoinOrLeaveChangedEvent, but
 * with an optional ZoneSearchEntity in place of BaseZoneInfoEntity, and equality comes from all
 * three fields.
 */
package com.ralrarix.motorfans.modules.zone.manage

import com.ralrarix.motorfans.modules.zone.ZoneJoinStatus
import com.ralrarix.motorfans.modules.zone.bean.ZoneSearchEntity

data class ZoneJoinOrLeaveChangedEvent1(val hoopId: String,
                                        /**
                                         * @see ZoneJoinStatus
                                         */
                                        @ZoneJoinStatus val state: Int,
                                        val zone: ZoneSearchEntity?)
