/*
 * Shows one mall ranking list as a paged RecyclerView, picked by the platform code in the fragment
 * arguments. fetchSubList asks for the page held in page, with a limit of 20. Its subscriber sends
 * the result to displayMallList, haveNextPage or error, and these fill wrapperDataSet or swap in
 * the single stateView row. page only moves forward when the server reports another page, and
 * refresh rewinds it to 1 after dropping pending requests. initView registers the row types, binds
 * the data set to the adapter and builds loadMoreSupport and ctrPresenter; until then, calls on
 * those nullable fields do nothing.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import ext.handleStaggeredGridTopShake
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MallRankingSubFragment : AbsViewPagerFragment(), Contract.PagerChild {
    private var ctrPresenter: CtrRecyclerPresenter? = null

    private var recyclerView: RecyclerView? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Replaced rather than cleared on refresh, so requests already in flight are disposed with the
     * old helper and cannot write into the new page-1 list.
     */
    private var disposableHelper = RxDisposableHelper()
    /**
     * Next page to request; starts at 1 and is incremented only in the subscriber's haveNextPage
     * when more data exists.
     */
    private var page = 1
    /**
     * Shared request parameters; firstCategory and page are overwritten before every call, so one
     * map serves all pages.
     */
    private val params = mutableMapOf(
            "limit" to "20")

    /**
     * Falls back to "0" when the argument is missing, which selects the first branch in
     * getCategoryName.
     */
    private val platformType: String by lazy { arguments?.getString(KEY_PLATFORM) ?: "0" }
    private val platformTypeName: String by lazy { arguments?.getString(KEY_PLATFORM_NAME) ?: "" }

    /**
     * Top-level data set bound to the adapter; mallListDataSet is attached to it as a sub data set
     * in initView, and the state row is added to it directly.
     */
    private var wrapperDataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())
    private val mallListDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy {
        Pandora.dataSet()
    }

    /**
     * One reused instance for loading, empty and error rows; dismissStateView finds it by identity
     * at index 0.
     */
    private val stateView = StateViewVO2.Impl(4)

    companion object {
        const val KEY_PLATFORM = "plat"
        const val KEY_PLATFORM_NAME = "plat_name"

        fun newInstance(platform: String, platformName: String): MallRankingSubFragment {
            val bundle = Bundle()
            bundle.putString(KEY_PLATFORM, platform)
            bundle.putString(KEY_PLATFORM_NAME, platformName)

            val fragment = MallRankingSubFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun getCategoryName(): String {
        return when (platformType) {
            "0" -> "精选"
            "1" -> "淘宝"
            "2" -> "京东"
            "3" -> "自营"
            else -> "未知"
        }
    }

    /**
     * Disposes pending requests first, so a late response for an older page cannot append after
     * the list is rewound to page 1.
     */
    override fun refresh() {
        resetDisposables()
        page = 1
        fetchSubList()
    }

    private fun resetDisposables() {
        disposableHelper.dispose()
        disposableHelper = RxDisposableHelper()
    }

    /**
     * Removes the state row only when it sits at index 0, so a list of real items is left alone.
     */
    override fun dismissStateView() {
        if (wrapperDataSet.getDataByIndex(0) == stateView) {
            wrapperDataSet.startTransaction()
            wrapperDataSet.remove(stateView)
            wrapperDataSet.endTransactionSilently()
            wrapperDataSet.notifyChanged()
        }
    }

    /**
     * The first load is deferred until the page is first shown to the user, not done at creation.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        fetchSubList()
    }

    override fun showEmptyView() {
        wrapperDataSet.startTransaction()
        wrapperDataSet.clearAllData()
        stateView.setState(2)
        wrapperDataSet.add(stateView)
        wrapperDataSet.endTransactionSilently()
        wrapperDataSet.notifyChanged()
    }

    override fun showErrorView() {
        wrapperDataSet.startTransaction()
        wrapperDataSet.clearAllData()
        stateView.setState(1)
        // Retry calls fetchSubList with the current page, so a failed page 1 is requested again as
        // page 1.
        stateView.setOnRetryClickListener { fetchSubList() }
        wrapperDataSet.add(stateView)
        wrapperDataSet.endTransactionSilently()
        wrapperDataSet.notifyChanged()
    }

    override fun showLoadingView() {
        wrapperDataSet.startTransaction()
        wrapperDataSet.clearAllData()
        stateView.setState(4)
        wrapperDataSet.add(stateView)
        wrapperDataSet.endTransactionSilently()
        wrapperDataSet.notifyChanged()
    }

    override fun getIntentInfo() = Unit

    override fun initView() {
        stateView.setBackgroundColor(com.ralrarix.mtvideo.R.color.transparent)

        // Must run before rows are added, so list items reach the sub data set that the tracking
        // listener and getItemPosition read.
        wrapperDataSet.addSub(mallListDataSet.value)
        recyclerView = rootView?.findViewById(R.id.recyclerView)
        wrapperDataSet.registerDVRelation(MallRankingItemVO2.Impl::class.java, MallRankingItemVHCreator(object : MallRankingItemItemInteract {
            override fun onItemClick(vo: MallRankingItemVO2) {
                context?.apply {
                    MallDetailStarter(vo.getItem().sourceType, vo.getItem().id)
                            .start(this)
                    MotorLogManager.track("A_SC0664003794", Pair.create("id", vo.getItem().id), Pair.create("tag", platformTypeName))
                }

                // Clicks are reported to the tracking presenter even when there is no context to
                // start the detail page.
                ctrPresenter?.onCtrClick(vo)
            }

            override fun onItemClickBuy(vo: MallRankingItemVO2) {
                context?.apply {
                    MallDetailStarter(vo.getItem().sourceType, vo.getItem().id)
                            .start(this)
                    MotorLogManager.track("A_SC0664003795", Pair.create("id", vo.getItem().id), Pair.create("tag", platformTypeName))
                }

                ctrPresenter?.onCtrClick(vo)

            }
        }))

        //StateView
        val stateVHCreator = StateViewVH2.Creator2(-1, Utility.dip2px(300f))
        wrapperDataSet.registerDVRelation(StateViewVO2.Impl::class.java, stateVHCreator)

        recyclerView?.apply {
            val rvAdapter = RvAdapter2(wrapperDataSet)
            loadMoreSupport = LoadMoreSupport.attachedTo(this).withAdapter(HeaderFooterAdapter(rvAdapter))
            // The adapter is wrapped in HeaderFooterAdapter for the load-more footer, and Pandora
            // notifies the inner adapter directly when the data set changes.
            Pandora.bind2RecyclerViewAdapter(wrapperDataSet.dataSet, rvAdapter)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = loadMoreSupport?.adapter


            // The listener receives the mallListDataSet::value reference, so it reads the same
            // list the rows are added to.
            ctrPresenter = CtrRecyclerPresenter(this,
                    NormalCtrCollectListener(mallListDataSet::value),
                    "P_SC0664", "A_SC0664003796",
                    lifecycle
            )
            // Maps each ranking item to its tracking record; its location comes from
            // getItemPosition, so it counts rows within the list sub data set.
            ctrPresenter?.appendCtrDataHandler(ArrayMap<Class<*>, CtrDataHandler<*>>().apply {
                put(MallRankingItemVO2.Impl::class.java, object : CtrDataHandler<MallRankingItemVO2.Impl>() {
                    override fun handle(ctrBuilder: CtrBuilder, impl: MallRankingItemVO2.Impl) {
                        ctrBuilder.setRealityType("recommend_goods")
                                .setRealityId(impl?.getItem()?.id)
                                .setRealityName(impl?.getItem()?.goodsName)
                                .setTag(platformTypeName)
                                .setSTag(null)
                                .setType("自营")
                                .setContext(impl?.getItem()?.context)
                                .setLocation(getItemPosition(impl))
                    }
                })
            })

            handleStaggeredGridTopShake(this)
        }
    }

    /**
     * Returns -1 for a null item; otherwise returns the index mallListDataSet reports for it.
     */
    private fun getItemPosition(vo: MallRankingItemVO2.Impl?): Int {
        return if (vo == null)
            -1
        else
            mallListDataSet.value.indexOf(vo)
    }

    override fun initData() = Unit

    override fun initPresenter() = Unit

    /**
     * Load-more reuses fetchSubList, which requests whatever page the last successful response
     * left in page.
     */
    override fun initListener() {
        loadMoreSupport?.setOnLoadMoreListener { fetchSubList() }
    }

    override fun scrollToTop() {
        recyclerView?.layoutManager?.scrollToPosition(0)
    }

    override fun onDestroy() {
        disposableHelper.dispose()
        super.onDestroy()
    }

    override fun setContentViewId(): Int {
        return R.layout.app_recycleview
    }

    fun fetchSubList() {
        // Only the first page clears the screen with a loading row and disables load-more; later
        // pages keep the rows already shown.
        if (page == 1) {
            loadMoreSupport?.setNoMore()
            showLoadingView()
        }

        params["firstCategory"] = platformType
        params["page"] = page.toString()

        MallApi.Factory.getApi().getSelfRankList(params.toMap())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>>() {
                    override fun onSuccess(list: List<MallItemEntity>?) {
                        // A page-1 success re-arms load-more, which was set to no-more when the
                        // request started.
                        if (page == 1)
                            loadMoreSupport?.reset()
                        list?.apply { displayMallList(this, page) }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        // error receives the page still held in the fragment, so a failure on page
                        // 1 shows the full-screen error and any later page shows the footer error.
                        super.onFailure(e)
                        error(page)
                    }

                    // page is passed to haveNextPage before it is incremented, so the outer method
                    // still sees the page that was just loaded; for example, page 1 with more data
                    // becomes 2.
                    override fun haveNextPage(hasNext: Boolean) {
                        haveNextPage(page, hasNext)
                        if (hasNext)
                            page++
                    }
                })
                ?.apply { disposableHelper.addDisposable(this) }
    }

    fun haveNextPage(page: Int, hasNext: Boolean) {
        if (hasNext) {
            // A count of 0 means not even the state row is present; with more pages reported but
            // nothing shown, the footer offers a retry instead of a blank list.
            if (page == 1 && wrapperDataSet.count == 0)
                loadMoreSupport?.showError { fetchSubList() }
            else
                loadMoreSupport?.endLoadMore(false)
        } else {
            // An empty first page shows the empty row; otherwise the footer reports that nothing
            // more is available.
            if (page == 1 && wrapperDataSet.count == 0)
                showEmptyView()
            else
                loadMoreSupport?.setNoMore()
        }
    }

    fun error(page: Int) {
        if (page == 1)
            showErrorView()
        else
            loadMoreSupport?.showError { fetchSubList() }
    }

    /**
     * Page 1 replaces all rows, including the state row, and scrolls to the top; later pages
     * append. An empty list adds nothing and leaves load-more as it was.
     */
    fun displayMallList(dataList: List<MallItemEntity>, page: Int) {
        if (page == 1) {
            wrapperDataSet.clearAllData()
            recyclerView?.scrollToPosition(0)
        }
        if (dataList.isNotEmpty()) {
            wrapperDataSet.startTransaction()
            for (entity in dataList) {
                wrapperDataSet.add(MallRankingItemVO2.Impl(entity))
            }
            wrapperDataSet.endTransaction()
            wrapperDataSet.notifyChanged()

            // Load-more is enabled only after real items arrive, so an empty first page never
            // shows the footer.
            loadMoreSupport?.enable(true)
            loadMoreSupport?.endLoadMore()
        }
    }
}
