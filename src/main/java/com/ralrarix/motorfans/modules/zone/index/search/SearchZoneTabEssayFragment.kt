/*
 * Shows essay search results for a search key in one RecyclerView and pages through them with a
 * page counter and a lastScore cursor. initView assembles the data set, adapter, load-more footer,
 * feed presenter, click-through tracking and ad presenter around that list. The essay presenter
 * fetches pages and reports back through displayEssayList, displayDataList or displayErrorView.
 * Each of these clears the list on page 1 and appends on later pages. pageIndex advances only
 * after a non-empty page. doRefreshSearch resets paging before a new query, while load-more and
 * retry reuse the current pageIndex and lastScore.
 */
package com.ralrarix.motorfans.modules.zone.index.search

import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.modules.feed.widget.FeedEssayVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.search.entity.SearchEssayResultDto
import com.ralrarix.motorfans.search.tab.CommonSearchFragment
import com.ralrarix.motorfans.search.tab.ISearchType
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet.Data
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper

class SearchZoneTabEssayFragment : CommonSearchFragment(), ZoneView {
    /*******************数据区*********************************** */

    companion object {
        /**
         * Uses the "essay_detail" search type and its fixed tab name.
         */
        fun newInstance(searchKey: String): SearchZoneTabEssayFragment {
            return newInstance(searchKey, "essay_detail", "文章")
        }


        /**
         * Packs the key, type and tab name into the fragment arguments under fixed keys, to be
         * read back when the presenter is created.
         */
        fun newInstance(searchKey: String, @ISearchType type: String,
                        tabName: String): SearchZoneTabEssayFragment {
            val arguments = Bundle()
            arguments.putString("intent_search_key", searchKey)
            arguments.putString("intent_search_type", type)
            arguments.putString("intent_search_tab", tabName)

            val fragment = SearchZoneTabEssayFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Starts at 1; a response for page 1 replaces the list. Empty or failed loads leave it
     * unchanged, so the next request asks for the same page again.
     */
    private var pageIndex = 1

    var loadMoreSupport: LoadMoreSupport? = null
    private var feedPresenter: DiscoveryFeedDvPresenter? = null

    private var essaySearchPresenter:ZoneEssaySearchPresenter?=null

    private var adPresenter: AdListPresenter?=null

    override fun getAdPresenter(): AdListPresenter? = adPresenter

    override fun setAdPresenter(adPresenter: AdListPresenter?) {
        this.adPresenter = adPresenter
    }

    /*******************视图区***********************************/
    lateinit var vRecyclerView: RecyclerView
    lateinit var rvAdapter: RvAdapter2<PandoraRealRvDataSet<Data>>
    lateinit var mListDataSet: PandoraRealRvDataSet<Data>

    /*****************ppt 接口********************************* */
    override fun displayDataList(dataList: MutableList<Data>) {
        dismissStateView()
        hideSearchDialog()
        // The clear happens before the empty check, so an empty first page still wipes the
        // previous results. For example, page 1 empty shows the empty view, while page 3 empty
        // only marks the footer as having no more and leaves pageIndex at 3.
        if (pageIndex == 1) mListDataSet.clearAllData()
        if (dataList.isEmpty()) {
            if (pageIndex == 1) showEmptyView()
            else this.loadMoreSupport?.setNoMore()
            return
        }
        mListDataSet.startTransaction()
        mListDataSet.addAll(dataList)
        mListDataSet.endTransaction()
        this.loadMoreSupport?.endLoadMore()
        pageIndex++
    }

    override fun displayErrorView() {
        dismissStateView()
        hideSearchDialog()
        // On page 1 the whole state view offers a retry; later pages show the error in the
        // load-more footer instead, so the items already loaded stay visible.
        if (pageIndex == 1) showErrorView { reloadEssayList() }
        else this.loadMoreSupport?.showError { loadMoreEssayList() }
    }

    override fun displayEssayList(searchEssayResultDtoList: MutableList<SearchEssayResultDto>) {
        dismissStateView()
        hideSearchDialog()
        if (pageIndex == 1) mListDataSet.clearAllData()
        // Counts as empty when there are no groups or when the first group has no items.
        if (searchEssayResultDtoList.isEmpty() || searchEssayResultDtoList[0].list.isEmpty()) {
            if (pageIndex == 1) showEmptyView()
            else this.loadMoreSupport?.setNoMore()
            return
        }
        mListDataSet.startTransaction()
        // Flattens every group's items in order, adding each item's indexFollowItemVoRule inside
        // one transaction.
        searchEssayResultDtoList.forEach {
            it.list.forEach {
                mListDataSet.add(it.indexFollowItemVoRule)
            }
        }
        mListDataSet.endTransaction()
        this.loadMoreSupport?.endLoadMore()
        // The cursor for the next request is the lastScore of the final item in the last non-empty
        // group. The following fetch sends it together with the incremented pageIndex.
        var lastbean = searchEssayResultDtoList.last { it.list.isNotEmpty() }
        var lastsearchbean = lastbean.list.last()
        setLastScore(lastsearchbean.lastScore)
        pageIndex++
    }

    /**
     * Resets the page, the load-more footer and the cursor together, so the first response for the
     * new key replaces the old list.
     */
    override fun doRefreshSearch(searchKey: String?, extra: Int?) {
        this.searchKey = searchKey
        pageIndex = 1
        this.loadMoreSupport?.reset()
        setLastScore("")
        doSearch()
    }

    override fun doSearch() {
        super.doSearch()
        // searchKey is force-unwrapped, so it must be set before any search; calls from load-more
        // go through searchSafely, which logs such failures.
        essaySearchPresenter?.fetchEssayList(this.searchKey!!, pageIndex, lastScore)
    }

    override fun initPresenter() {
        getIntentInfo()
        // getIntentInfo must run first because the presenter is built with searchType.
        essaySearchPresenter = ZoneEssaySearchPresenter(this, searchType)
    }

    override fun setContentViewId(): Int {
        return R.layout.app_fg_search_essay
    }

    override fun initView() {
        // Falls back to a detached RecyclerView if the layout has no recyclerView id.
        vRecyclerView = rootView?.findViewById<RecyclerView>(R.id.recyclerView)
                ?: RecyclerView(requireContext())

        initPresenter()
        stateView?.setEmptyViewStyle(com.zennerel.emotofine.R.string.search_empty_hint, com.zennerel.emotofine.R.drawable.qsy_no_search)
        // 数据
        this.mListDataSet = PandoraRealRvDataSet<Data>(Pandora.real())

        // Maps the feed item key to a single bury point and attaches a tag=tabName pair only to
        // that point; other keys get no extra data.
        feedPresenter = DiscoveryFeedDvPresenter(requireContext(), 4, object : BuryPointContextWrapper() {
            override fun transferKeyInternal(original: String): Set<BuryPoint> {
                if (TextUtils.equals(original, "index_feed_item_key")) {
                    return setOf(BuryPointFactory.normal("A_60680003874"))
                }
                return super.transferKeyInternal(original)
            }

            override fun createContextDataInternal(key: String?): MutableList<Pair<String, String>>? {
                val pair = Pair.create("tag", tabName)
                when (key) {
                    "A_60680003874" -> {
                        return arrayListOf(pair)
                    }
                    else -> {
                        return null
                    }
                }
            }
        }, childFragmentManager)
        feedPresenter?.bindDVRelation(mListDataSet)

        vRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        vRecyclerView.itemAnimator = null
        vRecyclerView.addItemDecoration(Divider.generalRvDividerPlus(requireContext(), 1, com.zennerel.emotofine.R.drawable.listview_divider) {
            // The divider decision is delegated to isNearListEnd for each position.
            this.isNearListEnd(it)
        })

        rvAdapter = RvAdapter2<PandoraRealRvDataSet<Data>>(mListDataSet)
        Pandora.bind2RecyclerViewAdapter(mListDataSet.dataSet, rvAdapter)

        // The adapter is wrapped in a HeaderFooterAdapter for the load-more footer, and the
        // RecyclerView receives that wrapper rather than rvAdapter.
        loadMoreSupport = LoadMoreSupport.attachedTo(vRecyclerView).withAdapter(HeaderFooterAdapter(this.rvAdapter))

        vRecyclerView.adapter = loadMoreSupport?.adapter

        ctrRecyclerPresenter = CtrRecyclerPresenter(vRecyclerView, NormalCtrCollectListener { mListDataSet.dataSet },
                " P_60680", "A_60680003875",
                lifecycle)

        // The ad place id depends only on the search type: pgc_video gets one id, every other type
        // the other.
        val placeId = when (this.searchType) {
            "pgc_video" -> "195"
            else -> "193"
        }

        adPresenter = AdListPresenter(placeId, this)
        adPresenter?.bindRecyclerView(vRecyclerView, mListDataSet)

        val map = ArrayMap<Class<*>, CtrDataHandler<*>>()
        // Location is the index in dataSet of the entry whose FeedEssayVO2.Impl bean equals this
        // bean. The loop never breaks, so the last match wins, and with no match the location is
        // left unset.
        map[IndexDTO::class.java] = object :CtrDataHandler<IndexDTO>(){
            override fun handle(ctrBuilder: CtrBuilder, bean: IndexDTO) {
                ctrBuilder.setRealityType(searchType);
                ctrBuilder.setRealityId(bean.id.toString());
                ctrBuilder.setRealityName(bean.subject);
                ctrBuilder.setTag(tabName)
                mListDataSet.dataSet.forEachIndexed { index, any ->
                    if ((any as? FeedEssayVO2.Impl)?.bean == bean) {
                        ctrBuilder.setLocation(index)
                    }
                }
            }
        }
        ctrRecyclerPresenter?.appendCtrDataHandler(map)
        // Not null here because ctrRecyclerPresenter was assigned earlier in this method.
        feedPresenter?.bindCtrPresenter(ctrRecyclerPresenter!!)
    }

    override fun onDestroyView() {
        // Releases both presenters before the view is torn down.
        feedPresenter?.onDestroy()
        essaySearchPresenter?.onDestroy()
        super.onDestroyView()
    }

    override fun initData() {

    }

    override fun initListener() {
        this.loadMoreSupport?.setOnLoadMoreListener { searchSafely() }
    }

    private fun searchSafely() {
        try {
            doSearch()
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * Retry after a first-page error refetches with the unchanged pageIndex and lastScore, which a
     * failure never advances.
     */
    private fun reloadEssayList() {
        essaySearchPresenter?.fetchEssayList(this.searchKey!!, pageIndex, lastScore)
    }

    /**
     * Same request as the retry; it is used by the load-more footer's error action.
     */
    private fun loadMoreEssayList() {
        essaySearchPresenter?.fetchEssayList(this.searchKey!!, pageIndex, lastScore)
    }

    /**
     * 判断是不是数据即将到底。 这样可以判断是否可以继续添加分割线等。
     */
    private fun isNearListEnd(position: Int): Boolean {
        // True for the last index and beyond; for example, with 10 items, positions 9 and up
        // return true.
        return mListDataSet.count <= position + 1
    }

    /***************getter setter*************/
    override fun setLastScore(score: String) {
        lastScore = score
    }

    /**
     * Empty means no cursor; doRefreshSearch sets it back to empty before each new query.
     */
    private var lastScore = ""
}
