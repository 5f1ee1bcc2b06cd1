/*
 * Routes taps on a feed item's author chunk. In the my-publish context an author tap acts like a
 * detail tap; otherwise it tracks a follow-user event and opens the author's bio page. The detail
 * visitor comes from a lambda called on every click, so the two secondary constructors can read a
 * relation's detailNavigateHandler late.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayItemInteract
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity

/**
 * The handler lambda may yield null, and then any tap routed to detail does nothing.
 */
class AuthorChunkItemInteract(private val presenter: BaseFeedDvPresenter,
                              private val detailHandler: () -> FeedChunkVO.InternalDataVisitor?) : FeedAuthorChunkItemInteract {
        // The relation's handler is read at click time: the relation is still being built when it hands itself in.
        constructor(presenter: BaseFeedDvPresenter, o: DiscoveryFeedMomentItemInteract) : this(presenter, { o.detailNavigateHandler })

        constructor(presenter: BaseFeedDvPresenter, o: FeedEssayItemInteract) : this(presenter, { o.detailNavigateHandler })

        override fun navigate2AuthorBio(author: AuthorEntity, vo: FeedChunkVO) {
            // Here the author tap goes to the same detail visitor as navigate2Detail, so no bio
            // page or follow-user event is produced.
            if(presenter.isFromMyPublish()){
                detailHandler()?.let { vo.accept(it) }
            }else{
                presenter.buryPointContext
                        .track(BuryPointFactory.transfer("transfer_follow_user_detail"),
                                Pair.create("userid", author.autherid.toString()))
                // The event is tracked before the bio page is started, with the author id sent as
                // a string.
                UserBio2Activity.startActivity(presenter.mContext, author.autherid)
            }
        }

        override fun navigate2Detail(vo: FeedChunkVO) {
            detailHandler()?.let { vo.accept(it) }
        }
    }
