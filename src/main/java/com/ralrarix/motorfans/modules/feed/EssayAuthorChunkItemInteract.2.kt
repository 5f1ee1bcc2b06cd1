package com.ralrarix.motorfans.modules.feed

import android.util.Pair
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity

class EssayAuthorChunkItemInteract(
    val presenter: PublishFeedDvPresenter,
    val parent: EssayDvRelationBinder
) : FeedAuthorChunkItemInteract {

    /**
     * In the own-publish list an author tap opens the item's detail instead of the bio. Elsewhere
     * the jump is tracked with the author id first, then the bio opens.
     */
    override fun navigate2AuthorBio(author: AuthorEntity, vo: FeedChunkVO) {
        if (this.presenter.isFromMyPublish()){
            vo.accept(this.parent.detailNavigateHandler)
        }else{
            this.presenter.buryPointContext.track(
                BuryPointFactory.transfer("transfer_follow_user_detail"),
                Pair.create("userid",author.autherid.toString())
            )
            UserBio2Activity.startActivity(this.presenter.mContext,author.autherid)
        }
    }

    override fun navigate2Detail(vo: FeedChunkVO) {
        vo.accept(this.parent.detailNavigateHandler)
    }

}
