/*
 * Wires two kinds of feed rows into a `DataSet`: nearby-zone essay cards
 * (`FeedEssayVO2.NearbyZoneImpl`) and zone moment cards (`ZoneFeedMomentVoImpl`). Each row type
 * gets a creator whose lambda builds an interact object, and that object answers every click
 * inside the card by sending bury-point events and then opening a screen such as moment detail,
 * author bio, zone, topic, image preview, used car or red-packet comments. Many clicks are routed
 * as `vo.accept(visitor)`, and the real work sits in the visitor's `visit(IndexDTO)` override.
 * Moment cards keep per-row state in `currentMoment`, which `injectBean` fills. The host's
 * optional `OnZoneMomentActionCallback` decides how a moment detail is opened.
 */
package com.ralrarix.motorfans.modules.feed

import android.content.Context
import android.util.Pair
import android.view.View

import androidx.fragment.app.FragmentManager

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig
import com.ralrarix.motorfans.modules.detail.video.DetailIntentUtil
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigImage1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedComplaintChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedComplaintChunkVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVHCreator
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedGridImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedLabelsItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedLocationChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTitleChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentChunkVO
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentImageVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentUsedCarVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoVO2
import com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedMomentItemInteract
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedMomentVHCreator
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedMomentVoImpl
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneFeedUsersVO2
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity
import com.ralrarix.motorfans.modules.zone.redpacket.comment.RedPacketCommentsActivity
import com.ralrarix.motorfans.util.IntentUtil
import com.ralrarix.motorfans.view.FollowStatusView
import com.sankuai.waimai.router.common.DefaultUriRequest

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The base presenter receives `mContext`, `i`, `buryPointContext`, `fragmentManager` and
 * `feedOption`. The zone-specific arguments are copied into the public fields below. Only
 * `fromWhere` has no default, so a Kotlin caller must always pass it. From Java, the defaults for
 * `zoneId`, `carModule`, `typeName` and `feedOption` are only usable if overloads are generated,
 * which this declaration does not request.
 */
