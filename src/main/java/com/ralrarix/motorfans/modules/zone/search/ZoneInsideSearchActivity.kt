/*
 * Runs a keyword search over the content of one zone, whose id arrives as an intent extra, and
 * shows the hits in a paged list with search history and red-packet handling. initView binds the
 * views, registers with EventBus and creates both presenters. initData asks for zone info and sets
 * up the history panel. search() checks the keyword, switches from history to results, caches the
 * keyword and calls manualRefresh, which resets paging to page 1 and fetches. onDataSetMounted
 * wires the adapter and load-more, which fetch later pages. EventBus events update the list only
 * when their zone id matches hoopId.
 */
package com.ralrarix.motorfans.modules.zone.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneInfo
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.common.SearchHistoryManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.widget.ClearableEditText
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.dbcache.CacheManager
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.event.CollectChangedEvent
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig
import com.ralrarix.motorfans.modules.detail.video.DetailIntentUtil
import com.ralrarix.motorfans.modules.feed.ZoneDetailDvPresenter
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.global.widget.BaseFeedMomentVO2
import com.ralrarix.motorfans.modules.global.widget.FeedRedPacketVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.MomentReqRecEvent
import com.ralrarix.motorfans.modules.zone.ZoneJurisdiction
import com.ralrarix.motorfans.modules.zone.all.SearchScopeState
import com.ralrarix.motorfans.modules.zone.all.BP_Zone_All
import com.ralrarix.motorfans.modules.zone.detail.ContentListContract
import com.ralrarix.motorfans.modules.zone.detail.ZoneFeedMoreActionHelper
import com.ralrarix.motorfans.modules.zone.detail.real.ZoneContentsPresenter
import com.ralrarix.motorfans.modules.zone.manage.ZoneMomentRemovedEvent
import com.ralrarix.motorfans.modules.zone.manage.ZoneSignerStatusChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserSpeakStatusChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneEnergyChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneManagerChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZonePinnedItemChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneUserEssenceStatusChangedEvent
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDetailActivity
import com.ralrarix.motorfans.modules.zone.redpacket.RedPacketDialog
import com.ralrarix.motorfans.util.SoftInputUtil
import com.milero.log.time.TimeDataManager

import java.util.Collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * "P_60629" here is the same page id used for the time point in initData and for the share context
 * data in buryPointContext.
 */
@BP_Zone_All
@TrackedPager(pagerPoint = "P_60629", autoReport = true)
class ZoneInsideSearchActivity : CommonActivity(), Contract.View, ContentListContract.View {

    /**
     * The results list. It is hidden while the input is empty and shown by search(); load-more is
     * attached to it in onDataSetMounted.
     */
    @JvmField
    var recyclerView: RecyclerView? = null

    /**
     * The keyword is never stored: each fetch and retry reads and trims this field again, so
     * editing the text changes the keyword used for the next page.
     */
    var searchEditText: ClearableEditText? = null

    /**
     * StateView is bound to this container with !! in initView, so the layout must contain
     * vZoneSearchFL or the screen crashes on start.
     */
    var zoneSearchLayout: FrameLayout? = null

    var cancelView: AppCompatImageView? = null

    /**
     * Shown only while the input is expanded; collapseSearchInput hides it again.
     */
    var searchButton: TextView? = null

    /**
     * Holds the loaded zoneInfo, which the red-packet flow and moreActionHelper read. search()
     * resets it on every search.
     */
    var presenter: ZoneInsideSearchPresenter? = null
    /**
     * Owns pageIndex and the list-sync calls. refreshSearchList reads pageIndex, and manualRefresh
     * and retryClickListener.setPage write it.
     */
    var contentPresenter: ContentListContract.Presenter? = null
    /**
     * Null until onDataSetMounted runs, so manualLoadMore, finishLoadMore and onLoadMoreError do
     * nothing before then.
     */
    override var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Created in initData only when historyLayout was found in initView; otherwise every history
     * call here is a no-op.
     */
    @JvmField
    var historyManager: SearchHistoryManager? = null

    @JvmField
    var historyLayout: View? = null

    /**
     * Read once from the intent. A missing or null extra becomes "", and every event filter
     * compares against this string.
     */
    val hoopId: String by lazy { intent.getStringExtra(HOOPID) ?: "" }

