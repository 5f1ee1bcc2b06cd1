/*
 * Handles taps inside a feed image chunk. Image taps report through ImgClickVisitor and then open
 * a preview, while detail and white-space taps run the relation's detail navigate handler on the
 * chunk.
 */
package com.ralrarix.motorfans.modules.feed

import android.view.View

import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2

class ImageChunkItemInteract(private val presenter: DiscoveryFeedDvPresenter,
                             private val relation: DiscoveryMomentDvRelation)  : FeedImageChunkItemInteract {

    /**
     * Created once and reused for every image tap on this instance.
     */
    private val imgClickVisitor  = ImgClickVisitor(presenter)

    override fun navigate2Detail(vo: FeedChunkVO) {
        // When the relation holds no detail handler, the tap does nothing.
        relation.detailNavigateHandler?.also {
            vo.accept(it)
        }
    }

    override fun onImageClicked(index: Int, vo: FeedImageChunkVO2,view: View) {
        vo.accept(imgClickVisitor)
        ImagePreviewActivity.newInstance2(
            ApplicationContext.getActivityContext(presenter.mContext),vo.allImagesDto,index,false,view,true
        )
    }

    override fun onWhiteSpaceClicked(vo: FeedImageChunkVO2) {
        navigate2Detail(vo)
    }
}
