/*
 * A feed moment item whose author chunk is a UserZoneTopManagerAuthorVO2.Impl, built from the same
 * dto together with the zone-owner provider and the BooleanProvider.
 */
package com.ralrarix.motorfans.modules.zone.manage.vovh

import com.ralrarix.motorfans.common.base.BooleanProvider
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2

class UserZoneTopManaFeedMomentVO2Impl(dto: IndexDTO, zoneOwnerProvider: () -> String?, bool: BooleanProvider) : BaseFeedMomentVO2.Impl(dto) {
    /**
     * This is built once at construction, so authorChunk returns the same instance on every read.
     */
    val authorChunk8: UserZoneTopManagerAuthorVO2.Impl = UserZoneTopManagerAuthorVO2.Impl(dto, zoneOwnerProvider,bool)

    override val authorChunk: UserZoneTopManagerAuthorVO2.Impl
        get() = authorChunk8
}