    /**
     * Called only from search(). Losing focus does not collapse the input; tapping the field again
     * expands it through the focus listener.
     */
    fun collapseSearchInput() {
        searchEditText?.clearFocus()
        searchEditText?.setClearIconVisible(false)
        searchButton?.gone()

    }

    fun expandSearchInput() {
        searchEditText?.requestFocus()
        searchEditText?.setClearIconVisible(true)
        searchButton?.visible()

    }

    /**
     * isLoadMore is ignored. hasMore ends the loading state so scrolling can ask for the next
     * page; otherwise setNoMore makes manualLoadMore return false from then on.
     */
    override fun finishLoadMore(hasMore: Boolean, isLoadMore: Boolean) {
        if (hasMore) {
            loadMoreSupport?.endLoadMore()
        } else {
            loadMoreSupport?.setNoMore()
        }
    }

    /**
     * Records the page time point with hoopId, requests zone info for the current uid, then builds
     * the history panel.
     */
    override fun initData(savedInstanceState: Bundle?) {
        TimeDataManager.instance.setTimePointData(this, "P_60629", Pair.create("id", hoopId))
        presenter?.zoneInfo(IUserInfoHolder.userInfo.uid.toString(), hoopId)

        historyLayout?.let {
            // Clicking a history entry fills the input, puts the cursor at the end, tracks the
            // tag, runs search() and caches the keyword again. Any throwable is only logged, so a
            // bad entry cannot crash the screen.
            historyManager = SearchHistoryManager(8, it) { searchEntity ->
                try {
                    searchEditText?.setText(searchEntity.name ?: "")

                    searchEditText?.let { editText ->
                        editText.requestFocus()
                        // The cursor goes after the last character; for the text "abc" the
                        // selection is 3.
                        val selectionLen = searchEditText?.getText()?.length ?: 0
                        searchEditText?.setSelection(selectionLen)
                    }

                    MotorLogManager.track(
                        "A_60629003504",
                        Pair.create("tag", searchEntity.name ?: "")
                    )
                    search()
                    cacheSearchKeyword(searchEntity.name)
                } catch (e: Throwable) {
                    L.e(e)
                }
            }
            // Auto-loading is switched off, so the history is loaded here once and again in
            // afterTextChanged whenever the input becomes empty. The manager is also added as a
            // lifecycle observer.
            historyManager!!.closeAutoLoad()
            lifecycle.addObserver(historyManager!!)
            historyManager!!.loadOnce()
        }


    }