class ZoneDetailDvPresenter(
    mContext: Context,
    @FROM_FLAG i: Int,
    buryPointContext: BuryPointContextWrapper,
    fragmentManager: FragmentManager,
    zoneId: String = "",
    carModule: Boolean = false,
    typeName: String = "",
    fromWhere: String,
    feedOption: Boolean? = false,
) : BaseFeedDvPresenter(mContext, i, buryPointContext, fragmentManager, feedOption) {

    /**
     * Passed on as `detailConfig.isCarModule` whenever an essay card opens its detail page.
     */
    @JvmField
    val carModule: Boolean = carModule
    /**
     * Compared against "1" in the zone image-chunk click. When it equals "1", the preview images
     * are converted with `asComplaint()` before the preview opens. Any other value leaves them as
     * they are.
     */
    @JvmField
    val fromWhere: String = fromWhere
    /**
     * Sent as the "tag" parameter of the image-chunk click event in zone moment cards.
     */
    @JvmField
    val typeName: String = typeName
    /**
     * Sent as the "id" parameter of the image-chunk click event and passed to
     * `RedPacketCommentsActivity`. Inside the essay zone-label handler, a local `zoneId` shadows
     * this field.
     */
    @JvmField
    val zoneId: String = zoneId

    /**
     * Stays null until `setOnZoneMomentActionCallback` is called. While it is null, moment-card
     * "more" and red-packet clicks do nothing, and `navigate2Detail` falls back to
     * `IntentUtil.toIntent`.
     */
    private var zoneMomentActionCallback: OnZoneMomentActionCallback? = null
    var mPgcVideoItemInteract: PGCVideoItemInteract? = null
    private var onItemClickAction: ((IndexDTO) -> Unit)? = null

    /**
     * Implemented by the host screen. `onZoneMomentClick` receives the moment's DTO, its
     * `complainId`, a `DetailJumpConfig` already filled with id, essence, speak and stick status,
     * and the `currentUserType`, with -1 when that value is null.
     */
    interface OnZoneMomentActionCallback {
        fun onZoneMomentClick(dto: IndexDTO, str: String, detailJumpConfig: DetailJumpConfig, index: Int)
        fun onZoneMomentMoreClicked(vo: BaseFeedMomentVO2?)
        fun onRedPacketClicked(vo: FeedRedPacketVO2)
    }

    // onIndexMainItemActionCallBack 已在父类中定义

    override fun bindDVRelation(set: DataSet<*>?) {
        // The base relations are registered first. The zone and essay relations are added only
        // when a non-null set is given; a null set skips both.
        super.bindDVRelation(set)
        if (set != null) {
            bindZoneDetailDVRelation(set)
            bindEssayDVRelation(set)
        }
    }

    /**
     * Binds `FeedEssayVO2.NearbyZoneImpl` rows to a `FeedEssayVHCreator`. Every chunk of the essay
     * card delegates to one of the interacts built here, and most "open detail" paths end in the
     * local `openDetail`.
     */
    fun bindEssayDVRelation(set: DataSet<*>) {
        set.registerDVRelation(
            FeedEssayVO2.NearbyZoneImpl::class.java,
            FeedEssayVHCreator({
                // A fresh interact is built on each call of this lambda. Fields such as
                // `clickedView` and `actionVo` therefore belong to one interact instance and are
                // not shared with interacts from other calls.
                object : FeedEssayItemInteract() {

                    /**
                     * Shared by the author, title, image, video, info and location chunks. It
                     * first logs a "transfer_topic_add_comments" event keyed by `momentId`, then
                     * opens the detail with a default config, so the comment list is not scrolled
                     * to.
                     */
                    override val detailNavigateHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {
                        override fun visit(bean: IndexDTO) {
                            buryPointContext.track(
                                BuryPointFactory.transfer("transfer_topic_add_comments"),
                                Pair.create("id", bean.momentId.toString()),
                                Pair.create("momentid", bean.momentId.toString()),
                                Pair.create("type", bean.type),
                            )
                            // `openDetail` fires its own `updateFeedItemEvent`, so one tap here
                            // produces two tracking events: the one above and the feed-item one.
                            openDetail(bean, DetailJumpConfig())
                        }
                    }

                    override val authorChunkItemInteract: FeedAuthorChunkItemInteract = object : FeedAuthorChunkItemInteract {
                        override fun navigate2Detail(vo: FeedChunkVO) {
                            vo.accept(detailNavigateHandler)
                        }

                        // Logs the author id, then opens the bio page with `author.autherid`.
                        override fun navigate2AuthorBio(author: AuthorEntity, vo: FeedChunkVO) {
                            buryPointContext.track(
                                BuryPointFactory.transfer("transfer_follow_user_detail"),
                                Pair.create("userid", "${author.autherid}"),
                            )
                            UserBio2Activity.startActivity(mContext, author.autherid)
                        }
                    }

                    override val authorChunk1ItemInteract: FeedMomentAuthorItemInteract = object : FeedMomentAuthorItemInteract {
                        override fun navigate2Detail(id: String, type: String) {}

                        // Returns silently if `mContext` has no activity. Logged-out users are
                        // sent to login instead. With `followType` 0 or 1 the unfollow
                        // confirmation is shown, with 2 the user is followed, and any other value
                        // does nothing. Exceptions from these calls are logged and swallowed.
                        override fun onFollowStatusChange(vo: FeedMomentAuthorVO2) {
                            val activity = ApplicationContext.getActivityContext(mContext) ?: return
                            if (!Utility.checkHasLogin()) {
                                Utility.startLogin(activity)
                                return
                            }
                            try {
                                when (vo.authorEntity.followType) {
                                    0, 1 -> showUnFollowAlert(vo.authorEntity.autherid)
                                    2 -> followUser(vo.authorEntity.autherid)
                                }
                            } catch (e: Exception) {
                                L.e(e)
                                e.printStackTrace()
                            }
                        }

                        // The follow button shows only when the author is not the signed-in user
                        // and `followType` is exactly 2. For example, `followType` 1 hides it. A
                        // visible button can therefore only lead to the `followUser` branch of
                        // `onFollowStatusChange`.
                        override fun delegateFollowFunc(followStatusView: FollowStatusView, vo: FeedMomentAuthorVO2) {
                            val hideForSelf = vo.authorEntity.autherid == IUserInfoHolder.userInfo.uid
                            val hideForFollowed = vo.authorEntity.followType != 2
                            followStatusView.visibility = if (hideForSelf || hideForFollowed) View.GONE else View.VISIBLE
                        }

                        // Only tracks the tap; no navigation happens in this handler.
                        override fun onUserFieldClick(uid: String) {
                            buryPointContext.track(
                                BuryPointFactory.transfer("transfer_follow_user_detail"),
                                Pair.create("userid", uid),
                            )
                        }
                    }

                    override val titleChunkItemInteract: FeedTitleChunkItemInteract = object : FeedTitleChunkItemInteract {
                        override fun navigate2Detail(vo: FeedChunkVO) {
                            vo.accept(detailNavigateHandler)
                        }
                    }

                    /**
                     * Used by zone labels. A null or empty `hoopId` returns before both tracking
                     * and navigation. The local `zoneId` shadows the presenter's field, so the
                     * launched zone is the DTO's `hoopId`, not the zone this presenter was built
                     * for.
                     */
                    private val zoneNavigateHandler = object : FeedChunkVO.InternalDataVisitor() {
                        override fun visit(bean: IndexDTO) {
                            val zoneId = bean.hoopId?.takeIf { it.isNotEmpty() } ?: return
                            buryPointContext.track(
                                BuryPoint.transfer("transfer_action_zone"),
                                Pair("momentid", bean.id.toString()),
                                Pair("id", zoneId),
                            )
                            ZoneDetailActivity.launch(mContext, zoneId)
                        }
                    }

                    override val labelChunkItemInteract: FeedLabelsItemInteract? = object : FeedLabelsItemInteract {
                        override fun onTopicLabelItemClicked(vo: AnyLabelVO2) {
                            // The topic is opened with a fixed third argument of "0", whereas zone
                            // moment circle items pass `vo.type` in that position.
                            ShortTopicDetailActivity.newInstance(mContext, vo.idStr, "0")
                        }

                        // A label that is not also a `FeedChunkVO` fails the safe cast and the
                        // click is ignored.
                        override fun onZoneLabelItemClicked(vo: AnyLabelVO2) {
                            (vo as? FeedChunkVO)?.accept(zoneNavigateHandler)
                        }
                    }

                    override val gridImageChunkItemInteract: FeedGridImageChunkItemInteract? = object : FeedGridImageChunkItemInteract {
                        override fun navigate2Detail(vo: FeedChunkVO) {
                            vo.accept(detailNavigateHandler)
                        }
                    }

                    override val bigImageChunkItemInteract: FeedBigImageChunkItemInteract? = object : FeedBigImageChunkItemInteract {
                        override fun navigate2Detail(vo: FeedChunkVO) {
                            vo.accept(detailNavigateHandler)
                        }
                    }

                    override val bigImage1ChunkItemInteract: FeedBigImage1ChunkItemInteract? = object : FeedBigImage1ChunkItemInteract {
                        override fun navigate2Detail(vo: FeedChunkVO) {
                            vo.accept(detailNavigateHandler)
                        }
                    }

                    /**
                     * Text-with-image chunk. Dislike needs both the DTO, which is reachable only
                     * through the visitor, and the clicked view, which the visitor cannot receive.
                     * The view is therefore parked in `clickedView` for the span of `accept`.
                     */
                    override val textAndImageChunkItemInteract: FeedTextAndImageChunkItemInteract? = object : FeedTextAndImageChunkItemInteract {
                        private var clickedView: View? = null

                        private val dislikeHandler = object : FeedChunkVO.InternalDataVisitor() {
                            override fun visit(bean: IndexDTO) {
                                clickedView?.let {
                                    this@ZoneDetailDvPresenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean, it)
                                }
                            }
                        }

                        // `clickedView` is set before `accept` and cleared right after it. A
                        // `visit` running outside that span sees null and skips the dislike
                        // callback.
                        override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
                            this.clickedView = clickedView
                            vo.accept(getDislikeHandler())
                            this.clickedView = null
                        }

                        override fun navigate2Detail(vo: FeedChunkVO) {
                            vo.accept(detailNavigateHandler)
                        }

                        fun getDislikeHandler() = dislikeHandler
                    }

                    /**
                     * Both big-video chunk types just forward to `detailNavigateHandler`, the same
                     * as image chunks.
                     */
                    override val bigVideoChunkItemInteract: FeedBigVideoChunkItemInteract? = object : FeedBigVideoChunkItemInteract {
                        override fun navigate2Detail(vo: FeedChunkVO) {
                            vo.accept(detailNavigateHandler)
                        }
                    }

                    override val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract? = object : FeedBigVideo1ChunkItemInteract {
                        override fun navigate2Detail(vo: FeedChunkVO) {
                            vo.accept(detailNavigateHandler)
                        }
                    }

                    /**
                     * Uses the same dislike pattern as the text-and-image chunk, with its own
                     * `clickedView` and handler.
                     */
                    override val textAndVideoChunkItemInteract: FeedTextAndVideoChunkItemInteract? = object : FeedTextAndVideoChunkItemInteract {
                        private var clickedView: View? = null

                        private val dislikeHandler = object : FeedChunkVO.InternalDataVisitor() {
                            override fun visit(bean: IndexDTO) {
                                clickedView?.let {
                                    this@ZoneDetailDvPresenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean, it)
                                }
                            }
                        }

                        override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
                            this.clickedView = clickedView
                            vo.accept(getDislikeHandler())
                            this.clickedView = null
                        }

                        override fun navigate2Detail(vo: FeedChunkVO) {
                            vo.accept(detailNavigateHandler)
                        }

                        fun getDislikeHandler() = dislikeHandler
                    }

                    /**
                     * Info chunk: uses the same dislike pattern again, with separate state.
                     */
                    override val infoChunkItemInteract: FeedInfoChunkItemInteract? = object : FeedInfoChunkItemInteract {
                        private var clickedView: View? = null

                        private val dislikeHandler = object : FeedChunkVO.InternalDataVisitor() {
                            override fun visit(bean: IndexDTO) {
                                clickedView?.let {
                                    this@ZoneDetailDvPresenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean, it)
                                }
                            }
                        }

                        override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
                            this.clickedView = clickedView
                            vo.accept(getDislikeHandler())
                            this.clickedView = null
                        }

                        override fun navigate2Detail(vo: FeedChunkVO) {
                            vo.accept(detailNavigateHandler)
                        }

                        fun getDislikeHandler() = dislikeHandler
                    }

                    override val locationChunkItemInteract: FeedLocationChunkItemInteract? = object : FeedLocationChunkItemInteract {
                        override fun navigate2Detail(vo: FeedChunkVO) {
                            vo.accept(detailNavigateHandler)
                        }
                    }

                    /**
                     * Overrides nothing, so accepting it runs only what `TypeVisitor`'s defaults
                     * do.
                     */
                    val baseFeedClickVisitor: BaseFeedMomentChunkVO.TypeVisitor = object : BaseFeedMomentChunkVO.TypeVisitor() {}

                    /**
                     * The bottom action bar of the essay card: share, praise, CTR, reply and
                     * comment.
                     */
                    override val actionChunkItemInteract: FeedMomentActionItemInteract = object : FeedMomentActionItemInteract {
                        override fun onActionShareClicked(vo: FeedMomentActionVO2) {
                            handleShare(vo.dto)
                        }

                        // Praise is always requested with `false` here. The zone moment card
                        // passes `!hasRedPacket()` in the same position.
                        override fun onPraiseClick(vo: FeedMomentActionVO2) {
                            handlePraiseMoment(vo, false)
                        }

                        // Does nothing when the base presenter's `mCtrPresenter` is null.
                        override fun onCtrClick(vo: FeedMomentActionVO2) {
                            mCtrPresenter?.onCtrConvertClickUpload(vo.dto)
                        }

                        // Only `FeedMomentActionVO2.Impl` carries a DTO to open, so it opens the
                        // detail scrolled to comments. Other subtypes are ignored.
                        override fun requestReplyComment(item: FeedMomentActionItemVO2, vo: FeedMomentActionVO2) {
                            if (vo is FeedMomentActionVO2.Impl) {
                                openDetail(vo.dto, DetailJumpConfig(scrollComment = true))
                            }
                        }

                        // Set by `inject`. `navigate2Detail(id, type)` reads this field instead of
                        // its own arguments.
                        private var actionVo: FeedMomentActionVO2? = null

                        // Tracking and navigation happen only for `Impl`. The empty visitor is
                        // accepted for every subtype, including non-`Impl` ones.
                        override fun requestAddMomentReply(vo: FeedMomentActionVO2) {
                            if (vo is FeedMomentActionVO2.Impl) {
                                buryPointContext.track(
                                    BuryPointFactory.transfer("transfer_topic_add_comments"),
                                    Pair.create("id", vo.momentId),
                                    Pair.create("momentid", vo.momentId),
                                    Pair.create("type", vo.type),
                                )
                                openDetail(vo.dto, DetailJumpConfig(scrollComment = true))
                            }
                            vo.accept(baseFeedClickVisitor)
                        }

                        override fun track(tag: String, momentId: String, realityId: String, type: String) {
                            // ignore
                        }

                        // The `id` and `type` parameters are unused. If `inject` has not run yet,
                        // `actionVo` is null and nothing opens.
                        override fun navigate2Detail(id: String, type: String) {
                            val vo = actionVo
                            if (vo is FeedMomentActionVO2.Impl) {
                                openDetail(vo.dto, DetailJumpConfig())
                            }
                        }

                        // `super.inject` runs first, then the VO is remembered for
                        // `navigate2Detail`.
                        override fun inject(vo: FeedMomentActionVO2) {
                            super.inject(vo)
                            actionVo = vo
                        }
                    }

                    /**
                     * Runs in a fixed order: CTR click upload, ad click tracking if the DTO has
                     * `adInfoBean`, feed-item event, caching of the DTO's context string, marking
                     * the DTO as locally read, and finally the video detail screen. The
                     * `DetailConfig` always sets `inZone` and `isShowHoopList`, copies
                     * `carModule`, and scrolls to comments only when `config.scrollComment` is
                     * set.
                     */
                    fun openDetail(dto: IndexDTO, config: DetailJumpConfig) {
                        mCtrPresenter?.onCtrConvertClickUpload(dto)
                        dto.adInfoBean?.let {
                            AdTrack.trackAdInfoClick(it)
                        }
                        // For `type` "moment_detail", the overridden method below records the type
                        // as "moment".
                        updateFeedItemEvent(dto.id.toString(), dto.type)
                        this@ZoneDetailDvPresenter.cacheContext(dto.context)
                        dto.recordLocalRead()

                        val detailConfig = DetailIntentUtil.DetailConfig()
                        detailConfig.inZone = true
                        detailConfig.isCarModule = carModule
                        detailConfig.isComment = config.scrollComment
                        detailConfig.isShowHoopList = true
                        DetailIntentUtil.toVideoDetail(dto, mContext, detailConfig)
                    }
                }
            }, buryPointContext)
        )
    }

    /**
     * Binds `ZoneFeedMomentVoImpl` rows to a `ZoneFeedMomentVHCreator`. Unlike the essay card,
     * almost every path here ends in the interact's own `navigate2Detail(config)`, which ignores
     * the clicked VO and works on `currentMoment`.
     */
    fun bindZoneDetailDVRelation(set: DataSet<*>) {
        set.registerDVRelation(
            ZoneFeedMomentVoImpl::class.java,
            ZoneFeedMomentVHCreator {
                object : ZoneFeedMomentItemInteract() {

                    /**
                     * Image chunk of a zone moment. A tap previews the images; other chunk taps
                     * open the detail.
                     */
                    override var imageChunkItemInteract: FeedImageChunkItemInteract? = object : FeedImageChunkItemInteract {
                        private val imageClickVisitor = object : FeedChunkVO.InternalDataVisitor() {
                            override fun visit(bean: IndexDTO) {
                                updateCtrClickTimes(bean)
                            }
                        }

                        // Steps: post a page view for `essayId`, bump CTR click times through the
                        // visitor, log event "A_60168003127" with the presenter's `zoneId` and
                        // `typeName`, then open the preview at index `i`. `complaintid` is built
                        // by string interpolation, so a null `currentMoment` or `complainId` is
                        // sent as the text "null".
                        override fun onImageClicked(i: Int, vo: FeedImageChunkVO2, view: View) {
                            postPageView(vo.essayId)
                            vo.accept(imageClickVisitor)
                            buryPointContext.track(
                                "A_60168003127",
                                Pair("id", zoneId),
                                Pair("type", "complaint"),
                                Pair("complaintid", "${currentMoment?.complainId}"),
                                Pair("tag", typeName)
                            )
                            val activity = ApplicationContext.getActivityContext(mContext)
                            val allImagesDto = vo.allImagesDto
                            if ("1" == fromWhere) {
                                allImagesDto.asComplaint()
                            }
                            ImagePreviewActivity.newInstance2(activity, allImagesDto, i, false, view, true)
                        }

                        // The clicked `vo` is ignored; the detail target comes from
                        // `currentMoment`.
                        override fun navigate2Detail(vo: FeedChunkVO) {
                            navigate2Detail(DetailJumpConfig())
                        }
                    }

                    /**
                     * Video taps go through `navigate2VideoVisitor`, which counts a CTR click
                     * before opening the detail.
                     */
                    override var videoChunkItemInteract: FeedBigVideoChunkItemInteract? = object : FeedBigVideoChunkItemInteract {
                        override fun navigate2Detail(vo: FeedChunkVO) {
                            vo.accept(getNavigate2VideoVisitor())
                        }
                    }

                    override val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract = object : FeedBigVideo1ChunkItemInteract {
                        override fun navigate2Detail(vo: FeedChunkVO) {
                            vo.accept(getNavigate2VideoVisitor())
                        }
                    }

                    /**
                     * A tap on the complaint header opens the same detail as a plain card tap.
                     */
                    override var complaintChunkItemInteract: FeedComplaintChunkItemInteract? = object : FeedComplaintChunkItemInteract {
                        // 跳内部
                        override fun onComplaintHeaderClicked(vo: FeedComplaintChunkVO2) {
                            navigate2Detail(DetailJumpConfig())
                        }
                    }

                    /**
                     * Filled by `injectBean`. It is read by `navigate2Detail`, `hasRedPacket` and
                     * the image-chunk tracking. Until it is injected, detail navigation shows the
                     * invalid-target toast and `hasRedPacket` is false.
                     */
                    @JvmField
                    var currentMoment: BaseFeedMomentVO2? = null

                    /**
                     * `updateCtrClickTimes` uses the visited bean, while the navigation uses
                     * `currentMoment`. The two are expected to describe the same row.
                     */
                    private val navigate2VideoVisitor: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {
                        override fun visit(bean: IndexDTO) {
                            updateCtrClickTimes(bean)
                            navigate2Detail(DetailJumpConfig())
                        }
                    }

                    /**
                     * Opens the same moment detail as any other video tap, through the
                     * CTR-counting visitor.
                     */
                    override fun navigate2MiniVideoList(mData: FeedMomentVideoVO2) {
                        mData.accept(getNavigate2VideoVisitor())
                    }

                    /**
                     * `super.injectBean` runs first, then the bean is kept for later clicks. A
                     * null or non-`Impl` bean makes later detail taps fall to the toast.
                     */
                    override fun injectBean(bean: BaseFeedMomentVO2?) {
                        super.injectBean(bean)
                        currentMoment = bean
                    }

                    override fun navigate2Detail(mData: FeedMomentVideoVO2) {
                        navigate2Detail(DetailJumpConfig())
                    }

                    fun getNavigate2VideoVisitor(): FeedChunkVO.InternalDataVisitor {
                        return navigate2VideoVisitor
                    }

                    /**
                     * Unlike the essay card's author chunk, here `navigate2Detail` does open the
                     * moment detail.
                     */
                    override var authorChunk1ItemInteract: FeedMomentAuthorItemInteract? = object : FeedMomentAuthorItemInteract {
                        override fun navigate2Detail(id: String, type: String) {
                            navigate2Detail(DetailJumpConfig())
                        }

                        // Uses the same follow rules as the essay author chunk: 0 or 1 leads to
                        // the unfollow alert, 2 to follow, and other values do nothing. Errors are
                        // logged.
                        override fun onFollowStatusChange(vo: FeedMomentAuthorVO2) {
                            val activity = ApplicationContext.getActivityContext(mContext) ?: return
                            if (!Utility.checkHasLogin()) {
                                Utility.startLogin(activity)
                                return
                            }
                            try {
                                when (vo.authorEntity.followType) {
                                    0, 1 -> showUnFollowAlert(vo.authorEntity.autherid)
                                    2 -> followUser(vo.authorEntity.autherid)
                                }
                            } catch (e: Exception) {
                                L.e(e)
                                e.printStackTrace()
                            }
                        }

                        override fun delegateFollowFunc(followStatusView: FollowStatusView, vo: FeedMomentAuthorVO2) {
                            val hideForSelf = vo.authorEntity.autherid == IUserInfoHolder.userInfo.uid
                            val hideForFollowed = vo.authorEntity.followType != 2
                            followStatusView.visibility = if (hideForSelf || hideForFollowed) View.GONE else View.VISIBLE
                        }

                        override fun onUserFieldClick(uid: String) {
                            buryPointContext.track(
                                BuryPointFactory.transfer("transfer_follow_user_detail"),
                                Pair.create("userid", uid),
                            )
                        }
                    }

                    override fun onWhiteSpaceClicked(vo: FeedMomentImageVO2) {
                        navigate2Detail(DetailJumpConfig())
                    }

                    /**
                     * Logs event "A_10286001601" and then opens the router path "/used-car-detail"
                     * with the car's id as the "id" extra.
                     */
                    override fun onClickUsedCar(vo: FeedMomentUsedCarVO2) {
                        buryPointContext.track(
                            "A_10286001601",
                            Pair("type", "secondcar"),
                            Pair("momentid", vo.usedCarId)
                        )
                        DefaultUriRequest(mContext, "/used-car-detail")
                            .putExtra("id", vo.usedCarId)
                            .start()
                    }

                    /**
                     * Tracks `vo.idStr` as both "id" and "topicid", then opens the topic with
                     * `vo.type`.
                     */
                    override fun onFeedMomentCircleItemClick(momentId: String, vo: AnyLabelVO2) {
                        buryPointContext.track(
                            BuryPointFactory.transfer("transfer_circle_item"),
                            Pair.create("id", vo.idStr),
                            Pair.create("momentid", momentId),
                            Pair.create("topicid", vo.idStr),
                        )
                        ShortTopicDetailActivity.newInstance(mContext, vo.idStr, vo.type)
                    }

                    /**
                     * `scrollComment = true` only matters on the callback path of
                     * `navigate2Detail`. Red-packet moments open red-packet comments instead,
                     * used-motor moments open nothing, and the `IntentUtil` fallback never
                     * receives the config.
                     */
                    override fun requestAddMomentReply(vo: FeedMomentActionVO2) {
                        buryPointContext.track(
                            BuryPointFactory.transfer("transfer_topic_add_comments"),
                            Pair.create("id", vo.momentId),
                            Pair.create("momentid", vo.momentId),
                            Pair.create("type", vo.type),
                        )
                        navigate2Detail(DetailJumpConfig(scrollComment = true))
                    }

                    /**
                     * Returns false when `currentMoment` is null or not a `ZoneFeedMomentVoImpl`.
                     */
                    fun hasRedPacket(): Boolean {
                        return (currentMoment as? ZoneFeedMomentVoImpl)?.hasRedPacket() ?: false
                    }

                    /**
                     * The event is logged before the activity check, so it is recorded even when
                     * no activity is found. The dialog opens only after the login check and then
                     * the missing-mobile check, in that order, have both passed. The red-packet
                     * flag is sent as 1 or null, never 0: a moment with a red packet passes 1, one
                     * without passes null.
                     */
                    override fun requestReplyComment(item: FeedMomentActionItemVO2, vo: FeedMomentActionVO2) {
                        buryPointContext.track(
                            BuryPointFactory.transfer("transfer_bottom_recyclerview_reply"),
                            Pair.create("id", vo.momentId),
                            Pair.create("type", vo.type)
                        )
                        val activity = ApplicationContext.getActivityContext(mContext) ?: return
                        CheckableJobs.getInstance()
                            .next(HasLoginCheckJob(activity, true))
                            .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, activity))
                            .onAllCheckLegal {
                                val hint = "回复:${item.name}"
                                val hasRedPacket = if (hasRedPacket()) 1 else null
                                showInputDialog(hint, item.realityId, item.sourceId, vo, hasRedPacket)
                            }
                            .start()
                    }

                    /**
                     * Posts a page view, then praises with the second argument `!hasRedPacket()`.
                     * For example, a red-packet moment passes false and a plain moment passes
                     * true.
                     */
                    override fun onPraiseClick(vo: FeedMomentActionVO2) {
                        postPageView(vo.dto.id.toString())
                        vo.accept(baseFeedClickVisitor)
                        handlePraiseMoment(vo, !hasRedPacket())
                    }

                    override fun onActionShareClicked(vo: FeedMomentActionVO2) {
                        postPageView(vo.dto.id.toString())
                        handleShare(vo.dto)
                    }

                    /**
                     * Moment-level image tap: tracks with type "moment" and previews the images.
                     * Unlike the image chunk above, it never applies `asComplaint`, whatever
                     * `fromWhere` is.
                     */
                    override fun onImageClicked(i: Int, vo: FeedMomentImageVO2, view: View) {
                        vo.accept(baseFeedClickVisitor)
                        buryPointContext.track(
                            BuryPointFactory.transfer("transfer_img"),
                            Pair.create("id", vo.momentId),
                            Pair.create("momentid", vo.momentId),
                            Pair.create("type", "moment"),
                        )
                        ImagePreviewActivity.newInstance2(
                            ApplicationContext.getActivityContext(mContext),
                            vo.allImagesDto,
                            i,
                            false,
                            view,
                            true
                        )
                    }

                    /**
                     * The empty visitor is accepted before the activity and login checks, so it
                     * runs even when no follow action follows. The remaining logic matches the
                     * author chunk: 0 or 1 unfollows, 2 follows.
                     */
                    override fun onFollowStatusChange(vo: FeedMomentAuthorVO2) {
                        vo.accept(baseFeedClickVisitor)
                        val activity = ApplicationContext.getActivityContext(mContext) ?: return
                        if (!Utility.checkHasLogin()) {
                            Utility.startLogin(activity)
                            return
                        }
                        try {
                            when (vo.authorEntity.followType) {
                                0, 1 -> showUnFollowAlert(vo.authorEntity.autherid)
                                2 -> followUser(vo.authorEntity.autherid)
                            }
                        } catch (e: Exception) {
                            L.e(e)
                            e.printStackTrace()
                        }
                    }

                    override fun onUserFieldClick(uid: String) {
                        buryPointContext.track(
                            BuryPointFactory.transfer("transfer_follow_user_detail"),
                            Pair.create("userid", uid),
                        )
                    }

                    /**
                     * The follow button is visible only when the author is someone else and
                     * `followType` is 2.
                     */
                    override fun delegateFollowFunc(followStatusView: FollowStatusView, vo: FeedMomentAuthorVO2) {
                        val hideForSelf = vo.authorEntity.autherid == IUserInfoHolder.userInfo.uid
                        val hideForFollowed = vo.authorEntity.followType != 2
                        followStatusView.visibility = if (hideForSelf || hideForFollowed) View.GONE else View.VISIBLE
                    }

                    override fun onToDetailsClicked(vo: ZoneFeedUsersVO2) {
                        navigate2Detail(DetailJumpConfig())
                    }

                    /**
                     * Declared after the handlers that use it. Those handlers read it only when a
                     * click happens, after construction, so the initializer order does not matter.
                     */
                    val baseFeedClickVisitor: BaseFeedMomentChunkVO.TypeVisitor = object : BaseFeedMomentChunkVO.TypeVisitor() {}

                    /**
                     * With no host callback set, the tap is dropped.
                     */
                    override fun onZoneMomentMoreClicked(vo: BaseFeedMomentVO2?) {
                        zoneMomentActionCallback?.onZoneMomentMoreClicked(vo)
                    }

                    /**
                     * Forwarded to the base presenter's item-action callback. It is ignored if
                     * none is set.
                     */
                    override fun trackLinkClicked(id: String, type: String, momentId: String) {
                        onIndexMainItemActionCallBack?.onMomentLinkClickCallBack(id, type, momentId)
                    }

                    /**
                     * Does nothing when the moment has no `redPacketChunk`. The numeric counts are
                     * turned into strings for `RedPacketInfo`, and the presenter's `zoneId` is
                     * passed along.
                     */
                    private fun showRedPacketComments(impl: ZoneFeedMomentVoImpl) {
                        val redInfo = impl.redPacketChunk ?: return
                        RedPacketCommentsActivity.launch(
                            mContext,
                            impl.id,
                            RedPacketDetailActivity.RedPacketInfo(
                                id = redInfo.redPacketId,
                                packetName = redInfo.packetName,
                                publisherAvatar = redInfo.publisherAvatar,
                                status = redInfo.gainState,
                                msg = redInfo.msg,
                                totalNumber = redInfo.totalNumber.toString(),
                                gainAmount = redInfo.gainAmount.toString(),
                                hasBroughtNumber = redInfo.hasBroughtNumber.toString(),
                                authorId = redInfo.authorId
                            ),
                            zoneId = zoneId,
                        )
                    }

                    /**
                     * Only two tags produce events: "tv_reply_count" and "tv_moment_item". Any
                     * other tag is ignored. These events use the key "momentId", where the other
                     * events in this file use "momentid".
                     */
                    override fun track(tag: String, momentId: String, realityId: String, type: String) {
                        if ("tv_reply_count" == tag) {
                            buryPointContext.track(
                                BuryPointFactory.transfer("transfer_bottom_reply"),
                                Pair.create("momentId", momentId),
                                Pair.create("id", momentId),
                                Pair.create("type", type),
                            )
                        } else if ("tv_moment_item" == tag) {
                            buryPointContext.track(
                                BuryPointFactory.transfer("transfer_action_item"),
                                Pair.create("replyid", realityId),
                                Pair.create("momentId", momentId),
                                Pair.create("type", type),
                                Pair.create("id", momentId),
                            )
                        }
                    }

                    /**
                     * With no host callback set, the red-packet tap does nothing.
                     */
                    override fun onRedPacketClicked(vo: FeedRedPacketVO2) {
                        zoneMomentActionCallback?.onRedPacketClicked(vo)
                    }

                    /**
                     * This overload for `ZoneFeedUsersVO2` opens the detail. The overload taking
                     * `BaseFeedMomentVO2` goes to the host callback instead.
                     */
                    override fun onZoneMomentMoreClicked(vo: ZoneFeedUsersVO2) {
                        navigate2Detail(DetailJumpConfig())
                    }

                    override fun navigate2Detail(id: String, type: String) {
                        navigate2Detail(DetailJumpConfig())
                    }

                    override fun viewAllReply(vo: FeedMomentActionVO2) {
                        super.viewAllReply(vo)
                    }

                    /**
                     * The decision tree, in order: if `currentMoment` is not an `Impl`, show the
                     * toast. If the moment has a red packet, open red-packet comments. If it has
                     * used-motor info, stop. Otherwise record the event and the local read, then
                     * hand off to the host callback if one is set, or else try
                     * `IntentUtil.toIntent`. A null intent also ends at the toast. Example: no
                     * callback, and `toIntent` returns null, so the toast is shown.
                     */
                    fun navigate2Detail(config: DetailJumpConfig) {
                        val moment = currentMoment
                        if (moment is ZoneFeedMomentVoImpl) {
                            // The empty visitor runs on the author chunk before any branch is
                            // taken, so even red-packet and used-motor moments reach it.
                            moment.authorChunk.accept(baseFeedClickVisitor)
                            if (moment.hasRedPacket()) {
                                showRedPacketComments(moment)
                                return
                            }
                            if (moment.hasUsedMotorInfo()) {
                                return
                            }
                            updateFeedItemEvent(moment.dto.id.toString(), moment.dto.type)
                            moment.dto.recordLocalRead()
                            val callback = zoneMomentActionCallback
                            if (callback == null) {
                                // a null intent falls through to the toast below
                                if (IntentUtil.toIntent(mContext, moment.dto.id.toString(), moment.dto.type) != null) {
                                    return
                                }
                            } else {
                                // The caller's `config` object is modified in place before being
                                // handed to the host.
                                config.detailId = moment.dto.id
                                config.essenceStatus = moment.dto.essenceStatus
                                config.speakStatus = moment.dto.userInfo?.speakStatus ?: 0
                                config.stickStatus = moment.dto.stickStatus
                                callback.onZoneMomentClick(moment.dto, moment.complainId, config, moment.dto.currentUserType ?: -1)
                                return
                            }
                        }
                        CenterToast.showToast("无效的跳转对象：ZoneFeedMomentVoImpl")
                    }
                }
            }
        )
    }

    /**
     * Builds a new `FeedContextCache` on every call and passes `s` to it. A null `s` is passed
     * through unchanged.
     */
    fun cacheContext(s: String?) {
        FeedContextCache().cacheContextStr(s)
    }

    /**
     * Posts the page view on the IO scheduler without reading the response. The subscriber returns
     * true from `needInterceptFailureMsg` for every code. A non-null subscriber is registered with
     * the base presenter's `disposableHelper`.
     */
    fun postPageView(s: String) {
        val disposableObserver = ZoneApi.Factory.getApi().postPageView(s)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(
                object : CommonRetrofitSubscriber<Any>() {
                    override fun needInterceptFailureMsg(i: Int): Boolean {
                        return true
                    }
                }
            )
        disposableObserver?.let { disposableHelper.addDisposable(it) }
    }

    /**
     * Feed-item click event. For example, type "moment_detail" with id 42 is logged as id 42, type
     * "moment" and momentid 42. Any other type is logged unchanged, without a momentid.
     */
    override fun updateFeedItemEvent(id: String, type: String) {
        if ("moment_detail" == type) {
            buryPointContext.track(
                BuryPointFactory.transfer("index_feed_item_key"),
                Pair("id", id),
                Pair("type", "moment"),
                Pair("momentid", id),
            )
            return
        }
        buryPointContext.track(
            BuryPointFactory.transfer("index_feed_item_key"),
            Pair("id", id),
            Pair("type", type),
        )
    }

    /**
     * Only stores the lambda; replaces any earlier one.
     */
    fun setOnItemClickAction(onItemClick: (IndexDTO) -> Unit) {
        onItemClickAction = onItemClick
    }

    /**
     * Replaces any earlier callback. Once set, detail opens, "more" taps and red-packet taps on
     * moment cards go to the host.
     */
    fun setOnZoneMomentActionCallback(onZoneMomentActionCallback: OnZoneMomentActionCallback) {
        zoneMomentActionCallback = onZoneMomentActionCallback
    }

}
