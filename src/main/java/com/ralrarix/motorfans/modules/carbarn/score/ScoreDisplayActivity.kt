/*
 * Shows the rating detail page for a motorcycle (type 1), a store (type 2) or a gas station (type
 * 3). It reads the target id and type from the launching Intent, builds a QueryCommentsDto and
 * hands it to a ScorePresenter, which fills a RecyclerView data set; mountDataSet maps each
 * view-model class in that set to a view-holder creator. Comment pages are fetched through the
 * presenter, and onCommentsLoaded advances the DTO's page and lastPartId so the load-more listener
 * can request the next page. EventBus events for new scores, login and token errors reload the
 * list or change the author filter, and tracking keys are resolved by a motor or store wrapper
 * chosen once in getIntentInfo.
 */
package com.ralrarix.motorfans.modules.carbarn.score

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.burylog.carbarn.BP_ScoreDetailPage
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.cars.grade.KtScoreCommitActivity
import com.ralrarix.motorfans.cars.grade.motor.MotorScoreSuccess
import com.ralrarix.motorfans.cars.grade.store.StoreScoreSuccess
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemItemInteract
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVHCreator
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.MoreEvent
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.TokenErrorEntity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.carbarn.score.dto.QueryCommentsDto
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardNewVHCreator
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardNewVO2
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardVH2
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreBoardVO2
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreCommentSectionVH2
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreCommentSectionVO2
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreLabelFlexBoxVO2
import com.ralrarix.motorfans.modules.carbarn.score.widget.ScoreLabelFlexboxVHCreator
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.detail.ImagePreviewActivity
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.image.FeedImageChunkVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.setSimpleColoredShapeBackground
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionItemVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentActionVO2
import com.ralrarix.motorfans.modules.global.widget.FeedMomentVideoVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.IntentUtil

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContext
import osp.leobert.android.tracker.BuryPointContextWrapper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 评分详情页（摩托 / 门店 / 油站）。
 */
@BP_ScoreDetailPage
class ScoreDisplayActivity : CommonActivity(), Contract.View {

    /**
     * Base tracking context for the page. It contributes no context data of its own; getIntentInfo
     * wraps it by motorBpWrapper or storeBpWrapper, and those wrappers supply the event ids and
     * parameters.
     */
    private val bpContext = object : BuryPointContextWrapper() {
        override fun createContextData(event: String?): List<Pair<String, String>>?{
            return null
        }
    }

    /**
     * Motorcycle mapping: translates the shared V243_* keys into this page's event ids and
     * attaches motorId to the detail-view and page-start events. For example, V243_PAGE_START
     * becomes P_40238 with the pair ("id", motorId). Other events carry no extra data. motorId is
     * read when an event fires, and getIntentInfo sets it before its first track call.
     */
    private val motorBpWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(event: String?): List<Pair<String, String>>? {
            return when (event) {
                "A_40238001239" -> mutableListOf<Pair<String, String>>(
                    Pair.create<String, String>("carid", motorId)
                )
                "P_40238" -> mutableListOf<Pair<String, String>>(
                    Pair.create<String, String>("id", motorId)
                )
                else -> null
            }
        }

