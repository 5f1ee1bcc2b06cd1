/*
 * Shows the refit-case results of a search tab in a two-column grid and pages through them with
 * load-more. RefitSearchPresenter fetches each page and calls back showRefitList or
 * showRefitError, which fill a Pandora data set bound to the adapter wrapped by LoadMoreSupport.
 * The `page` field is the shared paging state: doRefreshSearch resets it to 1, doSearch and
 * load-more request it, and only a successful result advances it. Click-through tracking goes
 * through ctrRecyclerPresenter, using the handler set up in initCtrMap, which finds an item's list
 * index with findRefitPosition.
 */
package com.ralrarix.motorfans.search.tab.refit

import android.os.Bundle
import android.util.Pair
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.search.tab.CommonSearchFragment
import com.ralrarix.motorfans.search.tab.ISearchType
import com.zennerel.emotofine.refit.RefitCarPublishBottomDialog
import com.zennerel.emotofine.refit.RefitCarportActivity
import com.zennerel.emotofine.refit.RefitJumpManager
import com.zennerel.emotofine.refit.bean.RefitCaseListBean
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 搜索-Tab-改装-Fragment
 *
 * 所属：改装专题
 * 所在类型：搜索Tab
 * 界面作用：搜索-Tab-改装
 */
class SearchTabRefitFragment : CommonSearchFragment(), RefitSearchContract.View {

