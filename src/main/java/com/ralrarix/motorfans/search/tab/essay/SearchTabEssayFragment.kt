/*
 * Shows essay search results in a paged list, with a separate list of station ads above it.
 * doRefreshSearch and tabChanged reset the paging state and ask EssaySearchPresenter for data. The
 * presenter answers through displayEssayList, displayDataList, displayListErrorView and
 * displayStationAD, which change mListDataSet or stationADDataSet inside transactions. The display
 * methods share the page counter and the lastScore/lastId cursor; a non-empty result advances them
 * and resetPaging clears them. initView must run before any callback, because it assigns the
 * lateinit data sets and recycler and calls initPresenter after the recyclers are looked up.
 */
package com.ralrarix.motorfans.search.tab.essay

import android.os.Bundle
import android.text.TextUtils
import androidx.collection.ArrayMap
import android.util.Pair
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.home.IndexNewMainPresenter
import com.ralrarix.motorfans.modules.index.widget.IndexDisLikePopupWindow
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.moment.voImpl.BaseItemVo
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto
import com.ralrarix.motorfans.search.tab.CommonSearchFragment
import com.ralrarix.motorfans.search.tab.ISearchType
import com.ralrarix.motorfans.search.tab.SearchStationADUtils
import com.ralrarix.motorfans.search.widget.SearchAllStationsVO2
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.zenderen.android.util.GsonUtil
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

class SearchTabEssayFragment : CommonSearchFragment(), com.ralrarix.motorfans.search.tab.essay.View {

    /**
     * Holds only station-ad items; displayStationAD clears and rebuilds it on each call.
     */
    private lateinit var stationADDataSet: PandoraRealRvDataSet<DataSet.Data>
    /**
     * Null until initView attaches it to vRecyclerView. initListener uses it to request later
     * pages, and the display methods use it to end, finish or fail a load.
     */
    var loadMoreSupport: LoadMoreSupport? = null


    private var feedPresenter: DiscoveryFeedDvPresenter? = null

    /**
     * Created in initPresenter with this fragment as its view, so its results come back through
     * the display methods.
     */
    private var essaySearchPresenter: EssaySearchPresenter? = null
    private var tabRecycler: RecyclerView? = null
    private var stationADRecycler: RecyclerView? = null //tab的区域广告recycler
    /**
     * One-based page index. It decides whether a result replaces the list (page 1) or is appended.
     * It only advances after a non-empty page, so a failed or empty load retries the same page.
     */
    private var page: Int = 1

    /**
     * The main list. Besides results, it can hold a single loading, empty or error state item,
     * which replaces all other content.
     */
    lateinit var mListDataSet: PandoraRealRvDataSet<DataSet.Data>
    private var adPresenter0: AdListPresenter? = null
    /**
     * Backs the overridden ad presenter getter and setter; initView assigns it through
     * adPresenter.
     */
    override fun getAdPresenter(): AdListPresenter? = adPresenter0
    override fun setAdPresenter(adPresenter: AdListPresenter?) {
        adPresenter0 = adPresenter
    }
    lateinit var rvAdapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>
    lateinit var vRecyclerView: RecyclerView

    companion object {
        /**
         * Defaults to the essay_detail search type and the 文章 tab name.
         */
        fun newInstance(searchKey: String): SearchTabEssayFragment {
            return newInstance(searchKey, "essay_detail", "文章")
        }

        /**
         * Stores the key, type and tab name in the arguments bundle under fixed keys.
         */
        fun newInstance(searchKey: String, @ISearchType type: String, tabName: String): SearchTabEssayFragment {
            val fragments = SearchTabEssayFragment()
            val args = Bundle()
            args.putString("intent_search_key", searchKey)
            args.putString("intent_search_type", type)
            args.putString("intent_search_tab", tabName)
            fragments.arguments = args
            return fragments
        }
    }

    override fun initData() {

    }

