/*
 * Drives the home tab that lists posts from followed users. The feed has three phases: the
 * followed-users feed, a card of recommended authors when nothing is followed, and a "selected
 * content" list appended once the followed feed runs out. Requests go through ForumApi and
 * AccountApi, and results are written into the shared PandoraRealRvDataSet that feeds the
 * RecyclerView. The paging cursor, the hasMoreContent phase flag and the login-pending state are
 * shared across callbacks and EventBus handlers. initRecyclerView must run before any load,
 * refresh or header call, because it assigns the lateinit adapter and load-more fields.
 */
package com.ralrarix.motorfans.modules.index.followuser

import android.text.TextUtils
import android.util.ArrayMap
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.param.FollowUserContentParam
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.burylog.home.BP_FollowUser
import com.ralrarix.motorfans.business.ad.listloader.AdLoadCallback
import com.ralrarix.motorfans.business.ad.listloader.AdParam
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.business.ad.vh.AdBannerImageVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.toast.IndexToast
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.AppVhUnReadNotifyBinding
import com.ralrarix.motorfans.entity.BannerListEntity
import com.ralrarix.motorfans.entity.base.AuthorEntity
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.FeedCollectionModel
import com.ralrarix.motorfans.modules.feed.HomeNearDvPresenter
import com.ralrarix.motorfans.modules.feed.history.applyReadRecord
import com.ralrarix.motorfans.modules.global.widget.rc.FeedRcVO2
import com.ralrarix.motorfans.modules.home.collection.IndexCollectionListActivity
import com.ralrarix.motorfans.modules.home.recommend.CollectionHelper
import com.ralrarix.motorfans.modules.home.vo.IndexCollectionVoImpl
import com.ralrarix.motorfans.modules.index.feed.circle.UnReadNotifyItemInteract
import com.ralrarix.motorfans.modules.index.feed.circle.UnReadNotifyVHCreator
import com.ralrarix.motorfans.modules.index.feed.circle.UnReadNotifyVO2
import com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserImageItemInteract
import com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserImageVHCreator
import com.ralrarix.motorfans.modules.index.followuser.widget.FollowUserImageVO2
import com.ralrarix.motorfans.modules.index.followuser.widget.IRecommendItem
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendCircleVO2
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendGoFeedItemInteract
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendGoFeedVHCreator
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendGoFeedVO2
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendPageItemInteract
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendPageVHCreator
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendPageVO2
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendSelectedContentTitleItemInteract
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendSelectedContentTitleVHCreator
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendSelectedContentTitleVO2
import com.ralrarix.motorfans.modules.index.followuser.widget.RecommendUserVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

