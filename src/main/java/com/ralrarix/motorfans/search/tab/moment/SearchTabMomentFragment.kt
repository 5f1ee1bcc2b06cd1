/*
 * Shows moment and essay search results for a search key as a paged list, with loading, empty and
 * error rows, and a separate list of station ads above it. MomentListPresenter makes the requests
 * and calls back into the display methods and setLastScore here. Paging state is pageIndex plus
 * the lastScore cursor. resetPaging clears both before a new search or tab change, and each
 * non-empty page advances them. DiscoveryFeedDvPresenter supplies the feed item types and the
 * dislike popup, CtrRecyclerPresenter collects exposure data, and EventBus follow events update
 * follow buttons in rows already shown.
 */
package com.ralrarix.motorfans.search.tab.moment

import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Pair
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.GsonUtil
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
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.feed.BaseFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.widget.DiscoveryFeedMomentVO2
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker

class SearchTabMomentFragment : CommonSearchFragment(), View {

    /**
     * Stays null until initView attaches it to vRecyclerView, so initListener only registers the
     * load-more callback if it runs after initView.
     */
    var loadMoreSupport: LoadMoreSupport? = null
    private var feedDvPresenter: DiscoveryFeedDvPresenter? = null
    /**
     * Built when the fragment is constructed, with this fragment as its view, but only bound to
     * the list in initView.
     */
    private val adPresenter: AdListPresenter = AdListPresenter("194", this)

    override fun getAdPresenter(): AdListPresenter = adPresenter
    private var momentListPresenter: MomentListPresenter? = null

    private var tabRecycler: RecyclerView? = null
    private var stationADRecycler: RecyclerView? = null
    private lateinit var stationADDataSet: PandoraRealRvDataSet<DataSet.Data>

    /**
     * 1 means the next response is the first page: only then is the list cleared and the empty
     * state shown. It moves up by one after each non-empty page.
     */
    private var pageIndex: Int = 1
    lateinit var mListDataSet: PandoraRealRvDataSet<DataSet.Data>
    lateinit var rvAdapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>
    lateinit var vRecyclerView: RecyclerView
    /**
     * The state rows are created lazily and reused, so the same instance is re-added every time
     * the loading, empty or error state is shown.
     */
    private val stateLoadingVO: StateViewVO2.Impl by lazy { StateViewVO2.Impl(StateView.STATE_LOADING) }
    private val stateEmptyVO: StateViewVO2.Impl by lazy {
        StateViewVO2.Impl(StateView.STATE_EMPTY, -1, -1, StateEmptyVOStyleDecorator())
    }
    private val stateErrorVO: StateViewVO2.Impl by lazy { StateViewVO2.Impl(StateView.STATE_ERROR) }

    /**
     * Cursor sent with each fetch. It is empty for the first page and then taken from the last
     * item of the previous essay page, or set by the presenter through setLastScore.
     */
    private var lastScore: String = ""

