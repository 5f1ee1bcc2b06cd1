/*
 * Routes taps on an author chunk to navigation: detail taps pass the item to the relation's detail
 * handler, and author taps log a user-click event before opening that author's bio screen.
 */
package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity

/**
 * @see FeedAuthorChunkVO2 与 [HomeNearDvPresenter]的通信助手
 */
class AuthorChunkInteract(val presenter: HomeNearDvPresenter,
                          val relation: DiscoveryMomentRelation
) : FeedAuthorChunkItemInteract {

    override fun navigate2Detail(vo: FeedChunkVO) {
        vo.accept(relation.detailNavigateHandler)
    }

    override fun navigate2AuthorBio(author: AuthorEntity, vo: FeedChunkVO) {
        // The chunk id is read only when vo is a FeedAuthorChunkVO2; any other type, or a null id,
        // sends an empty string.
        presenter.updateUserClickEvent(author.autherid.toString(), (vo as? FeedAuthorChunkVO2)?.getId()
                ?: "")
        UserBio2Activity.startActivity(presenter.mContext, author.autherid)
    }

}
