package com.ralrarix.motorfans.modules.zone.manage.vovh

import com.ralrarix.motorfans.common.base.BooleanProvider
import com.ralrarix.motorfans.entity.base.AuthorCertifyEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2

/**
 * The author row of a post in the zone's pinned-posts management (app_vh_user_zone_top_manager_author).
 *
 * While [bool] is true (editing) the row shows the move-up and pin buttons; otherwise it shows the
 * pin tag and, for a zone owner (userType 2), the owner tag.
 */
interface UserZoneTopManagerAuthorVO2 : FeedMomentAuthorVO2 {

    /** True while the list is being edited. Shared by all rows of the list. */
    val bool: BooleanProvider

    /** The author's role in the zone; 2 is the zone owner. */
    val userType: Int

    /** 1 when the post is pinned. */
    val stickStatus: Int

    /** The author's certifications, read by the row for its certification badge. */
    val getCertifyList: List<AuthorCertifyEntity>?

    /** The author's user id. */
    val userId: Int

    /** The post's id. */
    val essayId: Int

    /**
     * @param zoneOwnerProvider gives the zone owner's user id, read on each use
     */
    class Impl(
        dto: IndexDTO,
        private val zoneOwnerProvider: () -> String?,
        override val bool: BooleanProvider
    ) : FeedMomentAuthorVO2.Impl(dto), UserZoneTopManagerAuthorVO2 {

        override val userType: Int
            get() = dto.userInfo?.userType ?: 0

        override val stickStatus: Int
            get() = dto.stickStatus

        override val getCertifyList: List<AuthorCertifyEntity>?
            get() = dto.userInfo?.certifyList

        override val userId: Int
            get() = dto.userInfo?.autherid ?: 0

        override val essayId: Int
            get() = dto.id

        /** True when the zone owner wrote the post. */
        override val zoneOwnerIsAuthor: Boolean
            get() = dto.userInfo != null && zoneOwnerProvider() == dto.userInfo.autherid.toString()
    }
}
