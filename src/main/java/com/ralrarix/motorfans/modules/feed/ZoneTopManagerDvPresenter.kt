/*
 * Wires zone top-management feed rows to their click handling: it extends the shared feed
 * presenter and registers two row kinds on a DataSet, essay rows and moment rows, each paired with
 * an interact object. Those interact objects turn clicks into navigation, tracking points, follow
 * actions and comment dialogs. Most essay chunk handlers pass their FeedChunkVO through a visitor
 * that pulls out the IndexDTO before acting. Top, cancel-top and logo clicks from both row kinds
 * all end at the single callback field, which is read on each click. It can therefore be set
 * before or after the relations are bound.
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
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig
import com.ralrarix.motorfans.modules.feed.widget.FeedAuthorChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigImage1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideo1ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedBigVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVHCreator
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedGridImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedInfo2ChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedInfo2ChunkVO2
import com.ralrarix.motorfans.modules.feed.widget.FeedInfoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedLabelsItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedLocationChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTextAndVideoChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.FeedTitleChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkItemInteract
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentImageVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoVO2
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManaFeedMomentVHCreator
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManaFeedMomentVO2Impl
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorItemInteract
import com.ralrarix.motorfans.modules.zone.manage.vovh.UserZoneTopManagerAuthorVO2
import com.ralrarix.motorfans.util.IntentUtil
import com.ralrarix.motorfans.view.FollowStatusView
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Adds zone top-management row types on top of the feed rows that BaseFeedDvPresenter already
 * registers. It also routes their management clicks to one screen callback.
 */
class ZoneTopManagerDvPresenter : BaseFeedDvPresenter {
    /**
     * Receives every management click from both essay and moment rows. While it is null, those
     * clicks are dropped without any error.
     */
    var callback: OnZoneTopManagerCallback? = null

    constructor(
        mContext: Context,
        @FROM_FLAG fromFlag: Int,
        buryPointContext: BuryPointContextWrapper,
        fragmentManager: FragmentManager
    ) : super(mContext, fromFlag, buryPointContext, fragmentManager)

    /**
     * Calls super first so the base feed relations are registered before the two relations added
     * here. A null set skips only this class's registrations; super still receives the null.
     */
    override fun bindDVRelation(set: DataSet<*>?) {
        super.bindDVRelation(set)
        set?.let {
            bindUserZoneTopManagerDVRelation(it)
            bindEssayDVRelation(it)
        }
    }

    /**
     * The creator gets a factory lambda rather than an instance. Each time the lambda is invoked
     * it builds a new EssayItemInteract bound to this presenter.
     */
    fun bindEssayDVRelation(set: DataSet<*>) {
        set.registerDVRelation(
            FeedEssayVO2.ZoneTopManagerEssayImpl::class.java, FeedEssayVHCreator(
                { EssayItemInteract(this) }, buryPointContext
            )
        )
    }

    /**
     * Unlike the essay relation, one UserZoneTopManagerMomentItemInteract is created here and
     * handed to the creator. Every moment row built by that creator uses this same instance.
     */
    fun bindUserZoneTopManagerDVRelation(set: DataSet<*>) {
        set.registerDVRelation(
            UserZoneTopManaFeedMomentVO2Impl::class.java,
            UserZoneTopManaFeedMomentVHCreator(
                UserZoneTopManagerMomentItemInteract(this)
            )
        )
    }

