/*
 * Registers how recommended zone moments are displayed in a feed list, and routes each action on
 * those cards (praise, follow, image preview, comments, replies, links and navigation) to helpers
 * inherited from BaseFeedDvPresenter. bindDVRelation first lets the base class register its own
 * relations and then adds this one, so the data set must be bound before moment items appear. The
 * anonymous interaction object uses the constructor's fromFlag, buryPointContext and mContext.
 * Most handlers send a tracking event through buryPointContext before they navigate or open a
 * dialog. Comment and reply actions pass a login check and then a missing-mobile check before
 * their input dialog opens.
 */
package com.ralrarix.motorfans.modules.feed

import android.content.Context
import android.util.Pair
import android.view.View

import androidx.fragment.app.FragmentManager

import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkItemInteract
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentImageVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoVO2
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.motorfans.modules.zone.recommend.widget.ZoneRecommendMomentVHCreator
import com.ralrarix.motorfans.modules.zone.recommend.widget.ZoneRecommendMomentVoImpl
import com.ralrarix.motorfans.util.IntentUtil
import com.ralrarix.motorfans.view.FollowStatusView

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * fromFlag is only compared against fixed values in delegateFollowFunc, where it decides which
 * entry points may show a follow button at all.
 */
class ZoneRecommendDvPresenter(mContext: Context, @FROM_FLAG fromFlag: Int,
                              buryPointContext: BuryPointContextWrapper, fragmentManager: FragmentManager)
    : BaseFeedDvPresenter(mContext, fromFlag, buryPointContext, fragmentManager) {

    /**
     * Stays null until it is assigned directly or through setOnZoneMomentActionCallback.
     */
    var zoneMomentActionCallback: ZoneDetailDvPresenter.OnZoneMomentActionCallback? = null

    /**
     * With a null dataSet the base class still runs, but the zone moment registration is skipped.
     */
    override fun bindDVRelation(dataSet: DataSet<*>?) {
        super.bindDVRelation(dataSet)
        dataSet?.let { registerZoneMomentDv(it) }
    }

    fun registerZoneMomentDv(dataSet: DataSet<*>){
        // Maps ZoneRecommendMomentVoImpl items to ZoneRecommendMomentVHCreator, giving it one
        // shared interaction object that handles the clicks of every such card.
        dataSet.registerDVRelation(ZoneRecommendMomentVoImpl::class.java,ZoneRecommendMomentVHCreator(object : BaseFeedMomentItemInteract() {
            // Null means this list gives big-video chunks no extra interaction.
            override val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract? get() = null

            override fun onPraiseClick(feedVo: FeedMomentActionVO2) {
                handlePraiseMoment(feedVo)
            }

            override fun delegateFollowFunc(followStatusView: FollowStatusView, feedVo: FeedMomentAuthorVO2) {
                // follow button only for these entry points, on other users' moments not yet followed
                val entryShowsFollow = (fromFlag == 0
                        || fromFlag == 7
                        || fromFlag == 6
                        || fromFlag == 2)
                // The current user's uid is read each time a card binds, so a card bound after
                // login can change which moments count as the user's own.
                val isOwnMoment = feedVo.authorEntity.autherid == IUserInfoHolder.userInfo.uid
                val alreadyFollowed = feedVo.authorEntity.followType != 2 && !feedVo.authorEntity.hasManualChangedFollow
                // The button shows only when entryShowsFollow holds, the author is not the current
                // user, and either followType is 2 or hasManualChangedFollow is set. With followType
                // 0 or 1 and no manual change, it stays hidden.
                followStatusView.visibility = if (entryShowsFollow && !isOwnMoment && !alreadyFollowed) View.VISIBLE else View.GONE
            }

            // Passes the video's momentId and type to the two-string overload below, which records
            // the CTR click and routes through IntentUtil.
            override fun navigate2Detail(vo: FeedMomentVideoVO2) {
                this.navigate2Detail(vo.momentId, vo.type)
            }

            override fun navigate2MiniVideoList(vo: FeedMomentVideoVO2) {
                // Returns before recording a CTR click when there is no vod info, so only clicks
                // that actually open the player are counted.
                if (null == vo.vodInfoEntity) return
                updateCtrClickTimes(vo.momentId,vo.type)
                // Integer.parseInt throws NumberFormatException for a non-numeric momentId, and
                // nothing in this method catches it.
                DetailActivity2.newInstance(mContext, Integer.parseInt(vo.momentId), vo.type)
            }

            override fun onFeedMomentCircleItemClick(momentId: String, vo: AnyLabelVO2) {
                // Records the label's idStr and the moment id, then opens the short-topic detail
                // for that label's idStr and type.
                buryPointContext.track(BuryPointFactory.transfer("transfer_circle_item"),
                        *arrayOf(Pair.create("id", vo.idStr),
                        Pair.create("momentid", momentId),))
                ShortTopicDetailActivity.newInstance(mContext, vo.idStr, vo.type)
            }

            override fun onFollowStatusChange(feedVo: FeedMomentAuthorVO2) {
                // An activity is needed to start login, so without an activity context the click
                // does nothing and records no CTR.
                val activity = ApplicationContext.getActivityContext(mContext)
                if (null == activity)
                    return

                // * 异常拦截1：判断登陆校验
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(activity)
                    return
                }
                // The CTR click is counted only after the login check passes.
                updateCtrClickTimes(feedVo.momentId,feedVo.type)
                try {
                    // followType 0 and 1 both open the unfollow alert, 2 follows at once, and any
                    // other value does nothing. The catch logs failures so that an exception here
                    // does not escape the click handler.
                    when (feedVo.authorEntity.followType) {
                        0 -> {
                            showUnFollowAlert(feedVo.authorEntity.autherid)
                        }
                        1 -> {
                            showUnFollowAlert(feedVo.authorEntity.autherid)
                        }
                        2 -> followUser(feedVo.authorEntity.autherid)
                    }
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
            }

            // position selects the starting image in allImagesDto, and the clicked view is passed
            // to the preview as well.
            override fun onImageClicked(position: Int, vo: FeedMomentImageVO2, view: View) {
                buryPointContext.track(BuryPointFactory.transfer("transfer_img"),
                        *arrayOf(
                        Pair.create("id", vo.momentId),
                        Pair.create("momentid", vo.momentId),
                        Pair.create("type", vo.type)
                ))
                ImagePreviewActivity.newInstance(ApplicationContext.getActivityContext(mContext), vo.allImagesDto, position, false, view)
            }

            // Only tracks the click. This handler opens no screen.
            override fun onUserFieldClick(uid: String) {
                buryPointContext.track(BuryPointFactory.transfer("transfer_follow_user_detail"),
                        *arrayOf(Pair.create("userid", uid)))
            }

            override fun requestAddMomentReply(momentVO: FeedMomentActionVO2) {
                buryPointContext.track(BuryPointFactory.transfer("transfer_topic_add_comments"),
                        *arrayOf(
                        Pair.create("id", momentVO.momentId),
                        Pair.create("momentid", momentVO.momentId),
                        Pair.create("type", momentVO.type)
                ))
                // The tracking event above is sent even when no activity context is found and the
                // method returns here.
                val activity = ApplicationContext.getActivityContext(mContext)
                        ?: return
                // The jobs run in the order given, login first and then the mobile check.
                // onAllCheckLegal runs only if both pass, and nothing happens until start() is
                // called.
                CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(activity, true))
                        .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, activity))
                        .onAllCheckLegal {
                            showCommentInputDialog(this@ZoneRecommendDvPresenter, momentVO)
                        }.start()
            }

            // This event sends only id and type, without the momentid key used by the add-comment
            // event.
            override fun requestReplyComment(item: FeedMomentActionItemVO2, vo: FeedMomentActionVO2) {
                buryPointContext.track(BuryPointFactory.transfer("transfer_bottom_recyclerview_reply"),
                        *arrayOf(
                        Pair.create("id", vo.momentId),
                        Pair.create("type", vo.type)
                ))
                // As with a new comment, the reply dialog opens only after both checks pass and
                // only when an activity context is available.
                val activity = ApplicationContext.getActivityContext(mContext)
                        ?: return
                CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(activity, true))
                        .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, activity))
                        .onAllCheckLegal {
                            showReplyInputDialog(this@ZoneRecommendDvPresenter, item, vo)
                        }.start()
            }

            // Only the "tv_reply_count" and "tv_moment_item" sources are tracked, and any other
            // from value is ignored. replyid is sent only for the moment-item source.
            override fun track(from: String, id: String, replyid: String, type: String) {
                if (from == "tv_reply_count") {
                    buryPointContext.track(BuryPointFactory.transfer("transfer_bottom_reply"),
                            *arrayOf(
                            Pair.create("momentId", id),
                            Pair.create("id", id),
                            Pair.create("type", type)
                    ))
                }else if (from == "tv_moment_item") {
                    buryPointContext.track(BuryPointFactory.transfer("transfer_action_item"),
                            *arrayOf(
                            Pair.create("replyid", replyid),
                            Pair.create("momentId", id),
                            Pair.create("type", type),
                            Pair.create("id", id)
                    ))
                }
            }

            // Records the CTR click with the reality id and type first, then lets IntentUtil pick
            // the destination screen from that same pair.
            override fun navigate2Detail(realityId: String, realityType: String) {
                onItemClickCtr(CtrBuilder().setRealityId(realityId).setRealityType(realityType))
                IntentUtil.toIntent(mContext, realityId, realityType)
            }

            override fun trackLinkClicked(idStr: String, linkType: String, momentId: String) {
                // The safe call makes link clicks a no-op when no index callback is set.
                onIndexMainItemActionCallBack?.onMomentLinkClickCallBack(idStr, linkType, momentId)
            }

            private fun showCommentInputDialog(feedPresenter: ZoneRecommendDvPresenter, momentVO: FeedMomentActionVO2) {
                // A new comment passes a fixed hint and null reply target ids, so the comment is
                // attached to the moment itself.
                feedPresenter.showInputDialog("评论一下…", null, null, momentVO)
            }

            private fun showReplyInputDialog(feedPresenter: ZoneRecommendDvPresenter, item: FeedMomentActionItemVO2, vo: FeedMomentActionVO2) {
                // A reply puts the replied item's name in the hint and passes its realityId and
                // sourceId as the reply target.
                feedPresenter.showInputDialog("回复:" + item.name, item.realityId, item.sourceId, vo)
            }
        }))
    }

    /**
     * Stores the callback in zoneMomentActionCallback, replacing any callback set earlier.
     */
    fun setOnZoneMomentActionCallback(onZoneMomentActionCallback: ZoneDetailDvPresenter.OnZoneMomentActionCallback) {
        this.zoneMomentActionCallback = onZoneMomentActionCallback
    }

}
