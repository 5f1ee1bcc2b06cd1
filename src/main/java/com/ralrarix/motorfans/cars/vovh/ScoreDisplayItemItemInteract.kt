/*
 * Gathers several feed click callbacks into one handler for score items. Image clicks and
 * chunk-based detail navigation do nothing here. Subclasses must supply navigate2Detail by id and
 * type. The nested big-video handler reaches that method by visiting the chunk's IndexDTO.
 */
package com.ralrarix.motorfans.cars.vovh

import android.view.View

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoItemInteract
import com.ralrarix.motorfans.modules.global.widget.FollowCommentChunkItemInteract

abstract class ScoreDisplayItemItemInteract : FeedImageChunkItemInteract, ScoreItemAuthorItemInteract,
        FeedMomentVideoItemInteract, FeedMomentActionItemInteract,FollowCommentChunkItemInteract {

    /**
     * Image taps are ignored for score items; since the class is abstract, subclasses can still
     * override this.
     */
    override fun onImageClicked(position: Int, vo: FeedImageChunkVO2, view: View) {

    }

    override fun onFollowImageClicked(position: Int, vo: FeedImageChunkVO2, view: View) {

    }

    override fun navigate2Detail(vo: FeedChunkVO) {
    }

    override abstract fun navigate2Detail(id: String,type: String)

    /**
     * A separate handler for big-video chunks: unlike the no-op above, its navigate2Detail visits
     * the chunk so that the subclass's id-and-type navigation runs.
     */
    val bigVideoChunkItemInteract = object :FeedBigVideoChunkItemInteract{
        // Routes the visited item to this interact's detail navigation
        val smallVideoNavigateHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(dto: IndexDTO) {
                // The id is turned into a string because the abstract navigate2Detail takes both
                // id and type as strings.
                this@ScoreDisplayItemItemInteract.navigate2Detail(dto.id.toString(), dto.type)
            }
        }
        override fun navigate2Detail(vo: FeedChunkVO) {
            vo.accept(smallVideoNavigateHandler)
        }
    }
}
