package com.ralrarix.motorfans.modules.zone.detail.preview.widget

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2

/**
 * The author row of a moment in a zone's preview (app_vh_zone_preview_author): the feed author row
 * plus the essence tag and the zone-owner tag. The pin tag is never shown here.
 */
interface ZonePreviewAuthorVO2 : FeedMomentAuthorVO2 {

    /** True when the moment is marked as essence. */
    val isEssence: Boolean

    /**
     * @param zoneOwnerProvider gives the zone owner's user id, read on each use
     */
    class Impl(dto: IndexDTO, private val zoneOwnerProvider: () -> String) :
        FeedMomentAuthorVO2.Impl(dto), ZonePreviewAuthorVO2 {

        override val isEssence: Boolean
            get() = dto.isEssence

        /** True when the zone owner wrote the moment. */
        override val zoneOwnerIsAuthor: Boolean
            get() = dto.userInfo != null && zoneOwnerProvider() == dto.userInfo.autherid.toString()
    }
}