    /**
     * A load-more request fetches the next page with the current cursor. A null key is sent as an
     * empty string, and exceptions are logged rather than thrown.
     */
    override fun initListener() {
        loadMoreSupport?.setOnLoadMoreListener {
            try {
                essaySearchPresenter?.fetchEssayList(searchKey ?: "", page, lastScore, lastId)
            } catch (e: Exception) {
                L.e(e)
            }
        }
    }

    /**
     * An empty result on page 1 shows the empty state. On a later page it only marks the footer as
     * having no more, so the items already loaded stay. With page 3 empty, the list keeps pages
     * 1–2.
     */
    override fun displayDataList(dataList: MutableList<DataSet.Data>) {
        dismissStateView()
        if (dataList.isEmpty()) {
            if (page == 1) {
                showEmptyState()
            }
            loadMoreSupport?.setNoMore()
        } else {
            mListDataSet.startTransaction()
            if (page == 1) {
                (vRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                // Page 1 replaces whatever was there before: earlier results or a state item.
                mListDataSet.clearAllData()
            }
            mListDataSet.addAll(dataList)
            mListDataSet.endTransaction()
            loadMoreSupport?.endLoadMore()
            // Advancing only on non-empty pages keeps page equal to the next page to request.
            page++
        }
    }

    /**
     * The result counts as empty when there is no DTO or when the first DTO's list is empty.
     * Otherwise every DTO's items are flattened into the list in order.
     */
    override fun displayEssayList(searchEssayResultDtoList: MutableList<SearchEssayResultDto>) {
        dismissStateView()
        if (searchEssayResultDtoList.isEmpty() || searchEssayResultDtoList[0].list.isEmpty()) {
            if (page == 1) {
                showEmptyState()
            }
            loadMoreSupport?.setNoMore()
        } else {
            mListDataSet.startTransaction()
            if (page == 1) {
                (vRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                mListDataSet.clearAllData()
            }

            for (item in searchEssayResultDtoList) {
                for (item1 in item.list) {
                    // Each result contributes its indexFollowItemVoRule, not the DTO itself, as
                    // the list item.
                    mListDataSet.add(item1.indexFollowItemVoRule)
                }
            }

            mListDataSet.endTransaction()
            loadMoreSupport?.endLoadMore()
            // The next cursor comes from the final entry of the last non-empty DTO. With DTOs holding 3 and
            // 2 items, it is the 2nd item of the second DTO.
            setLastScore(searchEssayResultDtoList.last { it.list.isNotEmpty() }.list.last().lastScore)
            setLastId(searchEssayResultDtoList.last { it.list.isNotEmpty() }.list.last().id.toString())
            page++
        }
    }

    /**
     * On page 1 the whole list becomes the error item, and its retry shows loading and refetches
     * page 1. On a later page the loaded items stay, and the footer shows the error with a retry
     * of that same page.
     */
    override fun displayListErrorView() {
        dismissStateView()
        if (page == 1) {
            mListDataSet.startTransaction()
            mListDataSet.clearAllData()
            // The error item is one lazy instance, so this replaces any retry listener set by an
            // earlier failure.
            stateErrorVO.setOnRetryClickListener {
                showLoadingState()
                essaySearchPresenter?.fetchEssayList(searchKey ?: "", page, lastScore, lastId)
            }
            mListDataSet.add(stateErrorVO)
            mListDataSet.endTransactionSilently()
            mListDataSet.notifyChanged()
        } else {
            loadMoreSupport?.showError {
                essaySearchPresenter?.fetchEssayList(searchKey!!, page, lastScore, lastId) // 失败后点这里重试
            }
        }
    }

    /**
     * The ad list is cleared first, so an empty input leaves the station-ad area empty. Each ad is
     * reported for exposure as it is added.
     */
    override fun displayStationAD(usefulList: ArrayList<AdInfoBean>) {
        stationADDataSet.startTransaction()
        stationADDataSet.clearAllData()
        if (usefulList.isNotEmpty()) {
            for (item in usefulList) {
                val adVo = SearchAllStationsVO2.Impl(item)
                AdTrack.trackAdInfoExp(item)
                stationADDataSet.add(adVo)
            }
        }
        stationADDataSet.endTransactionSilently()
        stationADDataSet.notifyChanged()
    }

    /**
     * Cancelling first keeps a reply to the previous query from landing after the reset. The
     * integer argument is not used.
     */
    override fun doRefreshSearch(searchKey: String?, integer: Int?) {

        essaySearchPresenter?.cancelPreRequest()

        // The key is set before resetPaging and doSearch so that the new query starts at page 1
        // with an empty cursor.
        this.searchKey = searchKey
        resetPaging()
        showLoadingView()
        doSearch()
    }

    /**
     * After the base search, it also requests station ads with the same key, page and cursor.
     */
    override fun doSearch() {
        super.doSearch()
        essaySearchPresenter?.queryAllStationADData(searchKey ?: "", page, lastScore, lastId)
    }

    /**
     * getIntentInfo runs first because the presenter is built with searchType. tabRecycler is only
     * non-null when initView has already looked it up, which is why initView calls this after the
     * findViewById calls.
     */
    override fun initPresenter() {
        getIntentInfo()
        essaySearchPresenter = EssaySearchPresenter(this, this.searchType)
        tabRecycler?.let {
            essaySearchPresenter!!.initTabRecycler(it)
        }

    }

    override fun initView() {

        // Binds the three recyclers from the inflated layout.
        rootView?.let {
            vRecyclerView = it.findViewById(R.id.recyclerView)
            tabRecycler = it.findViewById(R.id.tabRecycler)
            stationADRecycler = it.findViewById(R.id.stationADRecycler)
        }
        initPresenter()

        stateView?.setEmptyViewStyle(com.zennerel.emotofine.R.string.search_empty_hint, com.zennerel.emotofine.R.drawable.qsy_no_search)

        mListDataSet = PandoraRealRvDataSet(Pandora.real())
        stationADDataSet = PandoraRealRvDataSet(Pandora.real())


        // Registers the state item type so that loading, empty and error items render in the main
        // list.
        mListDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator())
        // Must follow the creation of stationADDataSet, because it binds that data set.
        initStationAD()

        // The wrapper maps two internal event keys to search event ids through
        // transferKeyInternal. createContextDataInternal then adds the tab name, plus a type of 其他
        // for one of those ids; other ids get null extra data.
        feedPresenter = DiscoveryFeedDvPresenter(requireContext(), 4,
                object : BuryPointContextWrapper() {
                    override fun createContextDataInternal(s: String?): MutableList<Pair<String, String>>? {
                        var list: MutableList<Pair<String, String>>? = null
                        s?.let {
                            when (it) {
                                "A_SS0038000771" -> list = mutableListOf(
                                        Pair.create("tab", tabName))
                                "A_SS0038004370" -> list = mutableListOf(
                                        Pair.create("tab", tabName),
                                        Pair.create("type", "其他"))
                            }
                        }
                        return list
                    }

                    override fun transferKeyInternal(original: String): Set<BuryPoint> {
                        return when (original) {
                            "transfer_zone_detail" -> setOf(BuryPointFactory.normal("A_SS0038004370"))
                            "index_feed_item_key" -> setOf(BuryPointFactory.normal("A_SS0038000771"))
                            else -> super.transferKeyInternal(original)
                        }
                    }
                }, childFragmentManager)
        // Registers the feed item types on the main data set, so feed results can render.
        feedPresenter!!.bindDVRelation(mListDataSet)
        feedPresenter?.addOnActionCallBack(object : BaseFeedDvPresenter.OnActionCallBack {
            override fun onCollectionMoreClick(moduleId: String, type: String, title: String) {
            }

            override fun onMomentLinkClickCallBack(id: String, type: String, momentId: String) {
            }

            // Handles only items that carry an ad and only while the fragment has an activity. The
            // popup dims the window to 0.6 alpha, and its dismiss listener restores 1.0.
            override fun onDislikeClicked(vo: IndexDTO, clickedView: View) {
                val activity = activity ?: return
                val adInfoBean = vo.adInfoBean ?: return
                // A null or empty external ad id becomes "", so the logged values are never null.
                val extAdvertId = if (adInfoBean.extAdvertId.isNullOrEmpty()) {
                    ""
                } else {
                    "${adInfoBean.extAdvertId}"
                }
                val typeDetail = if (adInfoBean.linkTypeDetail.isNullOrEmpty()) {
                    ""
                } else {
                    "${adInfoBean.linkTypeDetail}"
                }

                // Logs the dislike-button click with the ad id, external id, link type and
                // reserved page id.
                MotorLogManager.track(
                        "A_10029001262",
                        Pair.create("ad_id", adInfoBean.id),
                        Pair.create("id", extAdvertId),
                        Pair.create("type", typeDetail),
                        Pair.create("pageId", PagerChainTracker.reservePager(0)))

                // Read now and captured for the report event below.
                var pageId = PagerChainTracker.reservePager(0)
                val anchor = vRecyclerView ?: return
                var realityId = ""
                var realityType = ""
                if (adInfoBean.extAdvertId.isNullOrEmpty().not()) {
                    realityId = adInfoBean.extAdvertId
                }
                if (adInfoBean.linkTypeDetail.isNullOrEmpty().not()) {
                    realityType = adInfoBean.linkTypeDetail
                }
                val lp = activity.window.attributes
                lp.alpha = 0.6f
                activity.window.attributes = lp
                val popwindow = IndexDisLikePopupWindow.create(activity)
                popwindow.setAdStyle(true)
                // Report is offered only when the ad carries essay JSON; onReportClicked checks
                // this again before parsing.
                popwindow.setReportEnable(!adInfoBean.essayVO.isNullOrEmpty())
                popwindow.setOnDisLikeClickListener(object : IndexDisLikePopupWindow.OnDisLikeClickListener {
                    override fun onDislikeClicked() {
                        MotorLogManager.track("A_10029002251",
                                (Pair.create("ad_id", adInfoBean.id)),
                                (Pair.create("id", extAdvertId)),
                                (Pair.create("type", typeDetail)),
                                (Pair.create("pageId", PagerChainTracker.reservePager(0))))
                        // The presenter is told about the dislike first, then matching items are
                        // removed from the local list by id and type.
                        this@SearchTabEssayFragment.essaySearchPresenter?.updateUnLikeDate(vo)
                        removeDisLikeItemData(vo.id.toString() + "", vo.type)
                        popwindow.dismiss()
                    }

                    override fun onReportClicked() {
                        MotorLogManager.track("A_10029003481",
                                (Pair.create("ad_id", adInfoBean.id)),
                                (Pair.create("reality_id", realityId)),
                                (Pair.create("reality_type", realityType)),
                                (Pair.create("pageId", pageId)))

                        if (!adInfoBean.essayVO.isNullOrEmpty()) {
                            // The essay JSON supplies the author for the report. A non-numeric
                            // realityId becomes 0, so "abc" is sent as 0.
                            val entity: IndexDTO = GsonUtil.fromJson(adInfoBean.essayVO, IndexDTO::class.java)
                            CommitActivity.newInstance(activity, ReportParam(
                                    realityId.toIntOrNull() ?: 0, realityType, entity.userInfo.autherid.toString(),
                                    entity.userInfo.auther
                                    , 8)
                            )
                            popwindow.dismiss()
                        }
                    }

                    override fun onMotorDislikeClicked() {
                    }

                    override fun onExceptUserClicked() {
                    }
                })
                // A provisional style is applied before the position is computed from the clicked
                // view and the popup content. The computed style then replaces it.
                popwindow.displayAsStyle(3)
                val position = IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(clickedView,
                        popwindow.contentView)
                popwindow.displayAsStyle(position.first)
                // The offsets are applied from the top-start corner relative to the recycler.
                val xoff = position.second[0]
                val yoff = position.second[1]
                popwindow.showAtLocation(anchor, Gravity.TOP or Gravity.START, xoff, yoff)
                // restore the window dimming once the popup closes
                popwindow.setOnDismissListener {
                    lp.alpha = 1.0f
                    activity.window.attributes = lp
                }
            }

            override fun navigate2CarMore(type: String) {
            }
        })

        val linearLayoutManager = LinearLayoutManager(requireContext())
        // Item animations are off, so the whole-list refreshes used by the data sets do not
        // animate.
        vRecyclerView.layoutManager = linearLayoutManager
        vRecyclerView.itemAnimator = null
        // The lambda is true only at the last position. With 5 items, position 4 gives 5 <= 5
        // (true) and position 3 gives false.
        vRecyclerView.addItemDecoration(Divider.generalRvDividerPlus(requireContext(), 1, com.zennerel.emotofine.R.drawable.listview_divider
        ) { position -> (mListDataSet.count <= position + 1) })

        // The adapter chain is the data set, then RvAdapter2, then a HeaderFooterAdapter from
        // loadMoreSupport. The recycler gets the wrapped adapter so the load-more footer can be
        // shown.
        rvAdapter = RvAdapter2(mListDataSet)
        Pandora.bind2RecyclerViewAdapter(mListDataSet.dataSet, rvAdapter)

        loadMoreSupport = LoadMoreSupport.attachedTo(vRecyclerView)
        loadMoreSupport = loadMoreSupport?.withAdapter(HeaderFooterAdapter(rvAdapter))// 设置adapter
        vRecyclerView.adapter = loadMoreSupport?.getAdapter()

        // The supplier reads mListDataSet.dataSet when called, so CTR sees the current items.
        ctrRecyclerPresenter = CtrRecyclerPresenter(
                vRecyclerView,
                NormalCtrCollectListener { mListDataSet.dataSet },
                "P_10038",
                "A_10038003411",
                lifecycle)


        //信息流广告预加载和广告填充
        adPresenter = AdListPresenter(
                if ((searchType == "pgc_video")) "195" else "193",
                this
        )
        // Feed ads are filled into the same data set as search results, using slot 195 for
        // pgc_video and 193 otherwise.
        adPresenter?.bindRecyclerView(vRecyclerView, mListDataSet)

        // 自定义ctr数据获取
        ctrRecyclerPresenter?.appendCtrDataHandler(object : ArrayMap<Class<*>, CtrDataHandler<*>>() {
            init {
                put(IndexDTO::class.java, object : CtrDataHandler<IndexDTO>() {
                    // Location is found by a linear scan over every item, counting non-essay items
                    // too. With [ad, essay A, essay B] and bean B, location is 2. If several items
                    // match, the last one wins; if none matches, no location is set.
                    override fun handle(ctrBuilder: CtrBuilder, bean: IndexDTO) {
                        ctrBuilder.setRealityType(bean.type)
                        ctrBuilder.setRealityId(bean.id.toString())
                        ctrBuilder.setRealityName(bean.subject)
                        ctrBuilder.setTag(tabName)
                        ctrBuilder.setCategory(essaySearchPresenter?.currentTabName ?: "")
                        var i = 0
                        val iterator = mListDataSet.dataSet.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            val vo = when (item) {
                                is FeedEssayVO2.Impl -> item.bean
                                else -> null
                            }
                            if (vo == bean) {
                                ctrBuilder.setLocation(i)
                            }
                            i++
                        }
                        ctrBuilder.setQuery(searchKey)
                    }

                })
            }
        })

        // Safe to unwrap here because ctrRecyclerPresenter was assigned a few lines above.
        feedPresenter?.bindCtrPresenter(ctrRecyclerPresenter!!)


    }