    companion object {
        /**
         * Page size sent with every fetchRefitList call from this fragment.
         */
        const val PAGE_SIZE = 20

        /**
         * Convenience overload that fixes the search type to "refit_detail" and the tab name to
         * "改装".
         */
        fun newInstance(key: String): SearchTabRefitFragment {
            return newInstance(key, "refit_detail", "改装")
        }

        fun newInstance(key: String, @ISearchType type: String, tabName: String): SearchTabRefitFragment {
            // The key, type and tab name travel in the arguments bundle, so they are restored when
            // the system recreates the fragment.
            val args = Bundle()
            args.putString("intent_search_key", key)
            args.putString("intent_search_type", type)
            args.putString("intent_search_tab", tabName)
            val fragment = SearchTabRefitFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var recyclerView: RecyclerView

    /**
     * Holds every displayed item; the tracking listener and findRefitPosition both read its inner
     * dataSet list.
     */
    private lateinit var dataSet: PandoraRealRvDataSet<DataSet.Data>
    private lateinit var rvAdapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>

    /**
     * Replaced in initView by the instance that withAdapter returns, which owns the wrapping
     * adapter.
     */
    private var loadMoreSupport: LoadMoreSupport?=null

    private var presenter: RefitSearchPresenter?=null

    /**
     * One-based number of the next page to request; it only grows in showRefitList, so a failed
     * request retries the same page.
     */
    private var page=1

    override fun initCtrMap() {
        super.initCtrMap()
        // Maps a refit item into tracking fields: type "2" becomes 外观改装, and any other value, null
        // included, becomes 骑姿改装.
        ctrClassMap[SearchRefitItemVO.Impl::class.java]=object :CtrDataHandler<SearchRefitItemVO.Impl>(){
            override fun handle(dataBean: CtrBuilder, data: SearchRefitItemVO.Impl) {
                val type = if (data.refitIndexBean.type == "2") {
                    "外观改装"
                } else {
                    "骑姿改装"
                }
                dataBean.realityType = type
                dataBean.realityId = data.refitIndexBean.id ?: ""
                dataBean.realityName = data.refitIndexBean.title ?: ""
                dataBean.tag = tabName
                dataBean.tab = "改装案例"
                dataBean.sTag = type
                dataBean.goodsId = data.refitIndexBean.goodsId
                dataBean.query = searchKey
                // Each call scans the whole list; the location is -1 if the item is no longer
                // present.
                dataBean.location = findRefitPosition(data.refitIndexBean)
            }
        }
    }

    override fun setContentViewId(): Int {
        return R.layout.app_fg_search_refit_tab
    }

    override fun initPresenter() {
        getIntentInfo()
        presenter = RefitSearchPresenter(this)
    }

    override fun initView() {
        rootView?.run {
            recyclerView = findViewById(R.id.recyclerView)
            publishButton = findViewById(R.id.iv_publish)
            toTopButton = findViewById(R.id.iv_to_top)
        }
        initPresenter()
        stateView?.setEmptyViewStyle(
            com.zennerel.emotofine.R.string.search_empty_hint_refit,
            com.zennerel.emotofine.R.drawable.qsy_no_search
        )

        // Created before ctrRecyclerPresenter because the collect listener's lambda reads
        // dataSet.dataSet when it runs.
        this.dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
        this.ctrRecyclerPresenter = CtrRecyclerPresenter(
            recyclerView,
            NormalCtrCollectListener({
                dataSet.dataSet
            }), "P_10038", "A_40854004694", viewLifecycleOwner.lifecycle
        )
        // Adds the handlers in ctrClassMap, including the refit handler from initCtrMap, so refit
        // items can be turned into tracking data.
        this.ctrRecyclerPresenter?.appendCtrDataHandler(ctrClassMap)
        this.dataSet
            .registerDVRelation(
                SearchRefitItemVO.Impl::class.java,
                SearchRefitItemVHCreator(object : SearchRefitItemItemInteract {
                    override fun onClickListener(vo: SearchRefitItemVO) {
                        // Returns without doing anything if the fragment is no longer attached to
                        // a context.
                        val ctx = context ?: return
                        val refitIndexBean = vo.refitIndexBean
                        // The click is reported for tracking before the jump, using the same item
                        // object.
                        ctrRecyclerPresenter?.onCtrConvertClick(vo)
                        MotorLogManager.track(
                            "A_SS0038000137",
                            Pair("id", refitIndexBean.id),
                            Pair("type", refitIndexBean.typeStr())
                        )
                        // Null fields are passed on as empty strings; the two blank strings and
                        // "7" are fixed arguments.
                        RefitJumpManager.jumpToRefit(ctx,
                            refitIndexBean.id ?: "",
                            refitIndexBean.goodsId ?: "",
                            "",
                            "",
                            refitIndexBean.type ?: "",
                                refitIndexBean.uid ?: "",
                                refitIndexBean.userName ?: "",
                                "7",
                                refitIndexBean.context ?: "")
                    }

                    override fun onUserClick(vo: SearchRefitItemVO) {
                        context?.let {
                            UserBio2Activity.startActivity(
                                it,
                                vo.refitIndexBean.uid?.toIntOrNull() ?: 0
                            )
                        }
                    }
                })
            )

        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // Removing the item animator means changes to the list are shown without animation.
        recyclerView.itemAnimator = null
        this.rvAdapter = RvAdapter2(this.dataSet)
        // Binding lets changes made to the data set inside transactions notify rvAdapter.
        Pandora.bind2RecyclerViewAdapter(this.dataSet.dataSet, this.rvAdapter)

        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView)
        // The adapter is wrapped in HeaderFooterAdapter, and the RecyclerView is given the wrapper
        // so the load-more footer can be shown.
        loadMoreSupport = loadMoreSupport!!.withAdapter(HeaderFooterAdapter(rvAdapter))
        recyclerView.adapter = loadMoreSupport?.adapter
    }

    override fun initListener() {
        // Load-more requests the current page; any exception thrown while starting the request is
        // logged instead of being propagated.
        loadMoreSupport?.setOnLoadMoreListener {
            try {
                presenter?.fetchRefitList(searchKey ?: "", page, PAGE_SIZE)
            } catch (e: Exception) {
                L.e(e)
            }
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The safe cast works because GridLayoutManager extends LinearLayoutManager; with
                // any other layout manager it is null and nothing changes.
                val layoutManager: LinearLayoutManager? =
                    recyclerView.layoutManager as? GridLayoutManager
                // 滑过首项后才显示回到顶部和发布按钮
                layoutManager?.run {
                    if (findFirstVisibleItemPosition() > 0) {
                        toTopButton?.visible()
                        publishButton?.visible()
                    } else {
                        toTopButton?.gone()
                        publishButton?.gone()
                    }
                }
            }
        })
        // Opens the publish dialog: the left button leads to "modify_goods", the right to
        // "modify_posture", and a user who is not logged in is sent to login; the tracking event
        // is sent either way.
        publishButton?.setOnClickListener {
            context?.let { ct ->
                MotorLogManager.track("A_SS0038000138")
                val dialog = RefitCarPublishBottomDialog(ct)
                dialog.leftBtn = {
                    if (IUserInfoHolder.userInfo.hasLogin()) {
                        RefitCarportActivity.newInstance(ct, "modify_goods")
                    } else {
                        Utility.startLogin(ct)
                    }
                    MotorLogManager.track("A_SS0038000139")
                }
                dialog.rightBtn = {
                    if (IUserInfoHolder.userInfo.hasLogin()) {
                        RefitCarportActivity.newInstance(ct, "modify_posture")
                    } else {
                        Utility.startLogin(ct)
                    }
                    MotorLogManager.track("A_SS0038000140")
                }
                dialog.show()
            }
        }
        toTopButton?.setOnClickListener { recyclerView.smoothScrollToPosition(0) }
    }

    /**
     * Left empty; loading starts only from doRefreshSearch or doSearch.
     */
    override fun initData() {
    }

    override fun onDestroyView() {
        // The presenter is released before the base class tears down the view.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun doSearch() {
        super.doSearch()
        // Requests the current page without resetting it; doRefreshSearch is the path that starts
        // over from page 1.
        presenter?.fetchRefitList(searchKey ?: "", page, PAGE_SIZE)

    }

    /**
     * Starts a new search: it resets the paging and load-more state and shows the loading view
     * before fetching; carSaleStatus is not used here.
     */
    override fun doRefreshSearch(key: String?, carSaleStatus: Int?) {
        this.searchKey = key
        this.page = 1
        this.loadMoreSupport?.reset()
        showLoadingView()
        doSearch()
    }

    private var publishButton: ImageView? = null
    private var toTopButton: ImageView? = null

    override fun showRefitList(list: List<SearchRefitItemVO>, hasNext: Boolean) {
        dismissStateView()
        // An empty first page clears the old results and shows the empty view, returning before
        // endLoadMore or the page increment.
        if (list.isEmpty() && page == 1) {
            with(dataSet) {
                startTransaction()
                clearAllData()
                endTransaction()
            }
            showEmptyView()
            return
        }
        with(dataSet) {
            startTransaction()
            // Page 1 replaces the list and later pages append to it. For example, a first page of
            // 20 items with hasNext true leaves page at 2, so the next load-more asks for page 2.
            if (page == 1) {
                clearAllData()
            }
            list.forEach {
                add(it)
            }
            endTransaction()
        }
        loadMoreSupport?.endLoadMore()
        if (!hasNext) {
            // With no further data, the footer is switched to its no-more state and load-more
            // stops asking.
            this.loadMoreSupport?.setNoMore()
        }
        page++
    }

    override fun showRefitError() {
        dismissStateView()
        // A failed first page empties the list and shows the full-screen error view; a later page
        // shows a footer error instead, and both retry the same unchanged page.
        if (page == 1) {
            with(dataSet) {
                startTransaction()
                clearAllData()
                // The clear is applied silently and followed by an explicit notifyChanged.
                endTransactionSilently()
                notifyChanged()
            }
            showErrorView {
                presenter?.fetchRefitList(searchKey ?: "", page, PAGE_SIZE)
            }
        } else {
            loadMoreSupport?.showError {
                presenter?.fetchRefitList(searchKey ?: "", page, PAGE_SIZE)
            }
        }
    }

    override fun showSearchDialog() {

    }

    override fun hideSearchDialog() {
    }

    /**
     * Returns the index of the first refit item whose id matches, counting all entries in the
     * list, or -1 when none matches.
     */
    fun findRefitPosition(vo: RefitCaseListBean): Int {
        dataSet.dataSet.forEachIndexed { index: Int, data: DataSet.Data? ->
            if (data is SearchRefitItemVO.Impl &&
                data.refitIndexBean.id == vo.id
            )
                return index
        }
        return -1
    }
}