    /**
     * Interact set for essay rows. Each chunk type gets a handler object, exposed through the
     * override getters at the end of the class; most handlers send a tap to the essay detail
     * through detailNavigateHandler.
     */
    private class EssayItemInteract(private val presenter: ZoneTopManagerDvPresenter) :
        FeedEssayItemInteract() {
        /**
         * Hands each top / cancel-top / logo click on to the presenter's callback (the screen).
         */
        override val zoneTmAuthorItemInteract: UserZoneTopManagerAuthorItemInteract = object :
            UserZoneTopManagerAuthorItemInteract {
            override fun kitemup(itemData: UserZoneTopManagerAuthorVO2) {
                presenter.callback?.kitemup(itemData)
            }

            override fun kitemtoprun(itemData: UserZoneTopManagerAuthorVO2) {
                presenter.callback?.kitemtoprun(itemData)
            }

            override fun kitelogo(itemData: UserZoneTopManagerAuthorVO2) {
                presenter.callback?.kitelogo(itemData)
            }
        }

        /**
         * Shared by the author, title, image, video, info2 and location handlers, so a tap on any
         * of those chunks runs the same three steps.
         */
        override val detailNavigateHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(bean: IndexDTO) {
                // The CTR click and the feed item event are recorded before navigation starts.
                // Example: a bean with id 42 logs the event with the id as the string "42" and the
                // bean's type, then opens its detail.
                presenter.mCtrPresenter?.onCtrClick(bean)
                presenter.updateFeedItemEvent(bean.id.toString(), bean.type)
                presenter.toEssayDetail(bean)
            }
        }
        /**
         * Tapping the author area opens the detail through the shared visitor. Tapping the author
         * itself opens the bio screen for author.autherid.
         */
        private val authorChunk: FeedAuthorChunkItemInteract =
            object : FeedAuthorChunkItemInteract {
                override fun navigate2Detail(vo: FeedChunkVO) {
                    vo.accept(detailNavigateHandler)
                }

                override fun navigate2AuthorBio(author: AuthorEntity, vo: FeedChunkVO) {
                    UserBio2Activity.startActivity(presenter.mContext, author.autherid)
                }
            }
        /**
         * Author handler used for moment-style author chunks inside essay rows. Following here
         * passes the moment id along with the author id.
         */
        private val authorChunk1: FeedMomentAuthorItemInteract =
            object : FeedMomentAuthorItemInteract {
                override fun delegateFollowFunc(
                    followStatusView: FollowStatusView,
                    vo: FeedMomentAuthorVO2
                ) {
                }

                // The checks run in a fixed order. With no activity context, nothing happens at
                // all. When logged out, the login screen opens and the follow state is left
                // untouched.
                override fun onFollowStatusChange(vo: FeedMomentAuthorVO2) {

                    val activityContext = ApplicationContext.getActivityContext(presenter.mContext)
                        ?: return

                    if (!Utility.checkHasLogin()) {
                        Utility.startLogin(activityContext)
                        return
                    }

                    try {
                        // followType 0 or 1 leads to the unfollow confirmation and 2 leads to a
                        // direct follow. Any other value falls through with no action.
                        if (0 == vo.authorEntity.followType || vo.authorEntity.followType == 1) {
                            presenter.showUnFollowAlert(vo.authorEntity.autherid)
                        } else if (vo.authorEntity.followType == 2) {
                            // Also passes vo.dtoData.id, which the moment-row version of this
                            // handler does not send.
                            presenter.followUser(vo.authorEntity.autherid, vo.dtoData.id)
                        }
                    } catch (e: Exception) {
                        L.e(e)
                        e.printStackTrace()
                    }
                }

                // Only records the "transfer_follow_user_detail" point with the uid. It does not
                // open any screen.
                override fun onUserFieldClick(uid: String) {
                    presenter.buryPointContext.track(
                        BuryPointFactory.transfer("transfer_follow_user_detail"),
                        *arrayOf(
                            Pair.create(
                                "userid", uid
                            )
                        )
                    )
                }

                override fun navigate2Detail(id: String, type: String) {
                    presenter.toEssayDetail(id, type)
                }
            }
        /**
         * Always null, so infoChunkItemInteract reports no handler for info chunks.
         */
        private val infoChunk: FeedInfoChunkItemInteract? = null

        override val titleChunkItemInteract: FeedTitleChunkItemInteract =
            object : FeedTitleChunkItemInteract {
                override fun navigate2Detail(vo: FeedChunkVO) {
                    vo.accept(detailNavigateHandler)
                }
            }