    /**
     * The station-ad list uses its own plain adapter, with no load-more wrapper and no CTR
     * presenter.
     */
    private fun initStationAD() {
        SearchStationADUtils.bindStationAD(stationADDataSet, attachedContext)
        stationADRecycler?.run {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = null
            val rvAdapter = RvAdapter2(stationADDataSet)
            Pandora.bind2RecyclerViewAdapter(stationADDataSet.dataSet, rvAdapter)
            adapter = rvAdapter
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.app_fg_search_essay_tab
    }

    override fun showSearchDialog() {
    }

    override fun hideSearchDialog() {
    }

    /**
     * Uses the view lifecycle, so observers end with the view and not with the fragment.
     */
    override fun motorLifeOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    /**
     * Clearing the cursor makes the next request start from the first page, with no score or id
     * carried over.
     */
    private fun resetPaging() {
        page = 1
        loadMoreSupport?.reset()
        setLastScore("")
        setLastId("")
    }

    /**
     * Replaces all content with the empty item, whose decorator sets the no-results text and icon.
     */
    private fun showEmptyState() {
        mListDataSet.startTransaction()
        mListDataSet.clearAllData()
        mListDataSet.add(stateEmptyVO)
        mListDataSet.endTransactionSilently()
        mListDataSet.notifyChanged()
    }

    /**
     * Replaces all content with the single loading item; the next display call removes it.
     */
    private fun showLoadingState() {
        mListDataSet.startTransaction()
        mListDataSet.clearAllData()
        mListDataSet.add(stateLoadingVO)
        mListDataSet.endTransactionSilently()
        mListDataSet.notifyChanged()
    }

    /**
     * Both presenters are torn down before the base class destroys the view.
     */
    override fun onDestroyView() {
        feedPresenter?.onDestroy()
        essaySearchPresenter?.onDestroy()
        super.onDestroyView()
    }

    /**
     * Each state item is created once and reused on every later show.
     */
    private val stateLoadingVO: StateViewVO2.Impl by lazy {
        StateViewVO2.Impl(StateView.STATE_LOADING)
    }

    private val stateEmptyVO: StateViewVO2.Impl by lazy {
        StateViewVO2.Impl(StateView.STATE_EMPTY, -1, -1, EmptyStateStyleDecorator())
    }

    private val stateErrorVO: StateViewVO2.Impl by lazy {
        StateViewVO2.Impl(StateView.STATE_ERROR)
    }


    /**
     * Cursor of the last result received, sent with each page request; resetPaging clears it.
     */
    private var lastScore: String = ""
    private var lastId: String = ""

    override fun setLastScore(score: String) {
        lastScore = score
    }

    override fun setLastId(id: String) {
        lastId = id
    }

    /**
     * Removes top-level items whose ctrType and id match. For chunk items, the visitor checks each
     * IndexDTO inside. Because the visitor calls remove on the outer iterator, a match inside a
     * chunk removes the whole chunk. A failed remove is logged, not thrown.
     */
    fun removeDisLikeItemData(id: String, type: String) {
        // An empty list returns without a refresh.
        if ((mListDataSet.dataSet as RealDataSet<*>).dataCount == 0) {
            return
        }
        val iterator = (mListDataSet.dataSet as RealDataSet<*>).iterator()

        val deleteTargetVisitor = object : FeedChunkVO.InternalDataVisitor() {
            override fun visit(bean: IndexDTO) {
                super.visit(bean)
                if (bean.id.toString() == id && TextUtils.equals(bean.type, type)) {
                    try {
                        iterator.remove()
                    } catch (e: Exception) {
                        L.e("lmsg", "remove feed error", e)
                    }
                }
            }
        }

        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is BaseItemVo && item.ctrType == type && item.id == id) {
                iterator.remove()
                continue
            }
            if (item is FeedChunkVO) {
                item.accept(deleteTargetVisitor)
            }
        }
        // One refresh covers all removals made in the loop.
        mListDataSet.notifyChanged()
    }

    /**
     * Switching tabs keeps the current key but restarts from page 1 with the loading state shown.
     */
    override fun tabChanged() {

        essaySearchPresenter?.cancelPreRequest()

        resetPaging()
        showLoadingState()
        essaySearchPresenter?.fetchEssayList(searchKey ?: "", page, lastScore, lastId)
    }
}
