/*
 * Lets a feed data set render zone preview moments. bindDVRelation first lets the base presenter
 * register its own relations, then maps ZonePreviewFeedMomentVoImpl to a
 * ZonePreviewMomentVHCreator. That creator is given an anonymous interaction handler. The handler
 * turns each tap in a zone preview item into a bury-point event, and usually a follow-up step too:
 * navigation, a dialog, a follow change or a presenter call. Comment and reply taps pass a login
 * check, then a missing-mobile check, before the input dialog opens, while follow taps check login
 * directly.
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
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewAuthorItemInteract
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewFeedMomentVoImpl
import com.ralrarix.motorfans.modules.zone.detail.preview.widget.ZonePreviewMomentVHCreator
import com.ralrarix.motorfans.util.IntentUtil
import com.ralrarix.motorfans.view.FollowStatusView
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * fromFlag is read later by delegateFollowFunc to decide whether the follow button is shown on a
 * moment's author row.
 */
class ZonePreviewDvPresenter(mContext: Context, @FROM_FLAG fromFlag: Int, buryPointContext: BuryPointContextWrapper, fragmentManager: FragmentManager) :
    BaseFeedDvPresenter(mContext,fromFlag,  buryPointContext, fragmentManager) {
    override fun bindDVRelation(set: DataSet<*>?) {
        // The super call comes first, so the base relations are registered before the zone preview
        // one; a null set skips the extra registration.
        super.bindDVRelation(set)
        set?.bindZonePreviewDVRelation()
    }

    /**
     * Declared as an extension so that registerDVRelation is called on the data set itself, with
     * the presenter's members still in scope for the handlers.
     */
    fun DataSet<*>.bindZonePreviewDVRelation() {
        registerDVRelation(ZonePreviewFeedMomentVoImpl::class.java,
            ZonePreviewMomentVHCreator(object : BaseFeedMomentItemInteract() {
                // This author interact does the same tracking and navigation as the outer
                // overrides, using the presenter's context.
                override var zonePreviewAuthorItemInteract: ZonePreviewAuthorItemInteract? = object : ZonePreviewAuthorItemInteract {
                    // Only records the tap; this author handler starts no navigation for a user
                    // field.
                    override fun onUserFieldClick(uid: String) {
                        buryPointContext.track(
                            BuryPointFactory.transfer("transfer_follow_user_detail"),
                            Pair.create(
                                "userid",
                                uid
                            )
                        )
                    }

                    override fun navigate2Detail(id: String, type: String) {
                        // The click is recorded for CTR before the intent starts, so the count is
                        // logged even if navigation then fails.
                        onItemClickCtr(CtrBuilder().setRealityId(id).setRealityType(type))
                        IntentUtil.toIntent(this@ZonePreviewDvPresenter.mContext, id, type)
                    }
                }

                override fun requestAddMomentReply(vo: FeedMomentActionVO2) {
                    // The event is tracked before the activity lookup, so it is logged even when
                    // the dialog can never open; momentId is sent under both "id" and "momentid".
                    buryPointContext.track(
                        BuryPointFactory.transfer("transfer_topic_add_comments"),
                        Pair.create("id", vo.momentId), Pair.create("momentid", vo.momentId),
                        Pair.create("type", vo.type)
                    )
                    val activityContext = ApplicationContext.getActivityContext(mContext)

                    // Without an activity there is nowhere to show the login or mobile prompts, so
                    // the request ends quietly.
                    if (null == activityContext) {
                        return
                    }

                    // The checks run in the order they are added: login first, then a
                    // mobile-number check under FORBID_PUBLISH_COMMENT; the onAllCheckLegal block
                    // runs only when both pass, and start() launches the chain.
                    CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(activityContext, true))
                        .next(
                            MissingMobileCheckJob(
                                MissingMobileFacade.FORBID_PUBLISH_COMMENT,
                                activityContext
                            )
                        )
                        .onAllCheckLegal {
                            // Passes no reply target or source id, unlike requestReplyComment,
                            // which passes the tapped item's realityId and sourceId.
                            showInputDialog(
                                "评论一下…", null,
                                null, vo
                            )
                        }
                        .start()
                }

                override fun track(tag: String, momentId: String, sourceId: String, type: String) {
                    // Only these two tags produce an event; any other tag is ignored.
                    // "tv_moment_item" adds sourceId as "replyid", which the reply-count event
                    // leaves out.
                    if ("tv_reply_count" == tag) {
                        buryPointContext.track(
                            BuryPointFactory.transfer("transfer_bottom_reply"),
                            Pair.create("momentId", momentId),
                            Pair.create("id", momentId),
                            Pair.create("type", type)
                        )
                    } else if ("tv_moment_item" == tag) {
                        buryPointContext.track(
                            BuryPointFactory.transfer("transfer_action_item"),
                            Pair.create("replyid", sourceId),
                            Pair.create("momentId", momentId),
                            Pair.create("type", type),
                            Pair.create("id", momentId)
                        )
                    }
                }

                override fun onFollowStatusChange(vo: FeedMomentAuthorVO2) {
                    // Returns with no effect when the context has no activity; a user who is not
                    // logged in is sent to login instead of changing the follow state.
                    val context = ApplicationContext.getActivityContext(mContext) ?: return

                    if (!Utility.checkHasLogin()) {
                        Utility.startLogin(context)
                        return
                    }

                    // The CTR click is counted before the follow state is branched on, so it is
                    // counted even when followType matches no case.
                    updateCtrClickTimes(vo.momentId, vo.type)

                    try {
                        // followType 0 or 1 opens the unfollow confirmation, 2 follows the author
                        // at once, and any other value does nothing; for example, followType 2
                        // calls followUser with autherid.
                        when (vo.authorEntity.followType) {
                            0, 1 -> showUnFollowAlert(vo.authorEntity.autherid)
                            2 -> followUser(vo.authorEntity.autherid)
                            else -> {
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from the branch is logged and printed but not rethrown, so
                        // the tap simply has no effect.
                        L.e(e)
                        e.printStackTrace()
                    }
                }

                override fun delegateFollowFunc(
                    followStatusView: FollowStatusView,
                    vo: FeedMomentAuthorVO2
                ) {
                    // b set to true means hide. The button is visible only when fromFlag is 0, 2,
                    // 6 or 7, the author is not the logged-in user, and followType is 2 or the
                    // follow was changed by hand. For example, fromFlag 6, another author and
                    // followType 2 give VISIBLE, while fromFlag 3 always gives GONE.
                    var b = (fromFlag != 0
                            && fromFlag != 7
                            && fromFlag != 6
                            && fromFlag != 2)
                    b = b || vo.authorEntity.autherid == IUserInfoHolder.userInfo.uid
                    b = b || !(vo.authorEntity.followType == 2 || vo.authorEntity.hasManualChangedFollow)
                    followStatusView.visibility = if (b) View.GONE else View.VISIBLE
                }


                // Does the same tracking as the author handler's onUserFieldClick.
                override fun onUserFieldClick(uid: String) {
                    buryPointContext.track(
                        BuryPointFactory.transfer("transfer_follow_user_detail"),
                        Pair.create("userid", uid)
                    )
                }

                // Returning null means these items get no big-video chunk interaction.
                override val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract? get() = null

                override fun onFeedMomentCircleItemClick(momentId: String, vo: AnyLabelVO2) {
                    buryPointContext.track(
                        BuryPointFactory.transfer("transfer_circle_item"),
                        Pair.create("id", vo.idStr),
                        Pair.create("momentid", momentId)
                    )
                    // Opens the circle's topic page with the label's idStr and type, using the
                    // presenter's context directly rather than a looked-up activity.
                    ShortTopicDetailActivity.newInstance(mContext, vo.idStr, vo.type)
                }

                override fun navigate2Detail(mData: FeedMomentVideoVO2) {
                    // Routes to the id/type overload below, so a video tap gets the same CTR
                    // record and intent as other detail taps.
                    navigate2Detail(mData.momentId, mData.type)
                }

                //小视频跳转列表方法
                override fun navigate2MiniVideoList(mData: FeedMomentVideoVO2) {
                    // A video with no vod info does nothing, not even a CTR update.
                    mData.vodInfoEntity ?: return

                    updateCtrClickTimes(mData.momentId, mData.type)
                    // momentId must parse as an Int here, because the detail screen takes a
                    // numeric id.
                    DetailActivity2.newInstance(mContext, mData.momentId.toInt(), mData.type)
                }

                override fun onImageClicked(index: Int, vo: FeedMomentImageVO2, view: View) {
                    buryPointContext.track(
                        BuryPointFactory.transfer("transfer_img"),
                        Pair.create("id", vo.momentId),
                        Pair.create("momentid", vo.momentId),
                        Pair.create("type", vo.type)
                    )

                    // The full image list and the tapped index are passed, so the preview opens on
                    // the tapped image, with the tapped view handed along too.
                    ImagePreviewActivity.newInstance(
                        ApplicationContext.getActivityContext(mContext),
                        vo.allImagesDto, index, false, view
                    )
                }

                override fun trackLinkClicked(id: String, type: String, momentId: String) {
                    // Link clicks are only passed on to onIndexMainItemActionCallBack; when it is
                    // null, nothing is tracked or opened.
                    onIndexMainItemActionCallBack?.onMomentLinkClickCallBack(id, type, momentId)
                }

                override fun navigate2Detail(id: String, type: String) {
                    onItemClickCtr(CtrBuilder().setRealityId(id).setRealityType(type))
                    IntentUtil.toIntent(mContext, id, type)
                }

                override fun onPraiseClick(vo: FeedMomentActionVO2) {
                    // Praise handling is left entirely to handlePraiseMoment; this handler adds no
                    // tracking of its own.
                    handlePraiseMoment(vo)
                }

                override fun requestReplyComment(item: FeedMomentActionItemVO2, vo: FeedMomentActionVO2) {

                    // Unlike the add-comment event, this one sends the moment id only under "id",
                    // with no "momentid".
                    buryPointContext.track(
                        BuryPointFactory.transfer("transfer_bottom_recyclerview_reply"),
                        Pair.create("id", vo.momentId),
                        Pair.create("type", vo.type)
                    )

                    val activityContext = ApplicationContext.getActivityContext(mContext)

                    if (null == activityContext) {
                        return
                    }

                    CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(activityContext, true))
                        .next(
                            MissingMobileCheckJob(
                                MissingMobileFacade.FORBID_PUBLISH_COMMENT,
                                activityContext
                            )
                        )
                        .onAllCheckLegal {
                            // The prompt names the user being replied to, and the item's realityId
                            // and sourceId are passed so the dialog can target that reply.
                            showInputDialog(
                                "回复:" + item.name, item.realityId,
                                item.sourceId, vo
                            )
                        }
                        .start()
                }
            }))
    }
}