    override fun initListener() {
        // The IME search key returns search()'s result, so the action is consumed only when a
        // search actually started; with an empty keyword it returns false.
        searchEditText?.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                return@setOnEditorActionListener search()
            }
            return@setOnEditorActionListener false
        }

        searchEditText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clearing the text returns to the history view: it reloads history, hides the results
            // and dismisses any state view. Non-empty text does nothing until a search is run.
            override fun afterTextChanged(editable: Editable?) {
               if ((searchEditText?.getText()?.length ?: 0) == 0){
                   historyManager?.loadOnce()
                   recyclerView?.gone()
                   dismissStateView()
               }
            }

        })

        // Gaining focus expands the input. There is no collapse on focus loss.
        searchEditText?.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    expandSearchInput()
                }
            }

        cancelView?.setOnClickListener {
            finish()
        }
        searchButton?.setOnClickListener {
            search()
        }
    }

    /**
     * Both presenters take this activity as their view. This is called from initView, so they
     * exist only after initView has run.
     */
    override fun initPresenter() {
        this.presenter = ZoneInsideSearchPresenter(this)
        this.contentPresenter = ZoneContentsPresenter(this)
    }

    /**
     * Registers with EventBus first; onDestroy unregisters. StateView is bound before the
     * presenters are created, and the keyboard is raised at once with focus on the input.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        this.recyclerView = findViewById(R.id.recyclerView)
        this.searchEditText = findViewById(R.id.vAllSearchET)
        this.zoneSearchLayout = findViewById(R.id.vZoneSearchFL)
        this.cancelView = findViewById(R.id.id_cancel)
        this.searchButton = findViewById(R.id.vZoneSearchBtn)

        this.stateView = StateView.bind(zoneSearchLayout!!)
        initPresenter()

        searchEditText?.requestFocus()
        SoftInputUtil.showSoftInput(searchEditText)//自动弹出输入框
        // historyLayout is looked up last, and initData depends on it being set.
        historyLayout = findViewById(R.id.layoutHistory)
    }

    /**
     * Returns true only when a support exists, more pages remain, it is enabled and it is not
     * already loading, which keeps a second request for the same page from starting.
     */
    override fun manualLoadMore(): Boolean {
        if (loadMoreSupport != null && !loadMoreSupport!!.isNoMore2Load && loadMoreSupport!!.isEnable) {
            if (!loadMoreSupport!!.isLoadingData) {
                loadMoreSupport!!.manualLoadMore()
                return true
            }
        }
        return false
    }

    /**
     * pageIndex must be 1 before refreshSearchList reads it, so a new search always starts from
     * the first page. The keyboard is then hidden.
     */
    override fun manualRefresh() {
        loadMoreSupport?.reset()
        contentPresenter?.pageIndex = 1
        refreshSearchList()
        hideInputSoftView()
    }

    /**
     * Null or blank text is not cached; for example "  " is dropped.
     */
    override fun notifySearch(text: String?) {
        text?.takeIf { it.isNotBlank() }?.let {
            cacheSearchKeyword(it)
        }
    }

    /**
     * Same as notifySearch. search() calls it with an already trimmed, non-empty keyword.
     */
    override fun notifySearchThenFinish(text: String?) {
        text?.takeIf { it.isNotBlank() }?.let {
            cacheSearchKeyword(it)
        }
    }

    /**
     * Registers dvPresenter's item types plus a state-view item 300 dp tall, converted to px.
     * RvAdapter2 is wrapped in a HeaderFooterAdapter for the load-more footer, and the data set is
     * bound to that outer adapter so data changes reach the list.
     */
    override fun onDataSetMounted(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        dvPresenter.bindDVRelation(dataSet)
        dataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(-1, 300.toPx(rootView))
        )
        val rvAdapter2 = RvAdapter2(dataSet)
        val support =
            LoadMoreSupport.attachedTo(this.recyclerView).withAdapter(HeaderFooterAdapter(rvAdapter2))
        Pandora.bind2RecyclerViewAdapter(
            dataSet.dataSet,
            support.adapter
        )
        // The item animator is off, so in-place list updates do not animate.
        recyclerView?.itemAnimator = null
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = support.adapter
        // Load-more reuses refreshSearchList, which fetches at the current pageIndex. Later pages
        // therefore depend on pageIndex being moved forward through setPage.
        support.setOnLoadMoreListener { refreshSearchList() }
        // The divider predicate is true only from the last position on; with count 5 it matches i
        // ≥ 4.
        recyclerView?.addItemDecoration(
            Divider.generalRvDividerM94(
                context,
                1
            ) { i: Int -> i >= dataSet.count - 1 })

        // Stored last, after the adapter and listener are in place.
        this.loadMoreSupport = support
    }

    /**
     * Unregisters from EventBus before the presenters are torn down, so no event handler runs
     * against a destroyed presenter.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        dvPresenter.onDestroy()
        presenter?.onDestroy()
        contentPresenter?.onDestroy()
        super.onDestroy()
    }

    override fun onZoneManagerChangedEvent(event: ZoneManagerChangedEvent) {
        // The event's zoneId is turned into a string to compare with hoopId; events for other
        // zones are ignored.
        if (event.zoneId.toString() == hoopId) {
            contentPresenter?.syncManagerState(event)
        }
    }

    override fun onZoneMomentRemovedEvent(event: ZoneMomentRemovedEvent) {
        // The toast appears for every removal event, but the list changes only for this zone.
        CenterToast.showToast("移除成功")
        if (event.zoneId == hoopId) {
            contentPresenter?.handleRemove(event.momentId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZonePinnedItemChangedEvent(event: ZonePinnedItemChangedEvent) {
        if (event.zoneId == hoopId) {
            // isPinnedEnabled is always true on this screen.
            contentPresenter?.syncPinnedState(event, isPinnedEnabled)
        }
    }

    override fun onZoneSignerStatusChangedEvent(event: ZoneSignerStatusChangedEvent) {
        if (this.hoopId == event.hoopId) {
            // Runs only after zoneInfo has loaded. It updates the cached zone info in place so
            // later red-packet and more-action checks see the new role. A null userType falls back
            // to 6 for both type and role.
            presenter?.zoneInfo?.let {
                it.userType = event.zoneUser.userType
                it.speakStatus = event.zoneUser.speakStatus
                // Reading moreActionHelper here creates it if it does not exist yet, built from
                // the zoneInfo just updated.
                moreActionHelper.userType = event.zoneUser.userType ?: 6
                moreActionHelper.role =
                    ZoneJurisdiction.roleOf(IUserInfoHolder.userInfo.uid, event.zoneUser.userType ?: 6)
            }
        }
    }

    override fun onZoneUserEssenceStatusChangedEvent(event: ZoneUserEssenceStatusChangedEvent) {
        if (event.zoneId == hoopId) {
            contentPresenter?.syncEssenceStatus(event)
        }
    }

    override fun onZoneUserSpeakStatusChangedEvent(event: ZoneUserSpeakStatusChangedEvent) {
        // This event carries a non-string hoopId, so it is converted before the comparison.
        if (event.hoopId.toString() == hoopId) {
            contentPresenter?.syncSpeakStatus(event)
        }
    }

    /**
     * Returns false and shows a toast when the trimmed text is empty, such as "   ". Otherwise it
     * switches the UI to results, caches the keyword, resets the zone presenter, tracks the tag,
     * then fetches page 1 through manualRefresh.
     */
    fun search(): Boolean {
        val keyWord = (searchEditText?.text ?: "").toString().trim()
        if (keyWord.isEmpty()) {
            CenterToast.showToast("请输入搜索内容")
            return false
        }
        collapseSearchInput()
        historyLayout?.gone()
        recyclerView?.visible()
        notifySearchThenFinish(keyWord)
        presenter?.reset()
        MotorLogManager.track(
            "A_60629003503",
            Pair.create("tag", keyWord)
        )

        manualRefresh()
        return true
    }

    /**
     * Clears the retry cursor so both the fetch and any retry start without a last id. Asks for
     * pages of 10 at the current pageIndex, with the keyword read from the field.
     */
    fun refreshSearchList() {
        contentPresenter?.let {
            retryClickListener.lastId = ""
            it.fetchContentSearchList(
                hoopId,
                it.pageIndex,
                10,
                this.retryClickListener,
                "",
                (searchEditText?.text ?: "").toString().trim())
        }
    }

    /**
     * Handed to the presenter with every fetch. onRetryClick repeats the request with the same
     * page, size and keyword, and setPage lets the presenter move pageIndex for the next load.
     */
    private val retryClickListener = object : OnRetryClickListener {
        // Reset to "" only in refreshSearchList, so retries go out with an empty cursor.
        var lastId = ""
        override fun onRetryClick() {
            contentPresenter?.let {
                it.fetchContentSearchList(
                    hoopId,
                    it.pageIndex,
                    10,
                    this,
                    lastId,
                    (searchEditText?.text ?: "").toString().trim()
                )
            }
        }

        override fun setPage(page: Int) {
            contentPresenter?.pageIndex = page
        }
    }

    override fun ctrClick(data: DataSet.Data?) {
    }

    override fun displayZoneInfo(zoneInfo: ZoneInfo) {
        contentPresenter?.handleDisplayZoneInfo(zoneInfo)
    }

    override fun finishLoading() {
    }

    /**
     * No list ads are loaded on this screen.
     */
    override fun getListAdLoader(): ListAdLoader? {
        return null
    }

    override fun hideInputSoftView() {
        // Uses the list's window token to hide the keyboard.
        SoftInputUtil.hideSoftInput(recyclerView)
    }

    fun cacheSearchKeyword(keyword: String) {
        // Writes on the IO dispatcher in a scope not tied to this activity, so the write can
        // finish after the screen closes. The first argument 8 matches the one given to
        // SearchHistoryManager.
        CoroutineScope(Dispatchers.IO).launch {
            CacheManager.getInstance().updateSearchInfo(8, keyword, 50)
        }
    }

    override fun notifyDataSuccess() {
        // Once results arrive the history panel is hidden, even if the user reopened it by
        // clearing the text.
        historyLayout?.gone()
    }

    override fun obtainLifecycleOwner(): LifecycleOwner {
        return this
    }

    override fun obtainRV(): RecyclerView? {
        return null
    }

    override fun onEssayPraiseStateChangedEvent(event: PraisePostEvent) {
        contentPresenter?.syncEssayPraise(event.detailId, event.praiseState)
    }

    override fun onFirstPageHandled(hasRecData: Boolean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onFollowUserStateChangedEvent(event: FollowPeopleEvent) {
        // Annotated for the main thread like onZonePinnedItemChangedEvent; passes the author id
        // and follow type straight to the content presenter.
        contentPresenter?.syncUserFollowState(event.authorId, event.followType)
    }

    override fun onLoadMoreError(cb: () -> Unit) {
        loadMoreSupport?.showError { cb() }
    }

    override fun onMomentCollectChangedEvent(event: CollectChangedEvent) {
        contentPresenter?.syncMomentCollectState(event.detailId, event.collectState)
    }

    /**
     * Handed to the content presenter with no zone filter.
     */
    override fun onMomentReqRecEvent(event: MomentReqRecEvent) {
        contentPresenter?.handleMomentReqRecEvent(event)
    }

    override fun onZoneEnergyChangedEvent(event: ZoneEnergyChangedEvent) {
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_zone_search_new
    }

    override fun switchPagerByJoinedStatus(userType: Int, speakStatus: Int) {
    }

    override fun zoneId(): String {
        return this.hoopId
    }

    /**
     * Always true; passed to syncPinnedState.
     */
    val isPinnedEnabled: Boolean
        get() = true


    /**
     * Supplies tracking data for feed items and the red-packet dialog. For example,
     * "A_60168001934" gets a single hoopid pair, a share gets a page id with "NULL" relation
     * fields, and any other point gets an empty list.
     */
    private val buryPointContext = object : BuryPointContextWrapper() {
        override fun createContextDataInternal(point: String?): List<Pair<String, String>> {
            return when (point) {
                "A_60168001934", "A_60345001927" -> Collections.singletonList(Pair("hoopid", hoopId))
                "A_10286001601" -> Collections.singletonList(Pair("tag", "搜索"))
                "transfer_bottom_share" -> {
                    mutableListOf(Pair.create("pageId", "P_60629"), Pair.create("relation_type", "NULL"), Pair.create("relation_id", "NULL"))
                }
                else -> Collections.emptyList()
            }
        }

        // A null key and any unmapped key both fall back to the parent mapping; known keys map to
        // a single fixed point each.
        override fun transferKeyInternal(key: String?): MutableSet<BuryPoint> {
            return key?.let {
                when (key) {
                    "transfer_img", "index_feed_item_key" -> mutableSetOf(BuryPointFactory.normal("A_10286001601"))
                    "transfer_circle_item" -> mutableSetOf(BuryPointFactory.normal("A_10286002001"))
                    "t_publish_reply" -> mutableSetOf(BuryPoint.normal("A_60168001641"))
                    "transfer_topic_add_comments" -> mutableSetOf(BuryPointFactory.normal("A_10286001599"))
                    "transfer_bottom_reply" -> mutableSetOf(BuryPointFactory.normal("A_10286001597"))
                    "transfer_bottom_praise" -> mutableSetOf(BuryPointFactory.normal("A_10286001598"))
                    "transfer_bottom_share" -> mutableSetOf(BuryPoint.normal("S_00000000000116"))
                    "MoreDialog_transfer_share" -> mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                    else -> super.transferKeyInternal(key)
                }
            } ?: super.transferKeyInternal(null)
        }
    }

    /**
     * Created on first use, normally by bindDVRelation in onDataSetMounted, with this zone's
     * hoopId and buryPointContext. Its callbacks send the more button to moreActionHelper, red
     * packets to the join/open flow and item taps to video detail.
     */
    val dvPresenter: ZoneDetailDvPresenter by lazy {
        ZoneDetailDvPresenter(
            this,
            8,
            buryPointContext,
            supportFragmentManager,
            hoopId,
            false,
            "",
            ""
        ).apply {
            setOnZoneMomentActionCallback(
                object : ZoneDetailDvPresenter.OnZoneMomentActionCallback {
                    override fun onZoneMomentMoreClicked(vo: BaseFeedMomentVO2?) {
                        vo?.let { moreActionHelper.showMoreForMoment(it) }
                    }

                    override fun onRedPacketClicked(vo: FeedRedPacketVO2) {
                        // Here this@apply is the dvPresenter. The click is tracked before any
                        // check, so it is recorded even when the flow stops early.
                        this@apply.buryPointContext.track("A_60168001934", Pair("id", vo.redPacketId), Pair("uid", IUserInfoHolder.userInfo.uid.toString()))
                        val activity = this@ZoneInsideSearchActivity.context ?: return
                        val userInfo = IUserInfoHolder.userInfo
                        // The checks run in order: login first, then zone membership, then whether
                        // the packet was already gained. Only a logged-in member with gainState
                        // other than 1 gets the open dialog.
                        when {
                            !userInfo.hasLogin() -> Utility.startLogin(activity)
                            // When zoneInfo has not loaded, joinStatus is null, which is not 1, so
                            // the join dialog is shown.
                            presenter?.zoneInfo?.joinStatus != 1 -> {
                                val zoneName = presenter?.zoneInfo?.name
                                CommonDialog.newBuilder(activity)
                                    .content("未加入${zoneName}摩友圈，不能执行此操作，是否加入该摩友圈？")
                                    .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                                        override fun onNegativeClicked(dialog: CommonDialog?, view: View?) {}
                                    })
                                    .positive("加入", object : CommonDialog.OnPositiveClickedListener() {
                                        override fun onPositiveClicked(dialog: CommonDialog?, view: View?) {
                                            // Requests to join this zone for the current uid; the
                                            // last argument is 3.
                                            presenter?.joinZone(IUserInfoHolder.userInfo.uid.toString(), this@ZoneInsideSearchActivity.hoopId, 3)
                                        }
                                    })
                                    .build().showDialog()
                            }
                            vo.gainState == 1 -> RedPacketDetailActivity.launch(activity, vo.momentId, vo.redPacketId, RedPacketDetailActivity.RedPacketInfo(vo.redPacketId, vo.packetName, vo.publisherAvatar, vo.gainState, vo.msg, vo.totalNumber.toString(), vo.gainAmount.toString(), vo.hasBroughtNumber.toString(), vo.authorId), false, this@ZoneInsideSearchActivity.hoopId)
                            else -> RedPacketDialog(activity, this@apply.buryPointContext).apply {
                                callback = (object : RedPacketDialog.Callback {
                                    override fun onOpenClicked(dialog: RedPacketDialog) {
                                        dialog.invokeOpenRedPacket()
                                        dialog.invokeOpenApi(this@ZoneInsideSearchActivity.hoopId, vo.redPacketId)
                                    }

                                    override fun onOpenFinished(dialog: RedPacketDialog) {
                                        // Goes to the detail page only when the open result has a
                                        // positive amount and vo.gainState is 1. A null result
                                        // counts as 0, so the dialog is refreshed from vo instead.
                                        if ((dialog.result?.gainAmount ?: 0) > 0 && vo.gainState == 1) {
                                            viewDetail(dialog)
                                        } else dialog.updateWith(vo)
                                    }

                                    override fun viewDetail(dialog: RedPacketDialog) {
                                        // Closes the dialog before opening the detail page with
                                        // the same packet data used by the gainState 1 branch.
                                        this@apply.dismiss()
                                        RedPacketDetailActivity.launch(
                                            activity,
                                            vo.momentId,
                                            vo.redPacketId,
                                            RedPacketDetailActivity.RedPacketInfo(
                                                vo.redPacketId,
                                                vo.packetName,
                                                vo.publisherAvatar,
                                                vo.gainState,
                                                vo.msg,
                                                vo.totalNumber.toString(),
                                                vo.gainAmount.toString(),
                                                vo.hasBroughtNumber.toString(),
                                                vo.authorId
                                            ),
                                            false,
                                            this@ZoneInsideSearchActivity.hoopId
                                        )
                                    }

                                    override fun onNotJoin() {
                                        // Setting -1 makes the next red-packet click show the join
                                        // dialog again.
                                        presenter?.zoneInfo?.joinStatus = -1
                                    }
                                })
                                // Tracks the dialog's page point before showing it for this
                                // packet.
                                buryPointContextWrapper.track("P_60345")
                                showDialog(vo)
                            }
                        }
                    }

                    override fun onZoneMomentClick(
                        dto: IndexDTO,
                        complainId: String,
                        jumpConfig: DetailJumpConfig,
                        action: Int
                    ) {
                        // Every tap opens the video detail, whatever the action or jumpConfig. The
                        // car-module flag is true only when zoneInfo has loaded and says so.
                        DetailIntentUtil.toVideoDetail(dto, this@apply.mContext, null, presenter?.zoneInfo?.isCarModule == true, true)
                    }
                }
            )
        }
    }

    /**
     * Lazy without locking, so it must be first touched on the main thread. Its constructor
     * arguments are fixed at first access: before zoneInfo loads, the owner id is -1 and the user
     * type is 6, and only onZoneSignerStatusChangedEvent updates userType and role later. Being
     * lazy also lets it use momentBuryPointContext, which is declared below and would still be
     * null in an eager initializer.
     */
    val moreActionHelper by lazy(LazyThreadSafetyMode.NONE) {
        ZoneFeedMoreActionHelper(
            context,
            presenter?.zoneInfo?.circleOwnerId ?: -1,
            momentBuryPointContext,
            true,
            presenter?.zoneInfo?.userType ?: 6,
            ZoneJurisdiction.roleOf(IUserInfoHolder.userInfo.uid, presenter?.zoneInfo?.userType ?: 6),
            this@ZoneInsideSearchActivity.hoopId
        ).apply {
            onToggleCollectPost = { }
            onTogglePinPost = { }
            // Flips essence status: 0 becomes 1 and any other value becomes 0, so 1 gives 0 and 2
            // also gives 0. A null hoopId is sent as "".
            onToggleEssencePost = { vo ->
                contentPresenter?.toggleWonderfulOfPost(IUserInfoHolder.userInfo.uid,
                    if (vo.dto.essenceStatus == 0) 1 else 0, vo.dto.hoopId ?: "", vo.dto.id, vo)
            }
            onRecommendPost2Index = { vo ->
                contentPresenter?.recommendMoment2Index(vo.dto.id)
            }
            // Tracks the author id, then lets dvPresenter update the author chunk.
            onToggleFollowAuthor = { vo ->
                MotorLogManager.track("A_60168001619", Pair("id", vo.dto.userInfo.autherid.toString()))
                dvPresenter.handleFollowAuthorChanged(vo.authorChunk)
            }
            // Mute, remove, block, collect and pin do nothing here.
            onToggleUserMute = { _, _ -> }
            onRemovePost = { vo ->
            }
            onBlockMomentPost = { }
        }
    }
    /**
     * Used for the more-actions dialog. Every point it reports carries id = hoopId, and only the
     * share key is mapped directly.
     */
    private val momentBuryPointContext = object : BuryPointContextWrapper() {
        override fun transferKeyInternal(key: String?): MutableSet<BuryPoint> {
            return key?.let {
                when (key) {
                    "MoreDialog_transfer_share" -> mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
                    else -> super.transferKeyInternal(key)
                }
            } ?: super.transferKeyInternal(null)
        }

        override fun createContextDataInternal(actionStockpileKey: String?): List<Pair<String, String>> {
            return mutableListOf<Pair<String, String>>().apply {
                add(Pair.create("id", hoopId))
            }
        }
    }

    companion object {
        const val HOOPID = "hoopId"
        const val SEARCH_TYPE = "search_type"

        /**
         * Both extras are written. hoopId defaults to "", and a null value is read back as "" by
         * the hoopId property.
         */
        fun actionStart(context: Context?, @SearchScopeState type: String, hoopId: String? = "") {
            val starter = Intent(context, ZoneInsideSearchActivity::class.java)
            starter.putExtra(SEARCH_TYPE, type)
            starter.putExtra(HOOPID, hoopId)
            context?.startActivity(starter)
        }
    }
}