        /**
         * Visitor used only for zone labels. It opens the zone detail screen for the bean's
         * hoopId.
         */
        private val zoneNavigateHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(bean: IndexDTO) {
                var hoopId: String? = bean.hoopId
                // A null or empty hoopId ends the visit with no navigation.
                if (hoopId.isNullOrEmpty()) {
                    return;
                }

                ZoneDetailActivity.launch(presenter.mContext, hoopId)
            }
        }
        private val labelChunk: FeedLabelsItemInteract = object : FeedLabelsItemInteract {
            // The safe cast means a label that is not also a FeedChunkVO is ignored. Only chunk
            // labels reach zoneNavigateHandler.
            override fun onZoneLabelItemClicked(vo: AnyLabelVO2) {
                (vo as? FeedChunkVO)?.accept(zoneNavigateHandler)
            }

            // Topic labels skip the visitor and open the topic screen directly from the label's
            // idStr and type.
            override fun onTopicLabelItemClicked(vo: AnyLabelVO2) {
                ShortTopicDetailActivity.newInstance(presenter.mContext, vo.idStr, vo.type)
            }
        }
        private val gridImageChunk: FeedGridImageChunkItemInteract =
            object : FeedGridImageChunkItemInteract {
                override fun navigate2Detail(vo: FeedChunkVO) {
                    vo.accept(detailNavigateHandler)
                }
            }
        private val bigImageChunk: FeedBigImageChunkItemInteract =
            object : FeedBigImageChunkItemInteract {
                override fun navigate2Detail(vo: FeedChunkVO) {
                    vo.accept(detailNavigateHandler)
                }
            }
        private val bigImage1Chunk: FeedBigImage1ChunkItemInteract =
            object : FeedBigImage1ChunkItemInteract {
                override fun navigate2Detail(vo: FeedChunkVO) {
                    vo.accept(detailNavigateHandler)
                }
            }
        /**
         * Besides detail navigation, this handler forwards dislike taps to the presenter's item
         * action callback, together with the tapped view.
         */
        private val textAndImageChunk: FeedTextAndImageChunkItemInteract =
            object : FeedTextAndImageChunkItemInteract {
                // view clicked for the dislike action, only set while the visitor runs
                var clickedView: View? = null

                // InternalDataVisitor.visit receives only the IndexDTO, so the tapped view reaches
                // this visitor through the clickedView field instead of a parameter.
                val dislikeHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {
                    override fun visit(bean: IndexDTO) {
                        // If visit runs without clickedView set, for example after
                        // onDislikeClicked has already reset it, the dislike is dropped.
                        val view = clickedView ?: return
                        presenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean, view)
                    }
                }

                override fun navigate2Detail(vo: FeedChunkVO) {
                    vo.accept(detailNavigateHandler)
                }

                // Sets the field, visits, then clears it, so no view reference outlives a single
                // call.
                override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
                    this.clickedView = clickedView
                    vo.accept(dislikeHandler)
                    this.clickedView = null
                }
            }
        /**
         * The PGC video interact is a private null value, so getPgcVideoItemInteract always
         * returns null here and in bigVideo1Chunk.
         */
        private val bigVideoChunk: FeedBigVideoChunkItemInteract =
            object : FeedBigVideoChunkItemInteract {
                override fun getPgcVideoItemInteract(): PGCVideoItemInteract? {
                    return pgcVideoItemInteract
                }

                override fun navigate2Detail(vo: FeedChunkVO) {
                    vo.accept(detailNavigateHandler)
                }

                private val pgcVideoItemInteract: PGCVideoItemInteract? = null
            }
        private val bigVideo1Chunk: FeedBigVideo1ChunkItemInteract =
            object : FeedBigVideo1ChunkItemInteract {
                override fun getPgcVideoItemInteract(): PGCVideoItemInteract? {
                    return pgcVideoItemInteract
                }

                override fun navigate2Detail(vo: FeedChunkVO) {
                    vo.accept(detailNavigateHandler)
                }

                private val pgcVideoItemInteract: PGCVideoItemInteract? = null
            }
        /**
         * Same dislike forwarding as textAndImageChunk, kept as a separate copy with its own
         * clickedView field.
         */
        private val textAndVideoChunk: FeedTextAndVideoChunkItemInteract =
            object : FeedTextAndVideoChunkItemInteract {
                // view clicked for the dislike action, only set while the visitor runs
                var clickedView: View? = null

                val dislikeHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {
                    override fun visit(bean: IndexDTO) {
                        val view = clickedView ?: return
                        presenter.onIndexMainItemActionCallBack?.onDislikeClicked(bean, view)
                    }
                }

                override fun navigate2Detail(vo: FeedChunkVO) {
                    vo.accept(detailNavigateHandler)
                }

                override fun onDislikeClicked(author: AuthorEntity, vo: FeedChunkVO, clickedView: View) {
                    this.clickedView = clickedView
                    vo.accept(dislikeHandler)
                    this.clickedView = null
                }
            }
        /**
         * Detail taps go through the shared visitor.
         */
        override val info2ChunkItemInteract: FeedInfo2ChunkItemInteract =
            object : FeedInfo2ChunkItemInteract {
                override fun navigate2Detail(vo: FeedChunkVO) {
                    vo.accept(detailNavigateHandler)
                }

                override fun onPraiseClicked(vo: FeedInfo2ChunkVO2) {
                }
            }
        private val locationChunk: FeedLocationChunkItemInteract =
            object : FeedLocationChunkItemInteract {
                override fun navigate2Detail(vo: FeedChunkVO) {
                    vo.accept(detailNavigateHandler)
                }
            }
        /**
         * Reuses the standalone ActionItemInteract, so essay-row action bars open detail screens
         * instead of inline dialogs.
         */
        private val actionChunk4: FeedMomentActionItemInteract = ActionItemInteract(presenter)

        /**
         * These getters return the private handlers created above, so each property returns the
         * same object on every read.
         */
        override val authorChunkItemInteract: FeedAuthorChunkItemInteract get() = authorChunk

        override val authorChunk1ItemInteract: FeedMomentAuthorItemInteract get() = authorChunk1

        override val infoChunkItemInteract: FeedInfoChunkItemInteract? get() = infoChunk

        override val labelChunkItemInteract: FeedLabelsItemInteract get() = labelChunk

        override val gridImageChunkItemInteract: FeedGridImageChunkItemInteract get() = gridImageChunk

        override val bigImageChunkItemInteract: FeedBigImageChunkItemInteract get() = bigImageChunk

        override val bigImage1ChunkItemInteract: FeedBigImage1ChunkItemInteract get() = bigImage1Chunk

        override val textAndImageChunkItemInteract: FeedTextAndImageChunkItemInteract get() = textAndImageChunk

        override val bigVideoChunkItemInteract: FeedBigVideoChunkItemInteract get() = bigVideoChunk

        override val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract get() = bigVideo1Chunk

        override val textAndVideoChunkItemInteract: FeedTextAndVideoChunkItemInteract get() = textAndVideoChunk

        override val locationChunkItemInteract: FeedLocationChunkItemInteract get() = locationChunk

        override val actionChunkItemInteract: FeedMomentActionItemInteract get() = actionChunk4

    }

    /**
     * Interact for moment rows. One instance serves all moment rows, per
     * bindUserZoneTopManagerDVRelation. Unlike the essay visitor, this class's detail visitor
     * records no CTR or feed event.
     */
    private class UserZoneTopManagerMomentItemInteract constructor(private val presenter: ZoneTopManagerDvPresenter) :
        BaseFeedMomentItemInteract() {

        /**
         * Converts the numeric bean id to a string, then opens the essay detail.
         */
        private val detailNavigateHandler: FeedChunkVO.InternalDataVisitor = object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(bean: IndexDTO) {
                presenter.toEssayDetail(bean.id.toString(), bean.type)
            }
        }

        /**
         * Hands each top / cancel-top / logo click on to the presenter's callback (the screen).
         */
        override var zoneTmAuthorItemInteract: UserZoneTopManagerAuthorItemInteract? = object : UserZoneTopManagerAuthorItemInteract {
            override fun kitemup(itemData: UserZoneTopManagerAuthorVO2) {
                presenter.callback?.kitemup(itemData)
            }

            override fun kitemtoprun(itemData: UserZoneTopManagerAuthorVO2) {
                presenter.callback?.kitemtoprun(itemData)
            }

            override fun kitelogo(itemData: UserZoneTopManagerAuthorVO2) {
                presenter.callback?.kitelogo(itemData)
            }
        }

        /**
         * Image chunk handler: taps on the chunk open the detail, and taps on a single image open
         * the full preview.
         */
        override var imageChunkItemInteract: FeedImageChunkItemInteract? = object : FeedImageChunkItemInteract {
            override fun navigate2Detail(vo: FeedChunkVO) {
                vo.accept(detailNavigateHandler)
            }

            // Opens the preview at position i within all of the moment's images, passing the
            // tapped view along.
            override fun onImageClicked(i: Int, vo: FeedImageChunkVO2, view: View) {
                ImagePreviewActivity.newInstance(
                    ApplicationContext.getActivityContext(presenter.mContext),
                    vo.allImagesDto,
                    i, false, view
                )
            }

        }
        /**
         * No handler is set for big video type 1 chunks in moment rows.
         */
        override var bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract? = null

        /**
         * Tracking only, as in the essay author handler.
         */
        override fun onUserFieldClick(uid: String) {
            presenter.buryPointContext.track(
                BuryPointFactory.transfer("transfer_follow_user_detail"),
                *arrayOf(
                    Pair.create(
                        "userid", uid
                    )
                )
            )
        }

        /**
         * Delegates so that video rows and other moment rows share one CTR-then-navigate path.
         */
        override fun navigate2Detail(mData: FeedMomentVideoVO2) {
            navigate2Detail(mData.momentId, mData.type)
        }

        /**
         * The CTR click is recorded with id and type first. IntentUtil.toIntent then picks the
         * screen from those same two values.
         */
        override fun navigate2Detail(id: String, type: String) {
            presenter.onItemClickCtr(CtrBuilder().setRealityId(id).setRealityType(type))
            IntentUtil.toIntent(presenter.mContext, id, type)
        }

        /**
         * Moments without vodInfoEntity ignore the tap. Otherwise click times are updated before
         * DetailActivity2 opens.
         */
        override fun navigate2MiniVideoList(mData: FeedMomentVideoVO2) {
            if (null == mData.vodInfoEntity) return
            presenter.updateCtrClickTimes(mData.momentId, mData.type)
            // momentId must parse as an Int here: toInt() throws NumberFormatException on a
            // non-numeric id, unlike toIntOrNull in ActionItemInteract.
            DetailActivity2::class.java.let {
                DetailActivity2.newInstance(
                    presenter.mContext,
                    mData.momentId.toInt(), mData.type
                )
            }
        }

        /**
         * Same activity and login guards as the essay author handler.
         */
        override fun onFollowStatusChange(vo: FeedMomentAuthorVO2) {
            val activityContext = ApplicationContext.getActivityContext(presenter.mContext)
                ?: return

            if (!Utility.checkHasLogin()) {
                Utility.startLogin(activityContext)
                return
            }

            // Click times are updated only after both guards pass. They are updated even when
            // followType matches neither branch.
            presenter.updateCtrClickTimes(vo.momentId, vo.type)
            try {
                if (0 == vo.authorEntity.followType || vo.authorEntity.followType == 1) {
                    presenter.showUnFollowAlert(vo.authorEntity.autherid)
                } else if (vo.authorEntity.followType == 2) {
                    // Only the author id is passed here; there is no moment id as in the essay
                    // version.
                    presenter.followUser(vo.authorEntity.autherid)
                }
            } catch (e: Exception) {
                L.e(e)
                e.printStackTrace()
            }
        }

        /**
         * Decides visibility only; it does not set the follow state.
         */
        override fun delegateFollowFunc(followStatusView: FollowStatusView, vo: FeedMomentAuthorVO2) {
            // the follow button is only shown for these entry points
            val condition: Boolean = when (presenter.fromFlag) {
                0, 7, 6, 2 -> true
                else -> false
            }
            // Compares the author with the logged-in user's uid, so users never see a follow
            // button on their own moments.
            val isSelf = vo.authorEntity.autherid == IUserInfoHolder.userInfo.uid
            // Example: fromFlag 7, another user's moment, followType 1 and hasManualChangedFollow
            // false gives couldFollow false, so the view is GONE. With followType 2 it is VISIBLE.
            val couldFollow =
                vo.authorEntity.followType == 2 || vo.authorEntity.hasManualChangedFollow
            followStatusView.visibility = if (condition && !isSelf && couldFollow) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        /**
         * The "transfer_img" point is sent before the preview opens. The momentId is reported
         * under both the "id" and "momentid" keys.
         */
        override fun onImageClicked(i: Int, vo: FeedMomentImageVO2, view: View) {
            presenter.buryPointContext.track(
                BuryPointFactory.transfer("transfer_img"),
                *arrayOf(
                    Pair.create("id", vo.momentId),
                    Pair.create("momentid", vo.momentId),
                    Pair.create("type", vo.type)
                )
            )

            ImagePreviewActivity.newInstance(
                ApplicationContext.getActivityContext(presenter.mContext),
                vo.allImagesDto,
                i, false, view
            )
        }

        /**
         * Only the two tags handled here produce a tracking point. Any other tag is ignored.
         */
        override fun track(tag: String, momentId: String, sourceId: String, type: String) {
            if ("tv_reply_count" == tag) {   //评论
                presenter.buryPointContext.track(
                    BuryPointFactory.transfer("transfer_bottom_reply"),
                    *arrayOf(
                        Pair.create("momentId", momentId),
                        Pair.create("id", momentId),
                        Pair.create("type", type)
                    )
                )
            } else if ("tv_moment_item" == tag) {  //动态item
                presenter.buryPointContext.track(
                    BuryPointFactory.transfer("transfer_action_item"),
                    *arrayOf(
                        Pair.create("replyid", sourceId),
                        Pair.create("momentId", momentId),
                        Pair.create("type", type),
                        Pair.create("id", momentId)
                    )
                )
            }
        }

        /**
         * Tracks the circle label with its id and the moment id, then opens the topic screen for
         * the label.
         */
        override fun onFeedMomentCircleItemClick(momentId: String, vo: AnyLabelVO2) {
            presenter.buryPointContext.track(
                BuryPointFactory.transfer("transfer_circle_item"),
                *arrayOf<Pair<String, String?>?>(
                    Pair.create("id", vo.idStr),
                    Pair.create("momentid", momentId)
                )
            )
            ShortTopicDetailActivity.newInstance(presenter.mContext, vo.idStr, vo.type)
        }

        // 一级回复
        override fun requestAddMomentReply(vo: FeedMomentActionVO2) {

            // The point is recorded on every request, even when there is no activity context or a
            // later check stops the dialog.
            presenter.buryPointContext.track(
                BuryPointFactory.transfer("transfer_topic_add_comments"),
                *arrayOf(
                    Pair.create<String, String>("id", vo.momentId),
                    Pair.create<String, String>("momentid", vo.momentId),
                    Pair.create<String, String>("type", vo.type)
                )
            )

            // Without an activity context, the check jobs are not started and no dialog appears.
            val activityContext = ApplicationContext.getActivityContext(presenter.mContext)
                ?: return

            // The jobs run in order: login first, then the missing-mobile check. The comment
            // dialog opens only if both pass.
            CheckableJobs.getInstance()
                .next(HasLoginCheckJob(activityContext, true))
                .next(
                    MissingMobileCheckJob(
                        MissingMobileFacade.FORBID_PUBLISH_COMMENT,
                        activityContext
                    )
                )
                .onAllCheckLegal(CheckableJobs.OnAllCheckLegalListener {
                    showCommentInputDialog(presenter, vo)
                }).start()
        }

        // 回复某条评论
        override fun requestReplyComment(item: FeedMomentActionItemVO2, vo: FeedMomentActionVO2) {
            // Same flow as requestAddMomentReply, but it ends in a reply dialog aimed at one
            // comment item.
            presenter.buryPointContext.track(
                BuryPointFactory.transfer("transfer_bottom_recyclerview_reply"),
                *arrayOf(
                    Pair.create<String, String>("id", vo.momentId),
                    Pair.create<String, String>("type", vo.type)
                )
            )

            // Without an activity context, the checks and the reply dialog are skipped.
            val activityContext = ApplicationContext.getActivityContext(presenter.mContext)
                ?: return

            CheckableJobs.getInstance()
                .next(HasLoginCheckJob(activityContext, true))
                .next(
                    MissingMobileCheckJob(
                        MissingMobileFacade.FORBID_PUBLISH_COMMENT,
                        activityContext
                    )
                )
                .onAllCheckLegal(CheckableJobs.OnAllCheckLegalListener {
                    showReplyInputDialog(presenter, item, vo)
                }).start()

        }

        /**
         * Calls handlePraiseMoment with its default second argument. ActionItemInteract passes
         * false explicitly.
         */
        override fun onPraiseClick(vo: FeedMomentActionVO2) {
            presenter.handlePraiseMoment(vo)
        }

        /**
         * Forwarded only when the presenter has an item action callback set; otherwise the link
         * tap is not reported.
         */
        override fun trackLinkClicked(id: String, type: String, momentId: String) {
            presenter.onIndexMainItemActionCallBack?.onMomentLinkClickCallBack(id, type, momentId)
        }

        /**
         * A top-level comment: both reply target ids are null.
         */
        private fun showCommentInputDialog(
            p: ZoneTopManagerDvPresenter,
            vo: FeedMomentActionVO2
        ) {
            p.showInputDialog("评论一下…", null, null, vo)
        }

        /**
         * The hint is built from item.name. The item's realityId and sourceId are passed along as
         * the reply target.
         */
        private fun showReplyInputDialog(
            p: ZoneTopManagerDvPresenter,
            item: FeedMomentActionItemVO2,
            vo: FeedMomentActionVO2
        ) {
            p.showInputDialog(
                "回复:" + item.name,
                item.realityId, item.sourceId, vo
            )
        }
    }

    /**
     * Typed on BaseFeedDvPresenter rather than this class, so it relies only on base presenter
     * methods. Replies here leave the list and go to detail screens.
     */
    internal class ActionItemInteract(private val presenter: BaseFeedDvPresenter) :
        FeedMomentActionItemInteract {
        override fun navigate2Detail(id: String, type: String) {
            presenter.toEssayDetail(id, type)
        }

        override fun track(tag: String, momentId: String, realityId: String, type: String) {
        }

        /**
         * Shares the moment's underlying dto through the presenter.
         */
        override fun onActionShareClicked(vo: FeedMomentActionVO2) {
            presenter.handleShare(vo.dto)
        }

        /**
         * Tracks id and type, then opens DetailActivity2 with a jump config built from the moment
         * id.
         */
        override fun requestAddMomentReply(vo: FeedMomentActionVO2) {
            presenter.buryPointContext.track(
                BuryPointFactory.transfer("transfer_topic_add_comments"),
                *arrayOf(
                    Pair.create<String, String>("id", vo.momentId),
                    Pair.create<String, String>("type", vo.type)
                )
            )

            // A non-numeric momentId becomes 0 instead of throwing. Example: "abc" gives
            // DetailJumpConfig(0, 0, true).
            DetailActivity2.newInstanceWithConfig(
                presenter.mContext,
                DetailJumpConfig(vo.momentId.toIntOrNull() ?: 0, 0, true)
            )
        }

        /**
         * Replying to a comment opens the essay detail for the moment, not a reply dialog.
         */
        override fun requestReplyComment(item: FeedMomentActionItemVO2, vo: FeedMomentActionVO2) {
            presenter.toEssayDetail(vo.momentId, vo.type)
        }

        /**
         * Passes false as the second argument of handlePraiseMoment, unlike the moment-row
         * handler.
         */
        override fun onPraiseClick(vo: FeedMomentActionVO2) {
            presenter.handlePraiseMoment(vo, false)
        }
    }

    /**
     * Implemented by the screen that owns the presenter. The parameters are nullable, though every
     * caller in this class passes a non-null item.
     */
    interface OnZoneTopManagerCallback {
        fun kitemtoprun(vo: UserZoneTopManagerAuthorVO2?)
        fun kitelogo(vo: UserZoneTopManagerAuthorVO2?)
        fun kitemup(vo: UserZoneTopManagerAuthorVO2?)
    }

    /**
     * Does the same as assigning the public callback field and replaces any earlier callback.
     * Interacts read the field on each click, so setting it after binding still takes effect.
     */
    fun setOnZoneTopManagerCallback(callback: OnZoneTopManagerCallback) {
        this.callback = callback
    }

}