    companion object {
        fun newInstance(searchKey: String): SearchTabMomentFragment {
            return newInstance(searchKey, "essay_detail", "动态")
        }

        /**
         * Stores the search key, type and tab name in the arguments under fixed keys. The
         * one-argument overload passes a default type and tab name.
         */
        fun newInstance(searchKey: String, @ISearchType type: String, tabName: String): SearchTabMomentFragment {
            val args = Bundle()
            args.putString("intent_search_key", searchKey)
            args.putString("intent_search_type", type)
            args.putString("intent_search_tab", tabName)
            val fragment = SearchTabMomentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Releases both presenters and undoes the EventBus registration made in initData before the
     * view goes away.
     */
    override fun onDestroyView() {
        feedDvPresenter?.onDestroy()
        momentListPresenter?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun hideSearchDialog() {

    }

    override fun initData() {
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        loadMoreSupport?.setOnLoadMoreListener { loadMoreEssays() }
    }

    override fun showSearchDialog() {

    }

    /**
     * getIntentInfo runs first because searchType is passed to the presenter constructor.
     * tabRecycler is only non-null here when initView has already looked it up.
     */
    override fun initPresenter() {
        getIntentInfo()
        momentListPresenter = MomentListPresenter(this, searchType)
        tabRecycler?.let { momentListPresenter?.initTabRecycler(it) }
    }

    /**
     * The pending request is cancelled first so that a late response is not applied to the freshly
     * reset paging state. The loading row then replaces the list while page 1 is fetched with an
     * empty cursor.
     */
    override fun tabChanged() {
        momentListPresenter?.cancelPreRequest()
        resetPaging()
        showLoadingState()
        momentListPresenter?.fetchEssayList(searchKey ?: "", pageIndex, lastScore)
    }

    private fun resetPaging() {
        pageIndex = 1
        loadMoreSupport?.reset()
        lastScore = ""
    }

    /**
     * The order matters: the views are found before initPresenter so tabRecycler can be handed
     * over, and the lateinit data sets must exist before any display callback arrives.
     */
    override fun initView() {
        rootView?.let {
            vRecyclerView = it.findViewById(R.id.recyclerView)
            tabRecycler = it.findViewById<RecyclerView>(R.id.tabRecycler)
            stationADRecycler = it.findViewById<RecyclerView>(R.id.stationADRecycler)
        }
        initPresenter()

        stateView?.setEmptyViewStyle(com.zennerel.emotofine.R.string.search_empty_hint,
                com.zennerel.emotofine.R.drawable.qsy_no_search)

        mListDataSet = PandoraRealRvDataSet(Pandora.real())
        stationADDataSet = PandoraRealRvDataSet(Pandora.real())

        // Only the state row type is registered here; feed item types are registered by
        // feedDvPresenter.bindDVRelation below.
        mListDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator())

        initStationAD()

        feedDvPresenter = DiscoveryFeedDvPresenter(vRecyclerView.context, 4,
                object : BuryPointContextWrapper() {
                    // Every tracked event carries the tab name. The zone-detail point additionally
                    // gets a fixed type value.
                    override fun createContextDataInternal(pointKey: String): List<Pair<String, String>> {

                        return if ("A_SS0038004370" == pointKey) listOf(
                                Pair.create("tab", tabName),
                                Pair.create("type", "其他")
                        ) else listOf(
                                Pair.create("tab", tabName)
                        )
                    }

                    // Image, feed-item and follow-user-detail keys all map to one bury point, and
                    // zone detail maps to another. Any other key falls through to the base
                    // wrapper.
                    override fun transferKeyInternal(original: String): Set<BuryPoint> {
                        when (original) {
                            "transfer_img",
                            "index_feed_item_key",
                            "transfer_follow_user_detail" -> return BuryPointFactory.normal("A_SS0038000771").run { setOf(this) }
                            "transfer_zone_detail" -> return BuryPointFactory.normal("A_SS0038004370").run { setOf(this) }
                        }
                        return super.transferKeyInternal(original)
                    }
                },
                childFragmentManager)
        feedDvPresenter?.bindDVRelation(mListDataSet)

        feedDvPresenter?.addOnActionCallBack(object : BaseFeedDvPresenter.OnActionCallBack {

            // Only acts on items that carry adInfoBean and while the fragment is attached to an
            // activity. It dims the window, then shows the dislike popup positioned next to the
            // clicked view.
            override fun onDislikeClicked(vo: IndexDTO, clickedView: android.view.View) {
                activity?.let { activity ->
                    vo.adInfoBean?.let { bean ->
                        var adid = ""
                        var adType = ""
                        if (!bean.extAdvertId.isNullOrEmpty()) {
                            adid = bean.extAdvertId.toString()
                        }
                        if (!bean.linkTypeDetail.isNullOrEmpty()) {
                            adType = bean.linkTypeDetail.toString()
                        }
                        MotorLogManager.track("A_10029001262",
                                Pair.create("ad_id", bean.id),
                                Pair.create("id", adid),
                                Pair.create("type", adType)
                                , Pair.create("pageId", PagerChainTracker.reservePager(0))
                        )
                        // Reserved once when the popup opens, so the report event uses this pager
                        // id. The other events reserve one at the moment they are sent.
                        val pageId = PagerChainTracker.reservePager(0)

                        // 弹窗显示期间调暗背景
                        val attributes = activity.window.attributes
                        attributes.alpha = 0.6f
                        activity.window.attributes = attributes

                        val popupWindow = IndexDisLikePopupWindow.create(activity)
                        popupWindow.setAdStyle(true)
                        // Reporting is offered only when the ad carries an essay payload, because
                        // the report handler parses that payload for the author.
                        popupWindow.setReportEnable(!bean.essayVO.isNullOrEmpty())
                        popupWindow.setOnDisLikeClickListener(object : IndexDisLikePopupWindow.OnDisLikeClickListener {
                            override fun onDislikeClicked() {
                                MotorLogManager.track("A_10029002251",
                                        Pair.create("ad_id", bean.id),
                                        Pair.create("id", adid),
                                        Pair.create("type", adType),
                                        Pair.create("pageId", PagerChainTracker.reservePager(0))
                                )
                                // The dislike is recorded through the presenter and the item is
                                // removed from the local list immediately by id and type.
                                momentListPresenter?.updateUnLikeDate(vo)
                                removeDisLikeItemData("" + vo.id, vo.type)
                                popupWindow.dismiss()
                            }

                            override fun onExceptUserClicked() {}

                            override fun onMotorDislikeClicked() {}

                            override fun onReportClicked() {
                                MotorLogManager.track("A_10029003481",
                                        Pair.create("ad_id", bean.id),
                                        Pair.create("reality_id", adid),
                                        Pair.create("reality_type", adType),
                                        Pair.create("pageId", pageId))
                                if (TextUtils.isEmpty(bean.essayVO)) {
                                    return
                                }
                                // The essay JSON supplies the author id and name for the report. A
                                // non-numeric adid becomes 0, and the fixed type 8 is passed as
                                // is.
                                val indexDTO = GsonUtil.fromJson(bean.essayVO, IndexDTO::class.java)
                                val type = 8
                                val params = ReportParam(adid.toIntOrNull() ?: 0, adType, indexDTO.userInfo.autherid.toString(), indexDTO.userInfo.auther, type)
                                CommitActivity.newInstance(activity, params)
                                popupWindow.dismiss()
                            }

                        })
                        // Style 3 is applied before the position is calculated from contentView.
                        // result.first then picks the final style, and result.second gives the x
                        // and y used by showAtLocation.
                        popupWindow.displayAsStyle(3)
                        val result = IndexNewMainPresenter.calculateItemDisLikePopWindowPosition(clickedView, popupWindow.contentView)
                        popupWindow.displayAsStyle(result.first)
                        popupWindow.showAtLocation(vRecyclerView, Gravity.TOP or Gravity.START, result.second[0], result.second[1])
                        // Restores full window alpha on every dismissal, whether it comes from an
                        // action or an outside touch.
                        popupWindow.setOnDismissListener {
                            attributes.alpha = 1f
                            activity.window.attributes = attributes
                        }
                    }

                }
            }

            override fun navigate2CarMore(type: String) {

            }
            override fun onMomentLinkClickCallBack(id: String, type: String, momentId: String) {

            }
            override fun onCollectionMoreClick(moduleId: String, type: String, title: String) {

            }


        })

        val layoutManager = LinearLayoutManager(context)
        vRecyclerView.layoutManager = layoutManager
        vRecyclerView.itemAnimator = null
        // The predicate reports whether a position is the last one, so the divider can treat the
        // final row differently.
        vRecyclerView.addItemDecoration(
                Divider.generalRvDividerPlus(requireContext(), 1, com.zennerel.emotofine.R.drawable.listview_divider)
                { isLastItemPosition(it) })
        rvAdapter = RvAdapter2(mListDataSet)
        // Keeps rvAdapter notified when mListDataSet changes.
        Pandora.bind2RecyclerViewAdapter(mListDataSet.dataSet, rvAdapter)

        // The list adapter is wrapped in a HeaderFooterAdapter, and the recycler is given that
        // wrapper so the load-more footer can appear below the items.
        loadMoreSupport = LoadMoreSupport.attachedTo(vRecyclerView)
                .withAdapter(HeaderFooterAdapter(rvAdapter))

        vRecyclerView.adapter = (loadMoreSupport?.adapter)

        // The lambda reads the data set at collection time, so it always sees the current list
        // rather than a snapshot.
        val collectListener = NormalCtrCollectListener({ mListDataSet.dataSet })
        ctrRecyclerPresenter = CtrRecyclerPresenter(vRecyclerView, collectListener, "P_10038", "A_10038003411", lifecycle)

        adPresenter.bindRecyclerView(vRecyclerView, mListDataSet)
        //CTR埋点数据处理器
        val dataMap: ArrayMap<Class<out Any>, CtrDataHandler<*>> = ArrayMap()
        // The location is the index of the moment row whose bean equals this one. For rows [essay,
        // momentA, momentB], bean B gets location 2. If no row matches, no location is set, and if
        // several match, the last one wins.
        dataMap[IndexDTO::class.java] = object : CtrDataHandler<IndexDTO>() {
            override fun handle(ctrBuilder: CtrBuilder, bean: IndexDTO) {
                ctrBuilder.setRealityType(bean.type)
                ctrBuilder.setRealityId(bean.id.toString())
                ctrBuilder.setRealityName(bean.subject)
                //tab名称作为tag
                ctrBuilder.setTag(tabName)
                // The category is the presenter's currently selected tab, or an empty string
                // before the presenter exists.
                ctrBuilder.setCategory(momentListPresenter?.currentTabName ?: "")
                var index = 0
                for (data in mListDataSet.dataSet) {
                    if ((data as? DiscoveryFeedMomentVO2.Impl)?.bean == bean) {
                        ctrBuilder.setLocation(index)
                    }
                    index++
                }
                ctrBuilder.setQuery(searchKey)
            }
        }
        ctrRecyclerPresenter?.appendCtrDataHandler(dataMap)
        ctrRecyclerPresenter?.let { feedDvPresenter?.bindCtrPresenter(it) }
    }

    /**
     * Station ads use their own data set and recycler, so replacing them never disturbs the paged
     * result list.
     */
    private fun initStationAD() {
        SearchStationADUtils.bindStationAD(stationADDataSet, attachedContext)
        stationADRecycler?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.itemAnimator = null
            it.adapter = RvAdapter2(stationADDataSet).also { adapter ->
                Pandora.bind2RecyclerViewAdapter(stationADDataSet.dataSet, adapter)
            }
        }
    }

    /**
     * Station ads are requested alongside every search, using the same key and paging values.
     */
    override fun doSearch() {
        super.doSearch()
        momentListPresenter?.queryAllStationADData(searchKey ?: "", pageIndex, lastScore)
    }


    /**
     * For an empty response, only page 1 shows the empty row, and any empty page stops load-more.
     * A non-empty page 1 scrolls to the top and replaces the loading row. For example, three items
     * on page 1 leave pageIndex at 2. This path does not change lastScore.
     */
    override fun displayDataList(dataList: List<DataSet.Data>) {
        dismissStateView()
        if (dataList.isEmpty()) {
            if (pageIndex == 1) {
                showEmptyState()
            }
            loadMoreSupport?.setNoMore()

        } else {
            if (pageIndex == 1) {
                (vRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                mListDataSet.clearAllData()
            }

            mListDataSet.startTransaction()
            mListDataSet.addAll(dataList)
            mListDataSet.endTransaction()

            loadMoreSupport?.endLoadMore()
            pageIndex++
        }
    }


    override fun displayEssayList(searchEssayResultDtoList: List<SearchEssayResultDto>) {
        dismissStateView()
        // Only the first group is checked for emptiness, so a response whose first group is empty
        // counts as empty even if later groups have items.
        if (searchEssayResultDtoList.isEmpty() ||
                searchEssayResultDtoList[0].list.isEmpty()) {
            if (pageIndex == 1) {
                showEmptyState()
            }
            loadMoreSupport?.setNoMore()
        } else {
            // The clear and all the adds happen inside one transaction, so the adapter sees a
            // single change.
            mListDataSet.startTransaction()
            if (pageIndex == 1) {
                (vRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                mListDataSet.clearAllData()
            }

            // Groups are flattened in order and each item's row is appended.
            for (essayResultDto in searchEssayResultDtoList) {
                for (essayDto in essayResultDto.list) {
                    mListDataSet.add(essayDto.indexFollowItemVoRule)
                }
            }

            mListDataSet.endTransaction()
            loadMoreSupport?.endLoadMore()

            // The cursor comes from the final item of the last non-empty group. For example, groups [a,b]
            // and [c] take c.lastScore.
            lastScore = searchEssayResultDtoList.last { it.list.isNotEmpty() }
                    .list.last().lastScore
            pageIndex++
        }
    }

    /**
     * On page 1 the whole list becomes the error row, and its retry reloads that same page. On
     * later pages the existing items stay and the load-more footer shows an error with its own
     * retry.
     */
    override fun displayListErrorView() {
        dismissStateView()
        if (pageIndex == 1) {
            mListDataSet.startTransaction()
            mListDataSet.clearAllData()
            stateErrorVO.setOnRetryClickListener { retryEssayLoad(it) }
            mListDataSet.add(stateErrorVO)
            mListDataSet.endTransactionSilently()
            mListDataSet.notifyChanged()
        } else {
            loadMoreSupport?.showError { retryLoadMore() }
        }
    }

    /**
     * Replaces all station ads with the given list and records an exposure for each ad as it is
     * added. An empty list simply clears the section.
     */
    override fun displayStationAD(usefulList: ArrayList<AdInfoBean>) {
        fun linkToImpl(bean: AdInfoBean): SearchAllStationsVO2.Impl {
            return SearchAllStationsVO2.Impl(bean)
        }
        stationADDataSet.run {
            startTransaction()
            clearAllData()
            if (usefulList.isNotEmpty()) {
                for (bean in usefulList) {
                    val vo = linkToImpl(bean)
                    AdTrack.trackAdInfoExp(bean)
                    add(vo)
                }
            }
            endTransactionSilently()
            notifyChanged()
        }
    }

    /**
     * Cancels any pending request before switching to the new key, then restarts from page 1 with
     * the loading view and a fresh search.
     */
    override fun doRefreshSearch(search: String?, type: Int?) {
        momentListPresenter?.cancelPreRequest()
        this.searchKey = search

        resetPaging()
        showLoadingView()
        doSearch()
    }

    /**
     * @param lastScore 分页查询的参数
     */
    override fun setLastScore(lastScore: String) {
        this.lastScore = lastScore
    }

    /**
     * Retries with the unchanged pageIndex and lastScore, because they only advance after a
     * successful page.
     */
    private fun retryEssayLoad(v: android.view.View) {
        showLoadingState()
        momentListPresenter?.fetchEssayList(searchKey ?: "", pageIndex, lastScore)
    }

    private fun retryLoadMore() {
        momentListPresenter?.fetchEssayList(searchKey!!, pageIndex, lastScore)
    }

    /**
     * Replaces the whole list with the single loading row and refreshes the adapter in one pass.
     */
    private fun showLoadingState() {
        mListDataSet.startTransaction()
        mListDataSet.clearAllData()
        mListDataSet.add(stateLoadingVO)
        mListDataSet.endTransactionSilently()
        mListDataSet.notifyChanged()
    }

    private fun showEmptyState() {
        mListDataSet.startTransaction()
        mListDataSet.clearAllData()
        mListDataSet.add(stateEmptyVO)
        mListDataSet.endTransactionSilently()
        mListDataSet.notifyChanged()
    }

    /**
     * Exceptions thrown while starting the request are logged, so a load-more trigger cannot crash
     * the fragment.
     */
    private fun loadMoreEssays() {
        try {
            momentListPresenter?.fetchEssayList(searchKey ?: "", pageIndex, lastScore)
        } catch (ex: Exception) {
            L.e(ex)
        }

    }

    /**
     * Top-level BaseItemVo rows are matched on ctrType and id. For FeedChunkVO rows, the visitor
     * checks each nested IndexDTO and, on a match, removes the whole chunk through the same
     * iterator. If a second removal fails, the error is caught and logged.
     */
    fun removeDisLikeItemData(id: String, type: String) {
        if (mListDataSet.dataSet.dataCount == 0) {
            return
        }
        val iterator = mListDataSet.dataSet.iterator()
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
            val data = iterator.next()
            if (data is BaseItemVo) {
                if (data.ctrType==type&&data.id==id) {
                    iterator.remove()
                    continue
                }
            }
            if (data is FeedChunkVO) {
                data.accept(deleteTargetVisitor)
            }
        }
        mListDataSet.notifyChanged()
    }

    /**
     * Delivered on the main thread so the row objects can be updated safely alongside the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserStateChangedEvent(travelEvent: FollowPeopleEvent) {
        syncUserFollowState(travelEvent.authorId, travelEvent.followType)
    }

    /**
     * Only moment and essay rows receive the new follow state, and other row types are skipped.
     * Any exception during the walk is logged instead of being thrown.
     */
    fun syncUserFollowState(authorId: Int, followType: Int) {
        try {
            mListDataSet.dataSet.forEach {
                when (it) {
                    is DiscoveryFeedMomentVO2 -> it.syncUserFollowState(authorId, followType)
                    is FeedEssayVO2 -> it.syncUserFollowState(authorId, followType)
                }
            }
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    /**
     * Uses the view's lifecycle, so observers end when the view is destroyed rather than when the
     * fragment is.
     */
    override fun motorLifeOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    override fun setContentViewId(): Int {
        return R.layout.app_fg_search_essay_tab
    }

    /**
     * True for the last position or beyond. With 5 rows, position 4 gives 5 <= 5, which is true,
     * and position 3 gives false.
     */
    private fun isLastItemPosition(position: Int): Boolean {
        return mListDataSet.count <= position + 1
    }

}
