/*
 * Turns taps on a moment's action row into presenter calls, tracking events and navigation. Share
 * and praise first report a page view for the item's dto id. The add-reply tap records tracking,
 * marks the item as locally read and opens the video detail in comment mode, then passes the item
 * to the relation's base click visitor. Several other taps fall back to the interface defaults.
 */
package com.ralrarix.motorfans.modules.feed

import android.util.Pair

import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.video.DetailIntentUtil
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2

/**
 * [FeedMomentActionItemInteract] 与 [HomeNearDvPresenter] 的通信助手
 */
class MomentActionItemInteract(val presenter: HomeNearDvPresenter,
                               val relation: DiscoveryMomentRelation) : FeedMomentActionItemInteract {


    override fun onEditClick(vo: FeedMomentActionVO2) {
        super.onEditClick(vo)

    }

    override fun inject(vo: FeedMomentActionVO2) {
        super.inject(vo)
    }

    override fun navigate2Detail(id: String, type: String) {
        // 路由到内容详情
        presenter.toEssayDetail(id, type)
        // Tracking runs after navigation is requested and uses the same id and type.
        presenter.onEssayClickedTrack(id, type)
    }


    override fun onActionShareClicked(vo: FeedMomentActionVO2) {
        presenter.reportPageView(vo.dto.id.toString())
        presenter.handleShare(vo.dto)
    }

    override fun onPraiseClick(vo: FeedMomentActionVO2) {
        presenter.reportPageView(vo.dto.id.toString())
        presenter.handlePraiseMoment(vo, false)
    }

    override fun track(tag: String, momentId: String, realityId: String, type: String) {
        // no op
    }

    override fun addkoubeiComment(vo: FeedMomentActionVO2) {
        super.addkoubeiComment(vo)

    }

    override fun requestAddMomentReply(vo: FeedMomentActionVO2) {

        // 帖子点击评论统计
        presenter.buryPointContext.track(BuryPointFactory.transfer("transfer_topic_add_comments"),
                Pair.create("id", vo.momentId),
                Pair.create("type", vo.type),
                Pair.create("reality_id", vo.momentId)
        )
        // One tap yields both the comment-transfer event and this content-click event.
        presenter.onEssayClickedTrack(vo.momentId, vo.type)

        vo.dto.recordLocalRead()
        DetailIntentUtil.toVideoDetail(vo.dto, presenter.mContext, DetailIntentUtil.DetailConfig().apply {
            isComment = true
            // Driven by the presenter's fromFlag, so the hoop list is shown only when isFromHoop
            // accepts it.
            isShowHoopList = isFromHoop(presenter.fromFlag)
        })

        // The base click visitor sees the item only after tracking and navigation have been
        // started.
        vo.accept(relation.baseFeedClickVisitor)

    }

    override fun goZoneDetailPoint(bean: IndexDTO, realityId: String, realityType: String, realityName: String) {
        presenter.zoneDetailPoint(bean, realityId, realityType, realityName)
    }


    override fun viewAllReply(vo: FeedMomentActionVO2) {

        // 点击查看全部统计
        presenter.buryPointContext.track(BuryPointFactory.transfer("see_all_comment"),
                Pair.create("id", vo.momentId),
                Pair.create("reality_id", vo.momentId)
        )

        // The view-all event is recorded before the interface's default handling runs.
        super.viewAllReply(vo)
    }

    override fun onCtrClick(vo: FeedMomentActionVO2) {
        presenter.mCtrPresenter?.onCtrConvertClickUpload(vo.dto)

    }

    /**
     * The tapped reply item is ignored; this opens the moment's own detail page.
     */
    override fun requestReplyComment(item: FeedMomentActionItemVO2, vo: FeedMomentActionVO2) {
        presenter.toEssayDetail(vo.momentId, vo.type)
    }


}