        // Keys not listed here fall through to the base wrapper's mapping.
        override fun transferKeyInternal(key: String?): Set<BuryPoint> {
            return when (key) {
                "V243_VIEW_DETAIL" -> mutableSetOf(BuryPointFactory.normal("A_40238001239"))
                "V243_UNFOLLOW_USER" -> mutableSetOf(BuryPointFactory.normal("A_40238001238"))
                "V243_WAIT_MARK_SCORE" -> mutableSetOf(BuryPointFactory.normal("A_40238001240"))
                "V243_PAGE_START" -> mutableSetOf(BuryPointFactory.normal("P_40238"))
                "V243_GO_USER_BIO" -> mutableSetOf(BuryPointFactory.normal("A_40238001236"))
                "V243_FOLLOW_USER" -> mutableSetOf(BuryPointFactory.normal("A_40238001237"))
                else -> super.transferKeyInternal(key)
            } ?: super.transferKeyInternal(key)
        }
    }

    /**
     * Store counterpart of motorBpWrapper. It also serves gas stations, because getIntentInfo
     * picks it for every type other than 1. Its detail-view and page-start events carry storeId
     * twice, under "storeid" or "id" and under "shop_id".
     */
    private val storeBpWrapper = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(event: String?): List<Pair<String, String>>? {
            return when (event) {
                "A_40239001244" -> mutableListOf(
                    Pair.create<String, String>("storeid", storeId),
                    Pair.create<String, String>("shop_id", storeId))
                "P_40239" -> mutableListOf(
                    Pair.create<String, String>("id", storeId),
                    Pair.create<String, String>("shop_id", storeId))
                else -> null
            }
        }

        override fun transferKeyInternal(key: String?): Set<BuryPoint> {
            return when (key) {
                "V243_VIEW_DETAIL" -> mutableSetOf(BuryPointFactory.normal("A_40239001244"))
                "V243_UNFOLLOW_USER" -> mutableSetOf(BuryPointFactory.normal("A_40239001243"))
                "V243_WAIT_MARK_SCORE" -> mutableSetOf(BuryPointFactory.normal("A_40239001245"))
                "V243_PAGE_START" -> mutableSetOf(BuryPointFactory.normal("P_40239"))
                "V243_GO_USER_BIO" -> mutableSetOf(BuryPointFactory.normal("A_40239001241"))
                "V243_FOLLOW_USER" -> mutableSetOf(BuryPointFactory.normal("A_40239001242"))
                else -> super.transferKeyInternal(key)
            } ?: super.transferKeyInternal(key)
        }
    }

    /**
     * Intent extra keys. The score type is an Int extra, and getIntentInfo defaults it to 1 when
     * it is absent.
     */
    companion object {
        @JvmField val EXTRA_STR_MOTOR_ID = "extra_str_motor_id"
        @JvmField val EXTRA_SCORE_TYPE = "extra_int_score_type"
        @JvmField val EXTRA_STR_STORE_ID = "extra_str_store_id"
        @JvmField val EXTRA_STR_NAME = "extra_str_name"
        @JvmField val EXTRA_IS_AUTH = "extra_bool_is_auth"

        /** 便捷入口：从任意上下文跳到油站评分详情页。 */
        fun launchGasolineDisplay(context: Context, storeId: String, storeName: String) {
            val intent = Intent(context, ScoreDisplayActivity::class.java)
            intent.putExtra(EXTRA_STR_STORE_ID, storeId)
            // Type 3 selects the gas-station branch in fetchAllData and in the score button
            // handler. No motor id is passed, so motorId ends up as an empty string.
            intent.putExtra(EXTRA_SCORE_TYPE, 3)
            intent.putExtra(EXTRA_STR_NAME, storeName)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context or a service.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * These views are looked up in initView and stay null until then, which is why every use goes
     * through a safe call.
     */
    private var recyclerView: RecyclerView? = null
    private var toolBar: ScoreDisplayPageToolBar? = null
    private var scoreButton: TextView? = null

    /**
     * Assigned in initPresenter. fetchAllData, the click handlers and onDestroy all dereference
     * it, so they must not run before initPresenter.
     */
    private lateinit var presenter: Contract.Presenter
    private lateinit var adapter: RvAdapter2<PandoraWrapperRvDataSet<DataSet.Data>>
    /**
     * storeId, motorId and displayName are set in getIntentInfo. Each falls back to an empty
     * string when its extra is missing.
     */
    private lateinit var storeId: String
    private lateinit var motorId: String
    private lateinit var displayName: String
    private var isAuth: Boolean = false
    /**
     * 1 is motorcycle, 2 is store and 3 is gas station. Any other value makes fetchAllData, the
     * score button and load more do nothing.
     */
    @Contract.ScoreType
    private var scoreType: Int = 1
    /**
     * Shared, mutable query state passed to every presenter fetch. fetchAllData resets it,
     * onCommentsLoaded advances page and lastPartId, and the login and token events set or clear
     * autherid.
     */
    private lateinit var queryDTO: QueryCommentsDto
    /**
     * Created in mountDataSet. fetchAllData calls reset on it, so mountDataSet must have run
     * before the first fetch, or the lateinit access throws.
     */
    private lateinit var loadMoreSupport: LoadMoreSupport
    /**
     * Holds the same data set that mountDataSet binds to the adapter; the divider predicate reads
     * rows from it.
     */
    lateinit var dataset: PandoraWrapperRvDataSet<DataSet.Data>

    /**
     * Binds the inherited stateView to the stub inside the decorated root before returning it, so
     * state changes are shown on this page's stub.
     */
    override fun decorRootView(rootView: View?): View {
        val root = super.decorRootView(rootView)
        stateView = StateView.bind(root.findViewById(R.id.state_view_stub))
        return root
    }

    /**
     * Restarts from the first page by setting page to 1 and clearing lastPartId. The author id is
     * written only when the user is logged in; otherwise any earlier value is kept. The score
     * summary and the first comment page for the current type are then requested.
     */
    override fun fetchAllData() {
        queryDTO.page = 1
        queryDTO.lastPartId = null

        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.hasLogin()) {
            queryDTO.autherid = userInfo.uid
        }
        loadMoreSupport.reset()

        when (scoreType) {
            1 -> {
                presenter.queryMotorScore(motorId)
                // The retry reuses the same queryDTO and passes itself as the listener, so a
                // failed retry can be retried again. setPage lets the caller write a page number
                // back into the query.
                presenter.fetchMotorComments(queryDTO, object : OnRetryClickListener {
                    override fun onRetryClick() {
                        presenter.fetchMotorComments(queryDTO, this)
                    }

                    override fun setPage(page: Int) {
                        queryDTO.page = (page)
                    }
                })
            }
            // Stores and gas stations both go through the store endpoints of the presenter, keyed
            // by storeId.
            2, 3 -> {
                presenter.queryStoreScore(storeId)
                presenter.fetchStoreComments(queryDTO, object : OnRetryClickListener {
                    override fun onRetryClick() {
                        presenter.fetchStoreComments(queryDTO, this)
                    }

                    override fun setPage(page: Int) {
                        queryDTO.page = (page)
                    }
                })
            }
        }
    }

    /**
     * Must run before initView. initPresenter passes scoreType to ScorePresenter, and fetchAllData
     * reads queryDTO. Example: type 2 with store id "s1" selects storeBpWrapper, tracks
     * V243_PAGE_START as P_40239 with id and shop_id set to "s1", and builds
     * QueryCommentsDto("s1").
     */
    override fun getIntentInfo() {
        super.getIntentInfo()
        val intent = intent
        if (intent != null) {
            scoreType = intent.getIntExtra(EXTRA_SCORE_TYPE, 1)
            storeId = intent.getStringExtra(EXTRA_STR_STORE_ID) ?: ""
            motorId = intent.getStringExtra(EXTRA_STR_MOTOR_ID) ?: ""
            displayName = intent.getStringExtra(EXTRA_STR_NAME) ?: ""
            isAuth = intent.getBooleanExtra(EXTRA_IS_AUTH, false)

            // The wrapper is chosen before the page-start event below, so that event is translated
            // by it.
            if (scoreType == 1) {
                bpContext.wrapBy(motorBpWrapper)
            } else {
                bpContext.wrapBy(storeBpWrapper)
            }
        }
        bpContext.track(BuryPointFactory.transfer("V243_PAGE_START"))
        // The DTO is keyed by motorId for motorcycles and by storeId for stores and gas stations.
        queryDTO = if (scoreType == 1) {
            QueryCommentsDto(motorId)
        } else {
            QueryCommentsDto(storeId)
        }
    }

    override fun getListAdLoader(): ListAdLoader {
        return ListAdLoader("-1000", this, ListAdExt("P_40238"))
    }

    override fun initListener() {
        // Every branch chains a login check and a missing-phone check, and onAllCheckLegal runs
        // only when both pass. Store and gas-station pages then ask the presenter whether a
        // locally stored score is awaiting approval, and show a toast instead of opening the
        // editor if so.
        scoreButton?.setOnClickListener {
            when (scoreType) {
                1 -> {
                    // Only the motorcycle and store branches log a click event; the gas-station
                    // branch logs none.
                    MotorLogManager.track("A_40238001240", Pair.create<String, String>("id", motorId))
                    CheckableJobs.getInstance().next(HasLoginCheckJob(this@ScoreDisplayActivity))
                        .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, this@ScoreDisplayActivity))
                        .onAllCheckLegal {
                            KtScoreCommitActivity.Starter.startForMotor(this@ScoreDisplayActivity, motorId)
                        }
                        .start()
                }
                2 -> {
                    MotorLogManager.track("A_40239001245",
                        Pair.create<String, String>("id", storeId),
                        Pair.create<String, String>("shop_id", storeId),
                        Pair.create<String, String>("pageId", "P_40239"))
                    CheckableJobs.getInstance().next(HasLoginCheckJob(this@ScoreDisplayActivity))
                        .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, this@ScoreDisplayActivity))
                        .onAllCheckLegal {
                            if (presenter.checkLocalExistApproveData()) {
                                CenterToast.showToast(getString(R.string.hint_score_in_review))
                            } else {
                                KtScoreCommitActivity.Starter.startForStore(this@ScoreDisplayActivity, storeId)
                            }
                        }
                        .start()
                }
                3 -> {
                    CheckableJobs.getInstance().next(HasLoginCheckJob(this@ScoreDisplayActivity))
                        .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, this@ScoreDisplayActivity))
                        .onAllCheckLegal {
                            if (presenter.checkLocalExistApproveData()) {
                                CenterToast.showToast(getString(R.string.hint_score_in_review))
                            } else {
                                KtScoreCommitActivity.Starter.startForGasoline(this@ScoreDisplayActivity, storeId)
                            }
                        }
                        .start()
                }
            }
        }

        // Hides the score button while the user scrolls toward later items. It shows the button
        // again on a scroll back, or on any scroll that happens while no drag or fling is active.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // true while the list is being dragged or flung
            var isScrolling: Boolean = false

            // isScrolling is true only while a touch drag or a fling is moving the list.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isScrolling) {
                    // Example: a drag reporting dy = 12 hides the button, and one reporting dy =
                    // -5 shows it.
                    scoreButton?.visibility = if (dy >= 0) View.GONE else View.VISIBLE
                } else if (scoreButton?.visibility != View.VISIBLE) {
                    scoreButton?.visibility = View.VISIBLE
                }
            }
        })

        // Fetches the next page only when page is above 1, that is, after onCommentsLoaded has
        // advanced it at least once. While the first page is still loading, page is 1 and the
        // request is skipped, so page 1 is not asked for twice.
        loadMoreSupport.setOnLoadMoreListener {
            when (scoreType) {
                1 -> if (queryDTO.page > 1) {
                    presenter.fetchMotorComments(queryDTO, object : OnRetryClickListener {
                        override fun onRetryClick() {
                            presenter.fetchMotorComments(queryDTO, this)
                        }

                        // onCommentsLoaded advances the page counter, so this retry listener
                        // leaves it alone.
                        override fun setPage(page: Int) {
                        }
                    })
                }
                2, 3 -> if (queryDTO.page > 1) {
                    presenter.fetchStoreComments(queryDTO, object : OnRetryClickListener {
                        override fun onRetryClick() {
                            presenter.fetchStoreComments(queryDTO, this)
                        }

                        override fun setPage(page: Int) {
                        }
                    })
                }
            }
        }
    }

    /**
     * Depends on scoreType already being read from the Intent. The first load starts as soon as
     * the presenter exists.
     */
    override fun initPresenter() {
        presenter = ScorePresenter(this, scoreType)
        fetchAllData()
    }

    override fun initView() {
        // recyclerView must be found before mountDataSet runs; otherwise the adapter, divider and
        // load-more support are attached to nothing.
        recyclerView = findViewById(R.id.rv_score_and_comment)
        toolBar = findViewById(R.id.tool_bar)
        scoreButton = findViewById(R.id.score_display_btn_rate)
        initPresenter()
        toolBar?.displayLeft(com.zennerel.emotofine.R.drawable.ic_back) { onBackPressed() }
        toolBar?.setTitle(displayName)

        toolBar?.displayTag("")
        setSimpleColoredShapeBackground(scoreButton, com.zennerel.emotofine.R.color.bg_ff3c08, listOf(45))
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setContentViewId(): Int {
        return R.layout.app_activity_score_display
    }

    /**
     * Links the given data set to a new adapter and registers which view-holder creator renders
     * each view-model class. It then wraps the adapter for load more and sets it on the list.
     */
    override fun mountDataSet(dataset: PandoraWrapperRvDataSet<DataSet.Data>) {
        this.dataset = dataset
        adapter = RvAdapter2(dataset)
        Pandora.bind2RecyclerViewAdapter(dataset.getDataSet(), adapter)

        // The motorcycle and store score boards share one view-holder creator; the newer board has
        // its own.
        dataset.registerDVRelation(ScoreBoardVO2.MotorScoreImpl::class.java, ScoreBoardVH2.Creator(null))
        dataset.registerDVRelation(ScoreBoardNewVO2.Impl::class.java, ScoreBoardNewVHCreator(null))
        dataset.registerDVRelation(ScoreBoardVO2.StoreScoreImpl::class.java, ScoreBoardVH2.Creator(null))
        dataset.registerDVRelation(ScoreCommentSectionVO2.Impl::class.java, ScoreCommentSectionVH2.Creator(null, false))
        // Handler for comment rows. It remembers the last clicked comment and handles navigation,
        // image preview, the more menu and deletion. The feed callbacks left with empty bodies do
        // nothing on this page.
        dataset.registerDVRelation(ScoreDisplayItemVO2.Impl::class.java, ScoreDisplayItemVHCreator(object : ScoreDisplayItemItemInteract() {
            private var clickBean: ScoreCommentItemBean? = null

            override fun getClickVO(): ScoreCommentItemBean? {
                return clickBean
            }

            override fun setClickVO(clickVo: ScoreCommentItemBean?) {
                clickBean = clickVo
            }

            override fun navigate2Detail(vo: FeedMomentVideoVO2) {
                // Moment ids that are empty or "0" are ignored.
                if (TextUtils.isEmpty(vo.momentId) || "0" == vo.momentId) {
                    return
                }
                navigate2Detail(vo.momentId, vo.type)
            }

            override fun navigate2MiniVideoList(vo: FeedMomentVideoVO2) {
                if (TextUtils.isEmpty(vo.momentId) || "0" == vo.momentId) {
                    return
                }
                // Moments without video info are not opened. momentId is parsed with toInt, so it
                // must be numeric once it passes the checks above, or the parse throws.
                vo.vodInfoEntity ?: return

                DetailActivity2.newInstance(context, vo.momentId.toInt(), vo.type)
            }

            override fun onImageClicked(imageIndex: Int, vo: FeedImageChunkVO2, clickView: View) {
                val activity = context
                // Passes null as the activity when context is not an Activity.
                ImagePreviewActivity.newInstance2(
                    if (activity is Activity) activity else null,
                    vo.allImagesDto, imageIndex, true, clickView, true)
            }

            override fun onMoreClick(commentItemBean: ScoreCommentItemBean?) {
                // Comments with id 0 get no menu. A null bean passes this check, but the let below
                // skips it.
                if (commentItemBean?.id == 0) {
                    return
                }
                commentItemBean?.let {
                    val shareConfig = buildShareConfig(commentItemBean)
                    // Tracking data for the share sheet. pageId follows the score type, while
                    // relation_id and id use storeId for every type.
                    val momentEvent = MoreEvent(
                        "A_400710124", "A_400710125",
                        Pair.create("reality_type", "moment_detail"),
                        Pair.create("reality_id", commentItemBean.momentId.toString()),
                        Pair.create("relation_type", "shop"),
                        Pair.create("relation_id", storeId),
                        Pair.create("pageId", if (scoreType == 1) "P_40238" else "P_40239"),
                        Pair.create("id", storeId)
                    )
                    val more = More.of(shareConfig, momentEvent)
                    // The delete action is offered only on the current user's own comments,
                    // matched by comparing the author id with the uid.
                    if (commentItemBean.userInfo.autherid == IUserInfoHolder.userInfo.uid) {
                        more.addAction(More.ActionConfig(
                            com.zennerel.emotofine.R.drawable.bd_icon_rubbish, "删除",
                            More.ActionClickListener { showDeleteDialog(commentItemBean) }
                        ))
                    }
                    more.show(activity)
                }
            }

            override fun onUserFieldClick(uid: String) {
                MotorLogManager.track("A_40238001236", Pair.create<String, String>("userid", uid))
            }

            // Opens the moment by id and type, then logs the detail-view event with the store id.
            override fun navigate2Detail(id: String, type: String) {
                if (TextUtils.isEmpty(id) || "0" == id) {
                    return
                }
                IntentUtil.toIntent(context, id, type)
                MotorLogManager.track("A_40239001244",
                    Pair.create<String, String>("moment_id", id),
                    Pair.create<String, String>("shop_id", storeId))
            }

            override fun track(tag: String, momentId: String, realityId: String, type: String) {
            }

            override fun onActionShareClicked(vo: FeedMomentActionVO2) {
            }

            override fun requestAddMomentReply(vo: FeedMomentActionVO2) {
            }

            override fun requestReplyComment(itemVo: FeedMomentActionItemVO2, parentVo: FeedMomentActionVO2) {
            }

            override fun navigate2Detail(vo: FeedChunkVO) {
            }

            override fun onPraiseClick(vo: FeedMomentActionVO2) {
            }

            private fun showDeleteDialog(commentItemBean: ScoreCommentItemBean) {
                // The dialog's callback receives the clicked view and passes it on to deleteScore.
                val dialog = CommonDialog(activity, null, "确定要删除吗？", "点错了", "确定") { deleteScore(commentItemBean, it) }
                dialog.showDialog()
            }

            private fun deleteScore(commentItemBean: ScoreCommentItemBean, v: View) {
                // Deletes by tempId, through the motorcycle or store endpoint depending on
                // scoreType.
                if (scoreType == 1) {
                    presenter.deleteMotorScore(commentItemBean.tempId.toString())
                } else {
                    presenter.deleteStoreScore(commentItemBean.tempId.toString())
                }
            }
        }))

        // State rows span the full width and are 300 dp tall.
        dataset.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, Utility.dip2px(300f)))
        dataset.registerDVRelation(ScoreLabelFlexBoxVO2.Impl::class.java, ScoreLabelFlexboxVHCreator(ScoreLabelInteract()))

        // The divider predicate is true for every row that is not a comment row. The second test
        // only matches rows the first test already accepts. So a score board row gives true, and a
        // comment row gives false.
        recyclerView?.addItemDecoration(Divider.generalRvDividerM14(context, 1) { position ->
            dataset.getDataByIndex(position) !is ScoreDisplayItemVO2.Impl
                    || dataset.getDataByIndex(position) is ScoreBoardNewVO2.Impl
        })

        // The RecyclerView receives the load-more wrapper's adapter rather than adapter itself, so
        // rows added by HeaderFooterAdapter and LoadMoreSupport appear alongside the data rows.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter)).also {
            recyclerView?.adapter = it.adapter
        }
        recyclerView?.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Share card for one comment. The picture is the first image URL, or "" when the comment has
     * no images. The title names the viewer when logged in (uid > 0) and the comment's author
     * otherwise, followed by displayName. The link and the share id both use the comment id.
     * Example: with uid 0, author "A" and displayName "X", the title starts with "A", then "X".
     */
    private fun buildShareConfig(commentItemBean: ScoreCommentItemBean): More.ShareConfig {
        val pic = if (Check.isListNullOrEmpty(commentItemBean.imageInfoList)) "" else commentItemBean.firstImageUrl ?: ""
        val userInfo = IUserInfoHolder.userInfo
        val userName = if (userInfo.uid > 0) userInfo.username else commentItemBean.userInfo.auther
        val title = "${userName}发现了${displayName}" + "的优质评价内容，快来看看！"
        val text = "这是我在车友汇里发现的，只分享给你哦！"
        val link = "https://m.app.example/circle-article/${commentItemBean.id}?share=true"
        return More.ShareConfig(title, text, pic, link, "moment_detail", commentItemBean.id)
    }

    override fun setLoadMoreEnable(enable: Boolean) {
        loadMoreSupport.setEnable(enable)
    }

    /**
     * Advances the paging state for the next request. page becomes page + 1, and lastPartId
     * becomes the last item's id as a string, or null for a null or empty list. Example: page 1
     * returning 20 items whose last id is 987 leaves page 2 and lastPartId "987", which the
     * load-more listener then sends.
     */
    override fun onCommentsLoaded(page: Int, items: List<ScoreCommentItemBean>?) {
        queryDTO.page = (page + 1)

        queryDTO.lastPartId = (items?.let {
            if (it.isNotEmpty()) {
                val last = it.last()?.id
                last
            } else {
                null
            }
        }?.toString())

        // The items and the count 20 are handed to LoadMoreSupport.loadFinish, which settles the
        // load-more state.
        LoadMoreSupport.loadFinish(loadMoreSupport, items, 20, false)
    }

    override fun onLoadMoreError(listener: OnRetryClickListener?) {
        // Shows the load-more error together with the retry listener supplied by the presenter.
        loadMoreSupport.showError(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate and unregistered in onDestroy, so the subscribers below
        // only fire while the activity is alive.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistered before the presenter is destroyed, so no event handler reaches it
        // afterwards.
        EventBus.getDefault().unregister(this)
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun trackSwitchPoint(extraTag: Int) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoreScoreSuccessEvent(event: StoreScoreSuccess) {
        // Only scores for this store are handled. The new score is added locally through the
        // presenter instead of reloading the list, and the list then scrolls to the top.
        if (event.storeId == storeId) {
            presenter.addLocalDto(event.localDto)
            recyclerView?.scrollToPosition(0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMotorScoreSuccessEvent(event: MotorScoreSuccess) {
        // A new score for this motorcycle triggers a full reload from page 1.
        if (event.mId == motorId) {
            fetchAllData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // fetchAllData also writes the uid when the user is logged in, and it starts over from
        // page 1.
        queryDTO.autherid = (IUserInfoHolder.userInfo.uid)
        fetchAllData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenInvalidEvent(event: TokenErrorEntity) {
        // Resets the button label and drops the author filter. Nothing is refetched until the next
        // reload.
        scoreButton?.setText("我要评分")
        queryDTO.autherid = null
    }

}
