/*
 * Shows a paged feed for one agency in a single RecyclerView, mixing state rows, pinned zone
 * items, moment cards and essay cards. newInstance packs the ids and flags into arguments, and
 * lazy properties read them back. initView binds the StateView and creates AgencyZonePresenter.
 * onFirstUserVisible shows the loading view and asks the presenter for the first page.
 * onDataSetMounted maps each VO class to a view-holder creator, builds the
 * DiscoveryFeedDvPresenter that the card handlers delegate to, and wraps the adapter in
 * LoadMoreSupport. Scrolling to the end then calls loadNextPage through the listener set in
 * initListener. Card taps reach an IndexDTO through FeedChunkVO.accept(visitor), and each visitor
 * decides what to log and which screen to open.
 */
package com.ralrarix.motorfans.modules.agency.detail.sub.zone

import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingFragment
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.bean.ZonePinedBrief
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageVO2
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.cars.vovh.MotorMomentSectionVo
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.databinding.FragmentAgencyIndexBinding
import com.ralrarix.motorfans.entity.BannerListEntity
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.detail.video.DetailIntentUtil
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentItemInteract
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVHCreator
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVO2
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
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemInteract
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentAuthorItemInteract
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentItemInteract
import com.ralrarix.motorfans.modules.global.widget.reprint.ReprintContentVO2
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2
import com.ralrarix.motorfans.modules.index.widget.PGCVideoItemInteract
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneToppingItemInteract
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneToppingVHCreator
import com.ralrarix.motorfans.modules.zone.detail.real.widget.ZoneToppingVO2
import com.ralrarix.motorfans.util.IntentUtil
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import java.util.Collections

/**
 * Description: 车商 详情 圈子
 */