@BP_FollowUser
class FollowUserPresenter(view: FollowUserContract.IView) : BasePresenter<FollowUserContract.IView>(view),
    FollowUserContract.Presenter {

    /**
     * Assigned only in initRecyclerView; it wraps the RvAdapter2 built there, so header calls such
     * as clearUnReadNotify fail with an uninitialised-property error if they run earlier.
     */
    lateinit var headerFooterAdapter: HeaderFooterAdapter<*>
    /**
     * Assigned only in initRecyclerView; resetData, every load callback and the loadMore listener
     * depend on it.
     */
    lateinit var loadMoreSupport: LoadMoreSupport

    /**
     * The one layout manager this presenter installs; isUsingLinearLayout compares it by identity
     * against the RecyclerView's current manager.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(view.getAttachedContext())
    }

    /**
     * Created in initRecyclerView and null until then, hence the safe calls at each collectItem
     * site.
     */
    private var ctrPresenter: CtrRecyclerPresenter? = null

    /**
     * A single reused value object whose count is updated in place each time setNewListCount shows
     * the header.
     */
    private val unReadNotifyVO: UnReadNotifyVO2.Impl by lazy { UnReadNotifyVO2.Impl() }

    /**
     * Built once with a bare FrameLayout as parent; its itemView is what setNewListCount adds as a
     * header and clearUnReadNotify removes. The refresh click asks the view to refresh instead of
     * calling this presenter directly.
     */
    private val unReadNotifyVh: DataBindingViewHolder<UnReadNotifyVO2, AppVhUnReadNotifyBinding> by lazy {
        val creator =
            UnReadNotifyVHCreator(object : UnReadNotifyItemInteract {
                override fun onRefreshClicked(vo: UnReadNotifyVO2) {
                    MotorLogManager.track("A_10209001522")
                    view.executeRefresh()
                }
            })

        creator.createViewHolder(
            FrameLayout(
                view.getAttachedContext()
            )
        ).apply {
            setData(unReadNotifyVO)
        }
    }
    /**
     * The single list behind the adapter; recommendation cards, feed items, ads and the
     * selected-content title and end items all live here, and every load path mutates it.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Created lazily so the view's lifecycle owner is read only when first needed, at attachView
     * in initRecyclerView.
     */
    val listAdLoader: ListAdLoader by lazy {
        ListAdLoader(
            "15",
            view.getLifecycleOwner(),
            ListAdExt("P_10209")
        )
    }

    /**
     * The first callback fetches collection data for the current page, and only when the appended
     * batch is non-empty; its disposable is tracked so resetData can cancel it. The second
     * callback removes the items supplied by the model from the list in one transaction, followed
     * by one notifyChanged.
     */
    private val feedCollectionModel = FeedCollectionModel(
        { model, data ->
            model.takeIf { data.isNotEmpty() }?.let {
                it.fetchCollectionDates(page.toString(), data)?.let { disposable ->
                    addDisposable(disposable)
                }
            }
        },
        {
            dataSet.startTransaction()
            it().forEach { data ->
                dataSet.remove(data)
            }
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        })

    /**
     * Lazily built feed renderer. The anonymous wrapper translates the internal event keys raised
     * by feed items into this page's tracking points and context parameters; keys not matched here
     * fall back to the superclass.
     */
    private val homeNearDvPresenter: HomeNearDvPresenter by lazy {
        HomeNearDvPresenter(view.getAttachedContext(),
            10,
            object : BuryPointContextWrapper() {
                // Only two keys get extra context pairs, and each gets a fixed list; any other key
                // returns null.
                override fun createContextDataInternal(pointKey: String): MutableList<Pair<String, String>>? {
                    if (TextUtils.equals(
                            pointKey,
                            "transfer_bottom_share"
                        )
                    ) {
                        return mutableListOf<Pair<String, String>>().apply {
                            add(
                                Pair.create(
                                    "pageId",
                                    "P_10209"
                                )
                            )
                            add(Pair.create("relation_type", "NULL"))
                            add(Pair.create("relation_id", "NULL"))
                        }
                    }

                    if (TextUtils.equals(
                            pointKey,
                            "transfer_zone_detail"
                        )
                    ) {
                        return mutableListOf<Pair<String, String>>().apply {
                            add(Pair.create(
                                "pageId",
                                "P_10029"))
                            add(Pair.create("tag", "关注"))
                        }
                    }

                    return null;
                }

                // Each matched key maps to exactly one BuryPoint; the checks run in order and the
                // first match wins.
                override fun transferKeyInternal(original: String): Set<BuryPoint> {
                    if (TextUtils.equals(original, "index_feed_item_key")) {
                        return setOf(BuryPointFactory.normal("A_10209001165"))
                    }

                    if (TextUtils.equals(original, "transfer_bottom_praise")) {
                        return setOf(BuryPointFactory.normal("A_10209001209"))
                    }

                    if (TextUtils.equals(
                            original,
                            "transfer_follow_user"
                        )
                    ) {
                        return setOf(BuryPointFactory.normal("A_10209003522"))
                    }

                    if (TextUtils.equals(original, "see_all_comment")) {
                        return setOf(BuryPointFactory.normal("A_10209001047"))
                    }

                    if (TextUtils.equals(
                            original,
                            "transfer_topic_add_comments"
                        )
                    ) {
                        return setOf(BuryPointFactory.normal("A_10209001210"))
                    }

                    if (TextUtils.equals(
                            original,
                            "transfer_bottom_share"
                        )
                    ) {
                        return setOf(BuryPointFactory.normal("S_00000000000116"))
                    }

                    if (TextUtils.equals(
                            original,
                            "transfer_zone_detail"
                        )
                    ) {
                        return setOf(BuryPointFactory.normal("A_10029004285"))
                    }

                    return super.transferKeyInternal(original)
                }
            }, view.getChildFragmentManager()
        )
    }

    /**
     * Threshold for the recommendation card. getRecommendList hides the card when fewer than this
     * many authors come back, and follow reloads the card once this many of its entries are
     * selected.
     */
    private val minFollowCount: Int = 6
    /**
     * Sent as the limit for both the followed-content and selected-content requests.
     */
    private val pagerSize = 20
    /**
     * 1-based page of the followed feed. It is advanced after each successful response, including
     * an empty one that still reports more.
     */
    private var page: Int = 1
    /**
     * 1-based page of the selected-content list. It only advances on a non-empty response, so a
     * failed or empty load retries the same page.
     */
    private var selectedPage = 1

    /**
     * These three values form the cursor sent with the next followed-content request.
     * updatePagingCursor sets them from the last plain item of each page, and resetData nulls
     * them.
     */
    private var lastPartId: String? = null
    private var lastScore: String? = null
    private var lastTime: String? = null

    /**
     * Codes stored in pendingActionState while the user is sent to log in; pendingAction (0) means
     * nothing pending.
     */
    private val pendingFollowOne = 1
    private val pendingFollowAll = 2
    private var pendingAction = 0
    private var pendingActionState: Int = pendingAction
    /**
     * Set before getRecommendList to mark a reload of the recommendation card only. When set, the
     * success path consumes it and does not load selected content again.
     */
    private var changeRecommend: Boolean = false

    /**
     * The current recommendation card. It is kept even after being cleared from the list so it can
     * be re-added, and it is set to null once a first page of followed content arrives.
     */
    private var recommendPage: RecommendPageVO2.Impl? = null
    /**
     * Set when a login completes with no pending follow action; the next setNewListCount call
     * consumes it and triggers a refresh.
     */
    private var pendingRefresh: Boolean = false
    /**
     * Phase flag: true while the followed feed may still have pages, false once the presenter
     * switches to selected content. The loadMore lambda branches on it.
     */
    private var hasMoreContent: Boolean = true
    /**
     * Id of the first item of the last shown first page; -1 after a failure or an empty page, so
     * the next non-empty first page counts as changed.
     */
    private var lastTopId = -1

    /**
     * Registration happens at construction and is undone in onDestroy, so the presenter receives
     * follow and login events for its whole life.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * 加载更多
     */
    private val loadMore = {
        MotorLogManager.track("S_00000000000075")
        if (hasMoreContent) {
            // Still in the followed phase: fetch the next page using the stored cursor.
            loadFollowUserContent()
        } else {
            // Followed feed exhausted: each further scroll pulls the next page of selected content
            // instead.
            loadSelectedContent()
        }
    }

    /**
     * Passed to the line-divider helper. It returns false only for an in-range position whose item
     * is none of the listed card, ad, state or recommendation types and whose next item is neither
     * a FeedRcVO2 nor an ad banner. Any other case returns true, including an out-of-range
     * position.
     */
    private var isFullSpanItem: (position: Int) -> Boolean = { position ->
        var result = true
        if (position >= 0 && position < dataSet.count) {
            val currentData: Any?
            val nextData: Any?

            currentData = dataSet.getDataByIndex(position)
            nextData = dataSet.getDataByIndex(position + 1)

            if (currentData !is BannerListEntity && currentData !is StateViewVO2
                && currentData !is AdBannerImageVO2.Impl && currentData !is FeedRcVO2
                && nextData !is FeedRcVO2 && nextData !is AdBannerImageVO2.Impl
                && currentData !is RecommendPageVO2.Impl && currentData !is RecommendGoFeedVO2.Impl
            ) {
                result = false
            }
        }
        result
    }

    /**
     * Called at the start of every successful load so a stale unread header never stays above
     * freshly loaded content.
     */
    private fun clearUnReadNotify() {
        view?.cancelRedDot()
        headerFooterAdapter.removeHeaderView(unReadNotifyVh.itemView)
    }

    /**
     * Runs on a login event. Both pending follow codes resolve to the same bulk follow of the
     * card's unselected users. A login with nothing pending defers a refresh to the next
     * setNewListCount. Either way the pending state is cleared afterwards.
     */
    private fun restoreAfterLogin() {
        if (Utility.checkHasLogin()) {
            when (pendingActionState) {
                pendingFollowOne -> {
                    followSelectedRecommend()
                    pendingRefresh = false
                }
                pendingFollowAll -> {
                    followSelectedRecommend()
                    pendingRefresh = false
                }
                else -> {
                    pendingRefresh = true
                }
            }
        }

        // Resetting here means an action recorded before login is replayed at most once.
        pendingActionState = pendingAction
    }

    /**
     * collectUnselectedUserIds returns null when there is nothing to follow, which makes
     * followUsers show its prompt toast.
     */
    private fun followSelectedRecommend() {
        followUsers(collectUnselectedUserIds())
    }

    /**
     * Reset comes first so the cursor, page numbers and in-flight requests are cleared before the
     * list empties and page 1 is requested.
     */
    fun executeRefresh() {

        MotorLogManager.track("S_00000000000071")
        resetData()
        dataSet.clearAllData()

        this.loadFollowUserContent()
    }

    /**
     * ids is the same list object as list, so removing the user's own uid also changes what
     * joinToString sends. Example: [5, 9] with own uid 9 posts "5". If only the own uid was
     * present, nothing is posted and the view is refreshed. A null or empty argument shows a
     * prompt toast.
     */
    private fun followUsers(list: ArrayList<Int>?) {
        list?.takeIf { it.isNotEmpty() }?.let { ids ->
            val userInfo = IUserInfoHolder.userInfo
            if (ids.contains(userInfo.uid)) {
                ids.remove(userInfo.uid)
            }

            if (ids.isEmpty()) {
                view?.executeRefresh()
            } else {
                view?.showLoadingDialog("正在努力关注...")
                addDisposable(
                    AccountApi.Manager.api
                        .postFollowUsers(list.joinToString(","), userInfo.uid.toString())
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                            override fun onFailure(e: RetrofitException?) {
                                view?.dismissLoadingDialog()
                                super.onFailure(e)
                            }

                            // A bulk follow changes which authors are still worth recommending, so
                            // the card is reloaded. changeRecommend keeps that reload from
                            // fetching selected content again.
                            override fun onSuccess(response: String?) {
                                view?.dismissLoadingDialog()
                                changeRecommend = true
                                getRecommendList()
                            }
                        })
                )
            }

        } ?: CenterToast.showToast("请勾选你喜欢的人")
    }

    /**
     * Follows one author from the card. On success the matching entry is marked selected and a
     * FollowPeopleEvent with followType 0 is posted. onUserFollowChangedEvent turns that type back
     * into isSelected = true, so other screens and this list agree.
     */
    fun follow(uid: String) {
        addDisposable(
            AccountApi.Manager.api
                .followSomeone(uid, IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Int?>() {
                    override fun onSuccess(t: Int?) {

                        dataSet.startTransaction()

                        recommendPage?.itemDataList
                            ?.withIndex()!!
                            .forEach { indexedValue ->
                                val item = indexedValue.value
                                // Card entries are matched by clickId as a string. A uid that is
                                // not numeric is posted in the event as author id 0.
                                if (item.clickId == uid) {
                                    item.isSelected = true

                                    EventBus.getDefault().post(
                                        FollowPeopleEvent(
                                            (uid.toIntOrNull() ?: 0),
                                            0
                                        )
                                    )
                                }
                            }

                        // An exact comparison: the card reloads on the follow that brings the
                        // selected count to minFollowCount (6), e.g. the sixth follow, and not on
                        // later ones.
                        if (recommendPage?.itemDataList!!.filter { it.isSelected }.size == minFollowCount) {
                            this@FollowUserPresenter.getRecommendList()
                        }


                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()

                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                    }
                }))


    }

    /**
     * Carries the page number, the cursor from the previous page and the page size. The cursor
     * fields stay null on page 1 after resetData.
     */
    private fun buildContentParam(): FollowUserContentParam {

        return FollowUserContentParam().apply {
            this.page = this@FollowUserPresenter.page.toString()
            lastPartId = this@FollowUserPresenter.lastPartId
            lastTime = this@FollowUserPresenter.lastTime
            lastScore = this@FollowUserPresenter.lastScore
            type = "1"
            digest = "3"

            limit = this@FollowUserPresenter.pagerSize.toString()
        }
    }

    /**
     * Loads authors to recommend and sends the uid only when logged in. An empty answer goes
     * straight to selected content. A non-empty one shows the card at the top of the list and,
     * unless changeRecommend is set, starts selected content below it.
     */
    fun getRecommendList() {
        addDisposable(
            ForumApi.Factory.api.getRecUserList(
                null,
                if (Utility.checkHasLogin()) IUserInfoHolder.userInfo.uid.toString() else null
            )
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :
                    CommonRetrofitSubscriber<List<AuthorEntity>?>() {
                    // The error view's retry calls this method again, not a full refresh.
                    override fun onFailure(e: RetrofitException?) {
                        finishRefreshing()
                        view?.showErrorView(e?.msg ?: "连接错误") { getRecommendList() }
                    }

                    override fun onSuccess(t: List<AuthorEntity>?) {
                        finishRefreshing()
                        // Nothing to recommend: the list is cleared and the page moves to the
                        // selected-content phase.
                        if (t.isNullOrEmpty()) {
                            hasMoreContent = false
                            dataSet.startTransaction()
                            dataSet.clearAllData()
                            dataSet.endTransaction()
                            loadSelectedContent()
                        } else {
                            // 切换到线性布局并显示推荐列表
                            view?.changeLayoutManager(linearLayoutManager)

                            dataSet.startTransaction()

                            // First display of the card: everything else is cleared so the card
                            // sits alone at index 0.
                            if (recommendPage == null) {
                                recommendPage =
                                    RecommendPageVO2.Impl("内容大咖", "勾选关注你喜欢的人")

                                dataSet.clearAllData()
                                dataSet.add(recommendPage)
                            }

                            // Covers a card that still exists but was cleared from the list, e.g.
                            // after the too-few-authors case below; it is re-added as the only
                            // item.
                            if ((dataSet.dataSet as RealDataSet<*>).indexOf(recommendPage) < 0) {
                                dataSet.clearAllData()
                                dataSet.add(recommendPage)
                            }

                            val dataList = mutableListOf<IRecommendItem>()

                            t.forEach { dataList.add(RecommendUserVO2.Impl(it)) }

                            recommendPage?.itemDataList = dataList

                            // Example: 4 authors returned (< 6) shows a toast and empties the
                            // list, while recommendPage keeps its 4 items for later reuse.
                            if (dataList.size < minFollowCount) {
                                CenterToast.showToast("您已经关注很多人啦，快去看看他们发布的内容吧")
                                dataSet.clearAllData()
                            }

                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()

                            // The flag is consumed here, so only the next reload after a change or
                            // bulk follow skips selected content.
                            if (changeRecommend) {
                                changeRecommend = false
                            } else {
                                hasMoreContent = false
                                loadSelectedContent()
                            }

                            // Scrolls to the top so the refreshed card is visible.
                            linearLayoutManager.scrollToPositionWithOffset(0, 0)
                        }
                    }
                })
        )
    }

    /**
     * Loads one page of the followed feed with ads merged in. Page 1 drops earlier ad state via
     * isDrop. Each DTO maps to its homeNearItemVo and DTOs without one are dropped from the
     * display list.
     */
    private fun loadFollowUserContent() {
        listAdLoader.enableGlobal()
        listAdLoader.mergeAdRequest(
            ForumApi.Factory.api.getFollowUserContent(buildContentParam().toParam())
                .applyReadRecord(),
            AdParam(
                page = page,
                isDrop = (page == 1)
            ),
            { origin: List<IndexDTO>? ->
                mutableListOf<DataSet.Data>().apply {
                    origin?.mapNotNull { it.homeNearItemVo }?.let { addAll(it) }
                }
            },
            object : AdLoadCallback<List<IndexDTO>> {
                // refreshEnd is called for any page. Page 1 failures show a full error view whose
                // retry is a complete refresh, while later pages show the load-more error row.
                override fun onFailed(e: RetrofitException) {
                    view?.refreshEnd()
                    lastTopId = -1
                    if (page == 1) {
                        view?.refreshEnd()
                        view?.showErrorView(e.msg ?: "连接错误") {
                            view?.executeRefresh()
                        }
                    } else {
                        // The retry puts the presenter back in the followed phase before
                        // requesting the same page again; page was not advanced by the failure.
                        this@FollowUserPresenter.loadMoreSupport.showError {
                            hasMoreContent = true
                            this@FollowUserPresenter.loadFollowUserContent()
                        }
                    }
                }

                override fun onSuccess(
                    origin: List<IndexDTO>?,
                    display: List<DataSet.Data>,
                    page: JsonElement?
                ) {
                    // Any successful response removes the unread header.
                    clearUnReadNotify()

                    // The has-more flag comes from the paging element of the response, not from
                    // the list size.
                    val hasMore = PagingResultData.parseHasMore(page)
                    when {
                        // Empty page that still reports more: the page number advances without
                        // adding items, so the next load-more asks for the following page.
                        origin.isNullOrEmpty() -> {
                            if(hasMore){
                                if (this@FollowUserPresenter.page == 1) {
                                    this@FollowUserPresenter.loadMoreSupport.reset()
                                }
                                this@FollowUserPresenter.loadMoreSupport.endLoadMore()
                                this@FollowUserPresenter.page++
                            } else {
                                // Empty first page with nothing more means nothing is followed, so
                                // the recommendation card is shown and cached collection data is
                                // dropped. An empty later page only ends the followed phase.
                                if (this@FollowUserPresenter.page == 1) {
                                    getRecommendList()
                                    feedCollectionModel.clearAll()
                                } else {
                                    hasMoreContent = false
                                    this@FollowUserPresenter.loadSelectedContent()
                                }
                            }
                            lastTopId = -1
                        }

                        else -> {
                            // Cursor is taken before the list is touched so the next request
                            // continues after this page.
                            updatePagingCursor(origin)

                            if (this@FollowUserPresenter.page == 1) {
                                loadMoreSupport.reset()

                                // 切换到线性布局并显示关注用户的内容
                                view?.changeLayoutManager(linearLayoutManager)

                                recommendPage = null
                                view?.refreshEnd()
                                // Example: previous top id 120 and new top id 135 shows the update
                                // toast, but only while the view is in front. After a reset to -1
                                // any non-empty first page shows it.
                                if (lastTopId != origin[0].id && view.isFrontend()) {
                                    IndexToast.showToast("关注内容已更新")
                                }
                                // First page replaces the whole list, including any recommendation
                                // card, which is why recommendPage was nulled above; later pages
                                // append.
                                dataSet.setData(display)
                            } else {
                                dataSet.addAll(display)
                            }

                            loadMoreSupport.endLoadMore()
                            // origin is non-empty in this branch, so index 0 exists.
                            lastTopId = origin[0].id
                            ctrPresenter?.collectItem()
                            feedCollectionModel.handleOnAppend(display)

                            // Last page of the followed feed: selected content is appended right
                            // away, starting at selectedPage.
                            if (!hasMore) {
                                hasMoreContent = false
                                this@FollowUserPresenter.loadSelectedContent()
                            }

                            // Advanced only after the items and cursor are stored, for both first
                            // and later pages.
                            this@FollowUserPresenter.page++
                        }
                    }
                }
            }
        )
    }

    /**
     * Walks the page backwards and takes the last item that is neither a collection type nor
     * banner_detail. Example: [post 41, collection, banner_detail] sets the cursor to post 41. If
     * every item is skipped, the previous cursor is left unchanged.
     */
    private fun updatePagingCursor(list: List<IndexDTO>) {
        var idx = list.size - 1

        while (idx >= 0) {
            val itemDTO = list[idx--]
            if (CollectionHelper.isCollectionType(itemDTO.type) || ("banner_detail" == itemDTO.type)) continue
            lastPartId = itemDTO.id.toString()
            lastScore = itemDTO.lastScore;
            lastTime = itemDTO.dateline.toString()
            break
        }
    }

    /**
     * Shared by both getRecommendList callbacks so the header and refresh indicator are cleared
     * whatever the outcome.
     */
    private fun finishRefreshing() {
        clearUnReadNotify()
        view?.refreshEnd()
    }

    /**
     * Wires everything the loaders rely on: the ad loader, view-data relations for each item type,
     * CTR collection, and the adapter chain of RvAdapter2, then HeaderFooterAdapter, then the
     * load-more wrapper. It must run before any refresh or load because it assigns
     * headerFooterAdapter, loadMoreSupport and ctrPresenter.
     */
    fun initRecyclerView(recyclerView: RecyclerView) {
        listAdLoader.attachView(recyclerView, dataSet)
        dataSet.registerDVRelation(
            FollowUserImageVO2.Impl::class.java, FollowUserImageVHCreator(
                object : FollowUserImageItemInteract {
                    override fun onImageClick(data: FollowUserImageVO2) {
                        MotorLogManager.track(
                            "A_10209001524",
                            android.util.Pair("type", data.type)
                        )

                        IndexCollectionListActivity.actionStart(
                            view.getAttachedContext(), data.id, data.type, data.title
                        )
                    }
                }
            )
        )

        // Only collection "more" clicks are handled; the other callbacks are left empty here.
        homeNearDvPresenter.addOnActionCallBack(object : BaseFeedDvPresenter.OnActionCallBack {
            override fun navigate2CarMore(type: String) {}

            override fun onDislikeClicked(
                vo: IndexDTO,
                clickedView: View
            ) {

            }

            override fun onMomentLinkClickCallBack(id: String, type: String, momentId: String) {}

            override fun onCollectionMoreClick(
                moduleId: String,
                type: String,
                title: String
            ) {
                MotorLogManager.track(
                    "A_10209001524",
                    android.util.Pair("type", type)
                )
                view?.getAttachedContext()?.let {
                    ApplicationContext.getActivityContext(it)?.let { activity ->
                        IndexCollectionListActivity.actionStart(
                            activity, moduleId, type, title
                        )
                    }
                }

            }
        })

        homeNearDvPresenter.injectCollectionFollowEvent("A_10029000949")

        homeNearDvPresenter.bindDVRelation(dataSet)
        // Reads dataSet.dataSet lazily through the lambda, so CTR collection always sees the
        // current list contents.
        ctrPresenter = CtrRecyclerPresenter(
            recyclerView,
            NormalCtrCollectListener { dataSet.dataSet },
            "P_10209",
            "A_10209001670",
            view.getLifecycleOwner().lifecycle
        )

        ctrPresenter?.let {
            it.appendCtrDataHandler(ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
                // Keys IndexDTO exposure records by the item id. A null data yields the string
                // "null", from Kotlin's toString on null.
                put(IndexDTO::class.java, object : CtrDataHandler<IndexDTO?>() {
                    override fun handle(ctrBuilder: CtrBuilder, data: IndexDTO?) {
                        ctrBuilder.setRealityId(data?.id.toString())
                    }
                })
            })

            homeNearDvPresenter.bindCtrPresenter(it)
        }
        // Card interactions. Follow actions made while logged out record a pending code and start
        // login, and restoreAfterLogin replays them once the login event arrives.
        dataSet.registerDVRelation(
            RecommendPageVO2.Impl::class.java, RecommendPageVHCreator(
                object : RecommendPageItemInteract {
                    // Follow-all acts on entries not yet selected, because the selected ones are
                    // already followed.
                    override fun onFollowAllClick(dataList: List<IRecommendItem>) {
                        super.onFollowAllClick(dataList)
                        MotorLogManager.track("A_10209001520")
                        if (Utility.checkHasLogin()) {
                            this@FollowUserPresenter.followSelectedRecommend()
                        } else {
                            pendingActionState = pendingFollowAll
                            Utility.startLogin(view?.getAttachedContext())
                        }
                    }

                    // The single follow is not replayed after login: restoreAfterLogin maps this
                    // code to the bulk follow of every unselected entry.
                    override fun onFollowOneClick(data: RecommendUserVO2) {
                        if (Utility.checkHasLogin()) {
                            MotorLogManager.track(
                                "A_10209001208",
                                Pair.create("userid", data.authorId.toString())
                            )
                            this@FollowUserPresenter.follow(data.authorId.toString())
                        } else {
                            pendingActionState = pendingFollowOne
                            Utility.startLogin(view?.getAttachedContext())
                        }
                    }

                    override fun onNavigate2TopicDetail(vo: RecommendCircleVO2) {
                        super.onNavigate2TopicDetail(vo)
                    }

                    override fun onUnFollowOneClick(data: RecommendUserVO2) {
                        if (Utility.checkHasLogin()) {
                            MotorLogManager.track(
                                "A_10209001005",
                                Pair.create("userid", data.authorId.toString())
                            )
                            // Unfollow only happens after the user confirms in the dialog; the
                            // cancel action does nothing.
                            CommonDialog(
                                view.getAttachedContext(),
                                "",
                                "确定要取消关注吗？",
                                "放弃",
                                "确定",
                                {},
                                { this@FollowUserPresenter.unFollow(data.authorId.toString()) }
                            ).showDialog()
                        } else {
                            pendingActionState = pendingAction
                            Utility.startLogin(view?.getAttachedContext())
                        }

                    }

                    // Loads a fresh batch of authors into the existing card without loading
                    // selected content again.
                    override fun onChangeClick() {
                        MotorLogManager.track("A_10209001519")
                        changeRecommend = true
                        getRecommendList()
                    }

                    override fun onNextClick() {

                    }
                }
            )
        )
        dataSet.registerDVRelation(
            RecommendSelectedContentTitleVO2.Impl::class.java,
            RecommendSelectedContentTitleVHCreator(object :
                RecommendSelectedContentTitleItemInteract {})
        )
        dataSet.registerDVRelation(
            RecommendGoFeedVO2.Impl::class.java, RecommendGoFeedVHCreator(
                object : RecommendGoFeedItemInteract {
                    override fun onFindClick() {
                        MotorLogManager.track("A_10209001521")
                        view?.goToDiscovery()
                    }
                }
            )
        )

        // RvAdapter2 is bound to the data set so list changes reach it. The header wrapper is what
        // the unread notice is added to.
        headerFooterAdapter = HeaderFooterAdapter(
            RvAdapter2(dataSet).apply {
                Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, this)
            }
        )
        // The adapter installed on the RecyclerView is the load-more wrapper around the header
        // adapter, not the header adapter itself.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(headerFooterAdapter)
        recyclerView.adapter = loadMoreSupport.adapter
        recyclerView.layoutManager = linearLayoutManager

        // Scroll-driven paging; loadMore decides between the followed feed and selected content.
        loadMoreSupport.setOnLoadMoreListener(loadMore)
        recyclerView.itemAnimator = null

        // isFullSpanItem is read at layout time, so it reflects the list contents at that moment.
        BaseFeedDvPresenter.helperSetLineDivider(recyclerView, isFullSpanItem)
    }

    /**
     * Appends one page of selected content under the followed feed or the recommendation card.
     * Global ad insertion is frozen first so ads are not merged into this list.
     */
    private fun loadSelectedContent() {
        listAdLoader.frozenGlobal()

        addDisposable(
            ForumApi.Factory.api.getSelectedContent(
                    selectedPage.toString(),
                    pagerSize.toString(),
                    IUserInfoHolder.userInfo.uid.toString()
                )
                .applyReadRecord()
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<IndexDTO>?>() {
                    override fun onSuccess(t: List<IndexDTO>?) {
                        super.onSuccess(t)
                        if (null != t) {
                            t.mapNotNull { it.homeNearItemVo }
                                .let { dataList ->
                                    if (selectedPage == 1) {
                                        // The section title is added only with the first selected
                                        // page. An empty first page still adds it, followed by the
                                        // end item below.
                                        dataSet.add(RecommendSelectedContentTitleVO2.Impl())
                                    }
                                    dataSet.addAll(dataList)
                                    dataSet.notifyChanged()
                                }

                        }

                        // Null or empty ends the list: load-more is switched off, the end item is
                        // appended and exposure is collected. selectedPage is not advanced in this
                        // case.
                        if (t.isNullOrEmpty()) {
                            loadMoreSupport.setNoMore(false)
                            dataSet.add(RecommendGoFeedVO2.Impl())
                            dataSet.notifyChanged()
                            ctrPresenter?.collectItem()
                            return
                        }

                        // Advanced only after a non-empty page, so the next scroll requests the
                        // following one.
                        selectedPage++

                        loadMoreSupport.enable(true)
                        loadMoreSupport.endLoadMore()
                    }

                    // The error row's retry requests the same selectedPage again.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        loadMoreSupport.showError { loadSelectedContent() }
                    }
                })
        )
    }

    /**
     * 收集未选中的 userid
     * @return null 表示没有未选中的用户
     */
    private fun collectUnselectedUserIds(): ArrayList<Int>? {
        // Returns the author ids of unselected user entries on the card, or null when there is no
        // card, it has no items, or every entry is already selected.
        return recommendPage
            ?.itemDataList
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                val ret = arrayListOf<Int>()
                it.forEach { item ->
                    item.takeIf { it is RecommendUserVO2.Impl && !item.isSelected }
                        ?.let { t -> ret.add((t as RecommendUserVO2.Impl).authorId) }
                }
                ret
            }
            ?.takeIf(ArrayList<Int>::isNotEmpty)
    }

    /**
     * Releases the collection model and the feed renderer, and unregisters from EventBus so no
     * events reach a destroyed presenter.
     */
    override fun onDestroy() {
        feedCollectionModel.clearAll()
        homeNearDvPresenter.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Keeps follow state in step with follows made elsewhere. It updates the author follow type
     * inside collection cards and the selection on recommendation cards, then notifies once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserFollowChangedEvent(event: FollowPeopleEvent?) {
        event?.also {
            dataSet.startTransaction()
            try {
                // Per-item failures are logged and skipped so one bad entry does not stop the
                // others from updating.
                dataSet.dataSet.forEach { data ->
                    (data as? IndexCollectionVoImpl)?.also {
                        it.moduleList?.forEach { item ->
                            try {
                                val author = item?.author
                                if (author == null) {
                                    // Skips only this item; the loop over the module list goes on.
                                    return@forEach
                                }

                                if (event.authorId == author.autherid) {
                                    author.followType = event.followType
                                }
                            } catch (e: Exception) {
                                L.e(e)
                            }
                        }
                    }
                }

                try {
                    // followType 0 marks an entry selected and any other value clears it, which
                    // matches the 0 and 2 values posted by follow and unFollow.
                    dataSet.dataSet.forEach { data ->
                        if (data is RecommendPageVO2) {
                            data.itemDataList.forEach {
                                if (event.authorId.toString() == it.clickId) {
                                    it.isSelected = event.followType == 0
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    L.e(e)
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                L.e(e)
            }
            // Reached even when an update threw, because each block catches its own exceptions, so
            // the transaction is always closed.
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMotionLikeEvent(event: PraisePostEvent?) {
    }

    /**
     * A logout clears the header and asks the view to refresh; a login replays any pending follow
     * action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoRefresh(event: LoginEvent?) {
        event?.also {
            if (!it.hasLogin) {
                clearUnReadNotify()
                view?.executeRefresh()
            } else {
                restoreAfterLogin()
            }
        }
    }

    /**
     * Disposes everything held by the current helper and replaces it, so responses to requests
     * started before a reset are not delivered into the cleared list.
     */
    private fun resetDisposableHelper() {
        disposableHelper?.dispose()
        disposableHelper = RxDisposableHelper()
    }

    /**
     * Puts paging back to page 1 of both phases with an empty cursor and the followed phase
     * active. It requires initRecyclerView to have run, because it touches loadMoreSupport.
     */
    fun resetData() {
        page = 1
        selectedPage = 1
        lastPartId = null
        lastTime = null
        lastScore = null

        hasMoreContent = true

        loadMoreSupport.reset()

        // Done last so in-flight requests from the old paging state are cancelled.
        resetDisposableHelper()
    }

    /**
     * 设置后台返回的未读的关注列表的文章数
     */
    fun setNewListCount(count: Int) {
        // The header is shown only for a positive count, in the linear layout and over a non-empty
        // list; otherwise the count is ignored.
        if (count > 0 && isUsingLinearLayout()) {
            if (dataSet.count > 0) {
                unReadNotifyVO.setUnReadCount(count)
                unReadNotifyVh.setData(unReadNotifyVO)
                headerFooterAdapter.addHeaderView(
                    unReadNotifyVh.itemView
                )

                // Scrolling is done only when the list is already at the top, so a user reading
                // further down is not moved.
                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    view?.recyclerView?.scrollToPosition(0)
                }
            }
        }

        // Consumes the refresh that restoreAfterLogin deferred.
        if(pendingRefresh){
            pendingRefresh = false
            view?.executeRefresh()
        }
    }

    /**
     * Identity check against this presenter's own manager; a null view or RecyclerView counts as
     * not linear.
     */
    private fun isUsingLinearLayout(): Boolean {
        return view?.recyclerView?.layoutManager == linearLayoutManager
    }

    /**
     * Mirror of follow: on success the matching entry is deselected and a FollowPeopleEvent with
     * followType 2 is posted. No minFollowCount check is made, so the card is not reloaded.
     */
    fun unFollow(uid: String) {
        addDisposable(
            AccountApi.Manager.api
                .unFollowSomeone(uid, IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String?>() {
                    override fun onSuccess(t: String?) {
                        dataSet.startTransaction()

                        recommendPage?.itemDataList
                            ?.withIndex()!!
                            .forEach { indexedValue ->
                                val item = indexedValue.value
                                if (item.clickId == uid) {
                                    item.isSelected = false

                                    // onUserFollowChangedEvent also receives this event and sets
                                    // isSelected to false, since the type is not 0.
                                    EventBus.getDefault().post(
                                        FollowPeopleEvent(
                                            (uid.toIntOrNull() ?: 0),
                                            2
                                        )
                                    )
                                }
                            }

                        dataSet.endTransactionSilently()
                        dataSet.notifyChanged()

                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                    }
                })
        )
    }

}
