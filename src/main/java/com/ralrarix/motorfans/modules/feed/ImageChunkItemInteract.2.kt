package com.ralrarix.motorfans.modules.feed

import android.view.View
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2

class ImageChunkItemInteract(
    private val presenter: PublishFeedDvPresenter,
    private val parent: PublishDiscoveryMomentInteract
) : FeedImageChunkItemInteract {

    private val visitor: FeedChunkVO.InternalDataVisitor = ImageChunkItemInteractVisitor(presenter)

    override fun navigate2Detail(vo: FeedChunkVO) {
        vo.accept(parent.getDetailNavigateHandler())
    }

    override fun onImageClicked(position: Int, vo: FeedImageChunkVO2, view: View) {
        // The image visitor runs on every tap, before the mode check, so it also runs when the tap
        // opens the detail page instead.
        vo.accept(visitor)
        // In my-publish mode an image tap opens the item detail rather than the preview.
        if (presenter.isFromMyPublish()) {
            vo.accept(parent.getDetailNavigateHandler())
        } else {
            val activityContext = ApplicationContext.getActivityContext(presenter.mContext)
            val allImagesDto = vo.allImagesDto
            // Only when getFromWhere() is "1" is the image set switched to complaint form before
            // the preview opens.
            if ("1" == presenter.getFromWhere()) {

                allImagesDto.asComplaint()
            }
            ImagePreviewActivity.newInstance2(
                activityContext,
                allImagesDto,
                position, false, view, true
            )
        }
    }
}
