/*
 * Handles the author chunk of an essay card. Detail clicks go through the relation's detail
 * visitor, and author clicks are tracked and then open the author's bio page.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayItemInteract
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity

class EssayAuthorChunkItemInteract(private val presenter: DiscoveryFeedDvPresenter,
                                   private val relation: FeedEssayItemInteract) : FeedAuthorChunkItemInteract {
    override fun navigate2Detail(vo: FeedChunkVO) {
        // The relation's visitor is nullable here; when it is null the click does nothing.
        relation.detailNavigateHandler?.let { vo.accept(it) }
    }

    override fun navigate2AuthorBio(author: AuthorEntity, vo: FeedChunkVO) {
        // The tracking event is recorded before the activity starts, with the author id turned
        // into a string.
        presenter.buryPointContext.track(BuryPointFactory.transfer("transfer_follow_user_detail"),
                Pair.create("userid", "${author.autherid}"))
        UserBio2Activity.startActivity(presenter.mContext, author.autherid)
    }

}