class AgencyZoneFragment : DataBindingFragment<FragmentAgencyIndexBinding>(),
    AgencyZoneContract.View {
    /**
     * Read once, on first access, from the fragment arguments, and fixed for the fragment's
     * lifetime after that. It falls back to "" when there are no arguments or no string under the
     * key. The value goes to the presenter and is attached as "shop_id" to every click event
     * logged by this fragment.
     */
    val agencyId: String by lazy {
        arguments?.getString(agencyIdKey) ?: ""
    }

    /**
     * An empty value means the feed is not tied to a zone. In that case viewDecor gives cards 5dp
     * of top padding instead of 0dp. The value is also passed to DetailActivity2 when a pinned
     * item is tapped.
     */
    val hoopId: String by lazy {
        arguments?.getString(hoopIdKey) ?: ""
    }
    /**
     * Used as the owner id when opening a pinned item, except when userType is 2 or 4, which use
     * the logged-in user's uid instead.
     */
    val circleOwnerId: String by lazy {
        arguments?.getString(circleOwnerIdKey) ?: ""
    }
    /**
     * -1 appears only when arguments is null. If arguments exists but lacks the key, Bundle.getInt
     * returns 0. newInstance always writes the key, with -1 as its default.
     */
    val userType: Int by lazy {
        arguments?.getInt(userTypeKey) ?: -1
    }
    //是否子tab
    val extraSubPosition: Boolean by lazy {
        // Chooses between the two event ids used by every click-tracking call here and by the
        // default bury-point wrapper built in onDataSetMounted.
        arguments?.getBoolean(agencyPositionKey) ?: false
    }

    /**
     * Stays null until onDataSetMounted wraps the adapter, so anything that reads it earlier gets
     * null.
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Exposes the support object to the base class. Before mounting it returns null.
     */
    override fun getLoadMoreSupport(): LoadMoreSupport? = loadMoreSupport
    /**
     * Assigned in onDataSetMounted. Praise, share and essay-detail handlers reach it through safe
     * calls, so those taps do nothing until the data set is mounted.
     */
    private var feedPresenter: DiscoveryFeedDvPresenter? = null

    /**
     * Requests another page only while presenter.page is not 1. If presenter is null the
     * comparison null != 1 is true, but the safe call on loadData then does nothing.
     */
    private fun loadNextPage() {
        if (presenter?.page != 1)
            presenter?.loadData()
    }

    /**
     * Predicate handed to the line-divider helper, evaluated per adapter position. A position
     * inside the data set returns true when its own item is a banner, an ad banner, an ad image, a
     * state view, a FeedRcVO2 or a zone section wrapper. It also returns true when the next item
     * is a FeedRcVO2 or an ad image. Example: for data [moment, FeedRcVO2], position 0 returns
     * true because of its neighbour, and position 1 returns true because of its own type.
     */
    private fun isFullSpanItem(position: Int): Boolean {
        if (position in 0 until (presenter?.dataSet?.count ?: 0)) {
            val dataByIndex: Any? = presenter?.dataSet?.getDataByIndex(position)
            val nextDataByIndex: Any? = presenter?.dataSet?.getDataByIndex(position + 1)
            return (dataByIndex is BannerListEntity ||
                    dataByIndex is AdBannerListVO2.Impl ||
                    dataByIndex is StateViewVO2 ||
                    dataByIndex is AdBannerImageVO2.Impl ||
                    dataByIndex is FeedRcVO2 ||
                    dataByIndex is MotorMomentSectionVo.ZoneWrapper ||
                    nextDataByIndex is FeedRcVO2 ||
                    nextDataByIndex is AdBannerImageVO2.Impl)
        }
        // Positions outside 0 until count, including every position when the presenter or its
        // dataSet is null (count taken as 0), are reported as true.
        return true
    }

    /**
     * Owns the data set and the page counter read by loadNextPage and isFullSpanItem.
     */
    private var presenter: AgencyZonePresenter? = null
    override fun setContentViewId(): Int = R.layout.fragment_agency_index

    /**
     * The StateView is bound only when the layout provides flContainer. The presenter is created
     * here, so the later loadData call in onFirstUserVisible has a target.
     */
    override fun initView() {
        val flContainer = binding?.flContainer
        if (null != flContainer) {
            stateView = StateView.bind(flContainer)
        }
        initPresenter()

        binding?.recyclerView?.apply {
            // The lambda reads presenter.dataSet each time it runs, so the divider decision
            // follows later data changes without re-registering.
            BaseFeedDvPresenter.helperSetLineDivider(this) {
                isFullSpanItem(it)
            }
        }
    }

    override fun getIntentInfo() {}

    override fun initData() {}

    /**
     * Uses a safe call, so the listener is attached only if loadMoreSupport has already been
     * created by onDataSetMounted when this runs.
     */
    override fun initListener() {
        loadMoreSupport?.setOnLoadMoreListener {
            loadNextPage()
        }
    }

    /**
     * The presenter receives this view plus the agency id and the sub-tab flag. The flag is the
     * same one that picks event ids here.
     */
    override fun initPresenter() {
        presenter = AgencyZonePresenter(this, agencyId, extraSubPosition)
    }


    /**
     * Registers a creator for DiscoveryFeedMomentVO2.AgencyDynamicImpl only. Its factory lambda
     * builds a fresh interact object on each call, holding one handler per chunk type of a moment
     * card. Most chunk taps end in detailNavigateHandler. Praise, share and reply actions go to
     * feedPresenter instead.
     */
    fun bindDiscoveryMomentDVRelation(dataSet: DataSet<*>) {
        val momentVOCreator: DiscoveryFeedMomentVHCreator =
            DiscoveryFeedMomentVHCreator(
                {
                    object : DiscoveryFeedMomentItemInteract() {
                        /**
                         * No handler for the plain info chunk on moment cards.
                         */
                        override var infoChunkItemInteract: FeedInfoChunkItemInteract? = null

                        /**
                         * Shared visitor for detail taps from the author, title, image,
                         * text-and-video, info2 and location chunks. It logs the click with
                         * shop_id and the item id as reality_id, marks the item read locally, and
                         * then opens a screen chosen from the item's id and type.
                         */
                        override val detailNavigateHandler: FeedChunkVO.InternalDataVisitor =
                            object : FeedChunkVO.InternalDataVisitor() {
                                override fun visit(bean: IndexDTO) {
                                    MotorLogManager.track(
                                        if (extraSubPosition) "A_40071003369" else "A_40612003370",
                                        Pair("shop_id", agencyId),
                                        Pair("reality_id", bean.id.toString())
                                    )
                                    bean.recordLocalRead()
                                    IntentUtil.toIntentFowParadigm(
                                        context,
                                        bean.id.toString(),
                                        bean.type,
                                        null
                                    )
                                }
                            }

                        /**
                         * Tapping the author's avatar or name opens that author's bio by autherid.
                         * Any other tap on the chunk falls through to the shared detail visitor.
                         */
                        override val authorChunkItemInteract: FeedAuthorChunkItemInteract =
                            object : FeedAuthorChunkItemInteract {
                                override fun navigate2Detail(vo: FeedChunkVO) {
                                    vo.accept(detailNavigateHandler)
                                }

                                override fun navigate2AuthorBio(
                                    author: AuthorEntity,
                                    vo: FeedChunkVO
                                ) {
                                    UserBio2Activity.startActivity(context, author.autherid)

                                }
                            }

                        /**
                         * Opens the reprinted item by its own momentId and type, bypassing
                         * detailNavigateHandler, so no click event is logged and nothing is marked
                         * read.
                         */
                        override val reprintContentItemInteract: ReprintContentItemInteract =
                            object : ReprintContentItemInteract {
                                override fun navigate2RelatedEssay(data: ReprintContentVO2) {
                                    IntentUtil.toIntent(context, data.momentId, data.type)
                                }
                            }

                        override val titleChunkItemInteract: FeedTitleChunkItemInteract =
                            object : FeedTitleChunkItemInteract {
                                override fun navigate2Detail(vo: FeedChunkVO) {
                                    vo.accept(detailNavigateHandler)
                                }
                            }

                        override val imageChunkItemInteract: FeedImageChunkItemInteract =
                            object :
                                FeedImageChunkItemInteract {
                                // Logging-only visitor. It records the same event as
                                // detailNavigateHandler but does not navigate, because the image
                                // tap opens a preview instead.
                                private val visitor: FeedChunkVO.InternalDataVisitor =
                                    object : FeedChunkVO.InternalDataVisitor() {
                                        override fun visit(bean: IndexDTO) {
                                            MotorLogManager.track(
                                                if (extraSubPosition) "A_40071003369" else "A_40612003370",
                                                Pair("shop_id", agencyId),
                                                Pair("reality_id", bean.id.toString())
                                            )
                                        }
                                    }

                                override fun navigate2Detail(vo: FeedChunkVO) {
                                    vo.accept(detailNavigateHandler)
                                }

                                override fun onImageClicked(
                                    index: Int,
                                    images: FeedImageChunkVO2,
                                    view: View
                                ) {
                                    // The event is logged first, then the preview opens on the
                                    // full image list at the tapped index, with the tapped view
                                    // passed along.
                                    images.accept(visitor)
                                    ImagePreviewActivity.newInstance(
                                        ApplicationContext.getActivityContext(context),
                                        images.allImagesDto,
                                        index,
                                        false,
                                        view
                                    )
                                }

                                // A tap on blank space inside the image grid is treated as a
                                // detail tap.
                                override fun onWhiteSpaceClicked(vo: FeedImageChunkVO2) {
                                    navigate2Detail(vo)
                                }
                            }

                        override val bigVideoChunkItemInteract: FeedBigVideoChunkItemInteract =
                            object : FeedBigVideoChunkItemInteract {
                                // Video chunks on moment cards skip detailNavigateHandler. They
                                // mark the item read and open the video detail directly, so no
                                // MotorLogManager event is sent for them.
                                private val smallVideoNavigateHandler: FeedChunkVO.InternalDataVisitor =
                                    object : FeedChunkVO.InternalDataVisitor() {
                                        override fun visit(bean: IndexDTO) {
                                            bean.recordLocalRead()
                                            DetailIntentUtil.toVideoDetail(bean, context)
                                        }
                                    }

                                override fun navigate2Detail(vo: FeedChunkVO) {
                                    vo.accept(smallVideoNavigateHandler)
                                }
                            }

                        /**
                         * Same path as the big-video chunk above: mark read, then open the video
                         * detail, with no click event.
                         */
                        override val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract =
                            object : FeedBigVideo1ChunkItemInteract {
                                private val smallVideoNavigateHandler: FeedChunkVO.InternalDataVisitor =
                                    object : FeedChunkVO.InternalDataVisitor() {
                                        override fun visit(bean: IndexDTO) {
                                            bean.recordLocalRead()
                                            DetailIntentUtil.toVideoDetail(bean, context)
                                        }
                                    }

                                override fun navigate2Detail(vo: FeedChunkVO) {
                                    vo.accept(smallVideoNavigateHandler)
                                }
                            }

                        override val textAndVideoChunkItemInteract: FeedTextAndVideoChunkItemInteract =
                            object : FeedTextAndVideoChunkItemInteract {
                                // 点击"不感兴趣"时的视图，仅在处理期间持有
                                private var lastClickedView: View? = null

                                val dislikeHandler: FeedChunkVO.InternalDataVisitor =
                                    object : FeedChunkVO.InternalDataVisitor() {}

                                override fun navigate2Detail(vo: FeedChunkVO) {
                                    vo.accept(detailNavigateHandler)
                                }

                                override fun onDislikeClicked(
                                    author: AuthorEntity,
                                    vo: FeedChunkVO,
                                    clickedView: View
                                ) {
                                    this.lastClickedView = clickedView
                                    vo.accept(dislikeHandler)
                                    this.lastClickedView = null
                                }
                            }

                        /**
                         * Opens the zone only when hoopId is non-null and non-empty and the
                         * fragment still has a context. Otherwise the tap is silently ignored,
                         * unlike the essay variant further down, which shows a toast.
                         */
                        private val zoneNavigateHandler: FeedChunkVO.InternalDataVisitor =
                            object : FeedChunkVO.InternalDataVisitor() {
                                override fun visit(bean: IndexDTO) {
                                    bean.hoopId?.takeIf {
                                        it.isNotEmpty()
                                    }?.let { id ->
                                        context?.let {
                                            ZoneDetailActivity.launch(it, id)
                                        }
                                    }
                                }
                            }

                        /**
                         * Zone-label taps navigate only when the label VO is also a FeedChunkVO;
                         * other label objects are dropped. Topic-label taps defer to the
                         * interface's own behaviour.
                         */
                        override val labelChunkItemInteract: FeedLabelsItemInteract? =
                            object : FeedLabelsItemInteract {
                                override fun onZoneLabelItemClicked(vo: AnyLabelVO2) {
                                    (vo as? FeedChunkVO)?.accept(zoneNavigateHandler)
                                }

                                override fun onTopicLabelItemClicked(vo: AnyLabelVO2) {
                                    super.onTopicLabelItemClicked(vo)
                                }
                            }

                        /**
                         * Info2 chunk: detail taps use the shared visitor, and praise is handed to
                         * feedPresenter.
                         */
                        override val info2ChunkItemInteract: FeedInfo2ChunkItemInteract? =
                            object : FeedInfo2ChunkItemInteract {
                                override fun navigate2Detail(vo: FeedChunkVO) {
                                    vo.accept(detailNavigateHandler)
                                }

                                override fun onPraiseClicked(vo: FeedInfo2ChunkVO2) {
                                    feedPresenter?.handlePraise(vo)
                                }
                            }

                        /**
                         * Action bar of a moment card. Detail and reply-to-comment both go through
                         * feedPresenter.toEssayDetail with the moment id and type. Praise toggling
                         * and sharing are also delegated, the share receiving the underlying dto.
                         */
                        override val actionChunkItemInteract: FeedMomentActionItemInteract? =
                            object : FeedMomentActionItemInteract {
                                override fun navigate2Detail(id: String, type: String) {
                                    feedPresenter?.toEssayDetail(
                                        id,
                                        type
                                    )
                                }

                                override fun onPraiseClick(vo: FeedMomentActionVO2) { //点赞&取消赞
                                    feedPresenter?.handlePraiseMoment(vo)
                                }

                                override fun onActionShareClicked(vo: FeedMomentActionVO2) {
                                    feedPresenter?.handleShare(vo.dto)
                                }

                                // Tracking requests from the action bar are accepted and dropped
                                // here. The events that are sent come from the visitors and from
                                // requestAddMomentReply.
                                override fun track(
                                    tag: String,
                                    momentId: String,
                                    realityId: String,
                                    type: String
                                ) {}

                                // Adding a reply logs a transferred comment event through
                                // buryPointContext, marks the item read, and opens the video
                                // detail with isComment set on its DetailConfig.
                                override fun requestAddMomentReply(vo: FeedMomentActionVO2) {
                                    buryPointContext.track(
                                        BuryPointFactory.transfer("transfer_topic_add_comments"),
                                        Pair.create("id", vo.momentId),
                                        Pair.create("type", vo.type),
                                        Pair.create("reality_id", vo.momentId)
                                    )
                                    vo.dto.recordLocalRead()
                                    DetailIntentUtil.toVideoDetail(
                                        vo.dto,
                                        context,
                                        DetailIntentUtil.DetailConfig().apply { isComment = true }
                                    )
                                }

                                override fun requestReplyComment(
                                    item: FeedMomentActionItemVO2,
                                    vo: FeedMomentActionVO2
                                ) {
                                    feedPresenter?.toEssayDetail(
                                        vo.momentId,
                                        vo.type
                                    )
                                }
                            }

                        override val locationChunkItemInteract: FeedLocationChunkItemInteract? =
                            object : FeedLocationChunkItemInteract {
                                override fun navigate2Detail(vo: FeedChunkVO) {
                                    vo.accept(detailNavigateHandler)
                                }
                            }

                        /**
                         * Moment cards get no handler for the alternate author chunk.
                         */
                        override val authorChunk1ItemInteract: FeedMomentAuthorItemInteract?
                            get() = null
                    }
                }, buryPointContext
            )
        // Only rows of this exact VO class use the creator; other moment VO classes need their own
        // registration.
        dataSet.registerDVRelation(DiscoveryFeedMomentVO2.AgencyDynamicImpl::class.java, momentVOCreator)
    }

    /**
     * Same shape as the moment binding, but for FeedEssayVO2.CPImpl, and with grid, big-image and
     * text-and-image chunks added. Unlike the moment card, its video chunks go through
     * detailNavigateHandler, so they are logged and opened by id and type rather than through
     * toVideoDetail.
     */
    fun bindEssayDVRelation(dataSet: DataSet<*>) {
        val essayVOCreator: FeedEssayVHCreator =
            FeedEssayVHCreator({
                object : FeedEssayItemInteract() {
                    override var infoChunkItemInteract: FeedInfoChunkItemInteract? = null

                    /**
                     * Same steps as the moment variant: log the click with shop_id and reality_id,
                     * mark read, then open by id and type.
                     */
                    override val detailNavigateHandler: FeedChunkVO.InternalDataVisitor =
                        object : FeedChunkVO.InternalDataVisitor() {
                            override fun visit(bean: IndexDTO) {
                                MotorLogManager.track(
                                    if (extraSubPosition) "A_40071003369" else "A_40612003370",
                                    Pair("shop_id", agencyId),
                                    Pair("reality_id", bean.id.toString())
                                )
                                bean.recordLocalRead()
                                IntentUtil.toIntentFowParadigm(
                                    context, bean.id.toString(),
                                    bean.type, null
                                )
                            }
                        }

                    /**
                     * The author tap opens the bio. Other taps on the author chunk go to detail.
                     */
                    override val authorChunkItemInteract: FeedAuthorChunkItemInteract =
                        object : FeedAuthorChunkItemInteract {
                            override fun navigate2Detail(vo: FeedChunkVO) {
                                vo.accept(detailNavigateHandler)
                            }

                            override fun navigate2AuthorBio(author: AuthorEntity, vo: FeedChunkVO) {
                                UserBio2Activity.startActivity(context, author.autherid)

                            }
                        }

                    override val titleChunkItemInteract: FeedTitleChunkItemInteract =
                        object : FeedTitleChunkItemInteract {
                            override fun navigate2Detail(vo: FeedChunkVO) {
                                vo.accept(detailNavigateHandler)
                            }
                        }

                    /**
                     * Uses requireContext, so it expects the fragment to be attached when a label
                     * is tapped. A null or empty hoopId shows a toast instead of navigating.
                     */
                    private val zoneNavigateHandler: FeedChunkVO.InternalDataVisitor =
                        object : FeedChunkVO.InternalDataVisitor() {
                            override fun visit(bean: IndexDTO) {
                                bean.hoopId?.takeIf {
                                    it.isNotEmpty()
                                }?.let {
                                    ZoneDetailActivity.launch(requireContext(), it)
                                } ?: run {
                                    CenterToast.showToast("无效的圈子ID")
                                }
                            }
                        }

                    /**
                     * Zone labels go through the visitor above, but only for labels that are
                     * FeedChunkVO. Topic labels open the short-topic screen using the label's
                     * idStr and type.
                     */
                    override val labelChunkItemInteract: FeedLabelsItemInteract =
                        object : FeedLabelsItemInteract {
                            override fun onZoneLabelItemClicked(vo: AnyLabelVO2) {
                                (vo as? FeedChunkVO)?.accept(zoneNavigateHandler)
                            }

                            override fun onTopicLabelItemClicked(vo: AnyLabelVO2) {
                                ShortTopicDetailActivity.newInstance(
                                    requireContext(),
                                    vo.idStr,
                                    vo.type
                                )
                            }
                        }

                    override val gridImageChunkItemInteract: FeedGridImageChunkItemInteract =
                        object : FeedGridImageChunkItemInteract {
                            override fun navigate2Detail(vo: FeedChunkVO) {
                                vo.accept(detailNavigateHandler)
                            }
                        }

                    override val bigImageChunkItemInteract: FeedBigImageChunkItemInteract =
                        object : FeedBigImageChunkItemInteract {
                            override fun navigate2Detail(vo: FeedChunkVO) {
                                vo.accept(detailNavigateHandler)
                            }
                        }

                    override val bigImage1ChunkItemInteract: FeedBigImage1ChunkItemInteract? =
                        object : FeedBigImage1ChunkItemInteract {
                            override fun navigate2Detail(vo: FeedChunkVO) {
                                vo.accept(detailNavigateHandler)
                            }
                        }

                    /**
                     * Blank-space-free image and text chunk: detail taps follow the shared
                     * visitor, and the dislike path mirrors the one on text-and-video chunks.
                     */
                    override val textAndImageChunkItemInteract: FeedTextAndImageChunkItemInteract =
                        object : FeedTextAndImageChunkItemInteract {
                            // 点击"不感兴趣"时的视图，仅在处理期间持有
                            private var lastClickedView: View? = null

                            val dislikeHandler: FeedChunkVO.InternalDataVisitor =
                                object : FeedChunkVO.InternalDataVisitor() {}

                            override fun navigate2Detail(vo: FeedChunkVO) {
                                vo.accept(detailNavigateHandler)
                            }

                            override fun onDislikeClicked(
                                author: AuthorEntity,
                                vo: FeedChunkVO,
                                clickedView: View
                            ) {
                                this.lastClickedView = clickedView
                                vo.accept(dislikeHandler)
                                this.lastClickedView = null
                            }
                        }

                    /**
                     * Both essay video chunk kinds route to the shared detail visitor and supply
                     * no PGC video interact.
                     */
                    override val bigVideoChunkItemInteract: FeedBigVideoChunkItemInteract =
                        object : FeedBigVideoChunkItemInteract {
                            override fun navigate2Detail(vo: FeedChunkVO) {
                                vo.accept(detailNavigateHandler)
                            }

                            override fun getPgcVideoItemInteract(): PGCVideoItemInteract? = null
                        }

                    override val bigVideo1ChunkItemInteract: FeedBigVideo1ChunkItemInteract? =
                        object : FeedBigVideo1ChunkItemInteract {
                            override fun navigate2Detail(vo: FeedChunkVO) {
                                vo.accept(detailNavigateHandler)
                            }

                            override fun getPgcVideoItemInteract(): PGCVideoItemInteract? = null
                        }

                    override val textAndVideoChunkItemInteract: FeedTextAndVideoChunkItemInteract =
                        object : FeedTextAndVideoChunkItemInteract {
                            // 点击"不感兴趣"时的视图，仅在处理期间持有
                            private var lastClickedView: View? = null

                            val dislikeHandler: FeedChunkVO.InternalDataVisitor =
                                object : FeedChunkVO.InternalDataVisitor() {}

                            override fun navigate2Detail(vo: FeedChunkVO) {
                                vo.accept(detailNavigateHandler)
                            }

                            override fun onDislikeClicked(
                                author: AuthorEntity,
                                vo: FeedChunkVO,
                                clickedView: View
                            ) {
                                this.lastClickedView = clickedView
                                vo.accept(dislikeHandler)
                                this.lastClickedView = null
                            }
                        }

                    override val info2ChunkItemInteract: FeedInfo2ChunkItemInteract =
                        object : FeedInfo2ChunkItemInteract {
                            override fun navigate2Detail(vo: FeedChunkVO) {
                                vo.accept(detailNavigateHandler)
                            }

                            override fun onPraiseClicked(vo: FeedInfo2ChunkVO2) {

                                CenterToast.showToast("aaaaaa")
                            }
                        }

                    /**
                     * Location taps on essay cards open the item detail like the other chunks.
                     */
                    override val locationChunkItemInteract: FeedLocationChunkItemInteract =
                        object : FeedLocationChunkItemInteract {
                            override fun navigate2Detail(vo: FeedChunkVO) {
                                vo.accept(detailNavigateHandler)
                            }
                        }

                    override val authorChunk1ItemInteract: FeedMomentAuthorItemInteract?
                        get() = null

                }
            }, buryPointContext)
        // Essay rows of any other FeedEssayVO2 class are not mapped by this call.
        dataSet.registerDVRelation(FeedEssayVO2.CPImpl::class.java, essayVOCreator)
    }

    override fun bindBuryPointContext() {
    }

    /**
     * Loading starts here rather than in initData: the loading view is shown first, then the
     * presenter's first request is made.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        showLoadingView()
        presenter?.loadData()

    }

    /**
     * Returns at once when the fragment has no context. Every view-holder creator is registered on
     * the data set before the adapter is built and bound. The order is state view, pinned topping,
     * moment, essay, and then the discovery presenter's own relations.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        val ctx = context ?: return
        // The state row is given 450dp converted to pixels. For example, at a density of 3.0 that
        // is 1350 px.
        val width = CommonUtil.dpToPx(rootView.context, 450.0f.toFloat())
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, width))

        dataSet.registerDVRelation(
            ZoneToppingVO2.Impl::class.java,
            ZoneToppingVHCreator(object : ZoneToppingItemInteract {
                // A null brief is ignored. Otherwise the tap is logged with the brief id as
                // reality_id and the pinned item opens in DetailActivity2. Example: userType 4
                // sends the logged-in uid as owner, while the default -1 sends circleOwnerId,
                // which may be "".
                override fun onPinedClicked(brief: ZonePinedBrief?) {
                    brief?.let {
                        buryPointContext.track(
                            "A_60168001664",
                            Pair("reality_id", brief.id.toString())
                        )
                        val finalOwnerId: String
                        when (userType) {
                            2, 4 -> {
                                finalOwnerId = IUserInfoHolder.userInfo.uid.toString()
                            }
                            else -> {
                                finalOwnerId = circleOwnerId
                            }
                        }
                        // Uses ctx captured when the data set was mounted, along with the brief
                        // id, the owner id chosen above, the zone id and the user type.
                        DetailActivity2.newInstanceFromZoneWithOut(
                            ctx,
                            it.id,
                            finalOwnerId ?: "",
                            hoopId,
                            userType,
                            1
                        )
                    }
                }
            })
        )


        bindDiscoveryMomentDVRelation(dataSet)

        bindEssayDVRelation(dataSet)

        // Bury-point wrapper for the discovery presenter. Every key maps to the single event id
        // chosen by extraSubPosition, and every event carries shop_id set to this agency.
        val createDefault = object : BuryPointContextWrapper() {
            override fun transferKeyInternal(q: String?): Set<BuryPoint> {
                return Collections.singleton(
                    BuryPoint.normal(
                        if (extraSubPosition) "A_40071003369" else "A_40612003370"
                    )
                )
            }

            override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                return mutableListOf(
                    Pair(
                        "shop_id",
                        agencyId
                    )
                )
            }
        }
        val discoveryPresenter = DiscoveryFeedDvPresenter(
            ctx, 0, createDefault,
            childFragmentManager
        ).apply {
            // Applied to views decorated by the discovery presenter. Top padding is 0dp inside a
            // zone (hoopId set) and 5dp otherwise.
            viewDecor = { view: View ->
                val paddingTop: Int =
                    if (hoopId.isNotEmpty()) {
                        0.dp
                    } else {
                        5.dp
                    }
                view.updatePadding(top = paddingTop)
            }
            // Stored before bindDVRelation, so the card handlers above can delegate to it.
            // bindDVRelation adds this presenter's relations to the same data set.
            feedPresenter = this
            bindDVRelation(dataSet)
        }
        val adapter = RvAdapter2(dataSet)
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(ctx)
            // With no animator, row changes are applied without item animations.
            itemAnimator = null
            // The RvAdapter2 is wrapped in a HeaderFooterAdapter owned by LoadMoreSupport, and the
            // outer adapter is what the RecyclerView holds.
            val support = LoadMoreSupport.attachedTo(this).withAdapter(HeaderFooterAdapter(adapter))
            setAdapter(support.adapter)
            // Data-set changes are bound to support.adapter, the adapter actually displayed, so
            // notifications reach the RecyclerView through the wrapper rather than the inner
            // adapter.
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, support.adapter)
            // Assigned last, once the support object is attached; getLoadMoreSupport returns it
            // from here on.
            loadMoreSupport = support
        }
    }

    /**
     * Supplies the default wrapper used by buryPointContext in the pinned and reply handlers.
     */
    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Argument keys shared by newInstance and the lazy properties; renaming one side alone makes
     * the lazy properties fall back to their defaults.
     */
    companion object {
        const val agencyIdKey = "agency_id"
        const val agencyPositionKey = "agency_position"
        const val hoopIdKey = "agency_hoop_id"
        const val circleOwnerIdKey = "circleOwnerId"
        const val userTypeKey = "userType"

        /**
         * Writes all five arguments, so the lazy properties read them rather than falling back.
         * Example: newInstance("12") yields agencyId "12", extraSubPosition false, hoopId "" (so
         * 5dp card padding), circleOwnerId "" and userType -1.
         */
        fun newInstance(
            agencyId: String,
            subPosition: Boolean = false,
            hoopId: String = "",
            circleOwnerId: String = "",
            userType: Int = -1
        ): AgencyZoneFragment {
            return AgencyZoneFragment().apply {
                arguments = Bundle().apply {
                    putString(agencyIdKey, agencyId)
                    putBoolean(agencyPositionKey, subPosition)
                    putString(hoopIdKey, hoopId)
                    putString(circleOwnerIdKey, circleOwnerId)
                    putInt(userTypeKey, userType)
                }
            }
        }
    }
}
