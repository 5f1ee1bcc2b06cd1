package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.common.MotorAuthorCertifyView3
import com.ralrarix.motorfans.entity.base.AuthorEntity

/**
 * Taps on the author row of a feed item: a tap on the author opens the author's page, a tap
 * elsewhere on the row opens the item's detail.
 *
 * Built on every bind with the bound chunk, so a recycled row reports its current item.
 */
class AuthorClickListener(
    private val creator: FeedAuthor2ChunkVHCreator,
    private val vo: FeedAuthorChunkVO2
) : MotorAuthorCertifyView3.MotorAuthorCertifyView3Click {

    override fun onMotorAuthorCertifyView3Click() {
        creator.itemInteract?.navigate2Detail(vo)
    }

    override fun onNavigate2UserBio(author: AuthorEntity) {
        creator.itemInteract?.navigate2AuthorBio(author, vo)
    }
}
