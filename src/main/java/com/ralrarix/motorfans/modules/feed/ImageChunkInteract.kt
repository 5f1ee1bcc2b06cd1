/*
 * Handles taps on an image chunk in the feed. An image tap reports a page view and runs
 * ImageClickVisitor over the item for CTR and tracking. It then either enlarges the image inside
 * the current photo pager activity or opens the full-screen preview at the tapped index. Taps on
 * empty space go to the detail page.
 */
package com.ralrarix.motorfans.modules.feed

import android.view.View

import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.cars.img.MotorPhotosPagerActivity
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2

/**
 * [FeedImageChunkItemInteract] 与 [HomeNearDvPresenter]的通信助手
 */
class ImageChunkInteract(val presenter: HomeNearDvPresenter,
                         val relation: DiscoveryMomentRelation
) : FeedImageChunkItemInteract {

    /**
     * Built once per instance and reused for every image tap.
     */
    val imageClickVisitor: FeedChunkVO.InternalDataVisitor = ImageClickVisitor(presenter)

    override fun navigate2Detail(vo: FeedChunkVO) {
        vo.accept(relation.detailNavigateHandler)
    }

    override fun onImageClicked(i: Int, vo: FeedImageChunkVO2, view: View) {
        presenter.reportPageView(vo.essayId)
        vo.accept(imageClickVisitor)
        if (presenter.fromFlag == 100) {
            // 圈子图集页内直接放大图片
            val activity = this.presenter.mContext as? MotorPhotosPagerActivity
            // If mContext is not a MotorPhotosPagerActivity, the cast gives null and nothing is
            // shown; a null imgUrl is passed as an empty string.
            activity?.clickHoopImg2Big(view, (vo.image[i] as ImageInfo).imgUrl ?: "")
        }
        else {
            ImagePreviewActivity.newInstance2(ApplicationContext.getActivityContext(presenter.mContext), vo.allImagesDto, i, false, view, true)
        }
    }

    override fun onWhiteSpaceClicked(vo: FeedImageChunkVO2) {
        navigate2Detail(vo)
    }
}
