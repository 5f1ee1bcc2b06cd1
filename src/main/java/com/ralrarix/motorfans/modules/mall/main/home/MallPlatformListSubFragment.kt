/*
 * Shows one mall platform's products in a two-column staggered grid, with paging, an optional ad
 * banner above the products and a single state row for loading, error and empty. Rows live in a
 * wrapper data set that holds two sub sets, ads first and products second, and the state row is
 * added to the wrapper itself. Loading starts on first visibility. Platform "-1" runs the banner
 * request first and every outcome ends in fetchSubList; other platforms go straight to the list.
 * Each response passes through displayMallList, haveNextPage or error, which choose between grid
 * rows, the state row and the load-more footer, while page holds the next page to ask for.
 */
package com.ralrarix.motorfans.modules.mall.main.home

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ScreenUtil
import com.zenderen.base.BaseRecyclerViewHolder
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.zenderen.base.utils.GridSpanUtil
import com.fenrovio.base.ui.CommonFragment
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.annotation.MallPlatformType
import com.ralrarix.motorfans.modules.mall.base.MallConst
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.main.Contract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import ext.handleStaggeredGridTopShake
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MallPlatformListSubFragment : CommonFragment(), Contract.PagerChild {

    /**
     * Created in initView only when the recycler view is found; item clicks and exposure reporting
     * both go through it.
     */
    private var ctrPresenter: CtrRecyclerPresenter? = null
    private var recyclerView: RecyclerView? = null
    private var loadMoreSupport: LoadMoreSupport? = null
    /**
     * Tracks every running request; refresh disposes it and swaps in a new helper, which is why it
     * is a var.
     */
    private var disposableHelper = RxDisposableHelper()

    /**
     * Next page to request, starting at 1. It is advanced only by the subscriber's one-argument
     * haveNextPage override and set back to 1 by refresh. Page 1 chooses the full-screen state
     * rows, and later pages use the footer states.
     */
    private var page = 1
    /**
     * Shared by all requests and changed before each one; limit stays 20, and the copy made by
     * toMap is what gets sent.
     */
    private val params = mutableMapOf<String, String>().apply { this["limit"] = "20" }
    /**
     * Read once from the arguments and defaults to "0" when they are absent. "-1" selects the
     * banner-plus-nav-list path; any other value is sent as the depot id filter.
     */
    private val platformType: String by lazy { arguments?.getString(ARG_PLATFORM) ?: "0" }
    private val platformName: String by lazy { arguments?.getString(ARG_PLATFORM_NAME) ?: "" }

    /**
     * Label used as the exposure stag for types "0" to "3"; "-1" and any other value fall to the
     * else label.
     */
    private val platformLabel: String
        get() {
            return when (platformType) {
                "0" -> "精选"
                "1" -> "淘宝"
                "2" -> "京东"
                "3" -> "自营"
                else -> "未知"
            }
        }

    companion object {
        const val ARG_PLATFORM = "plat"
        const val ARG_PLATFORM_NAME = "plat_name"

        /**
         * Only place the arguments are set; platformType and platformName read them lazily, so
         * they must be in place before first access.
         */
        fun newInstance(@MallPlatformType platform: String, platformName: String): MallPlatformListSubFragment {
            val bundle = Bundle()
            bundle.putString(ARG_PLATFORM, platform)
            bundle.putString(ARG_PLATFORM_NAME, platformName)
            return MallPlatformListSubFragment().apply {
                arguments = bundle
            }
        }
    }


    /**
     * The set the adapter reads: the ad and product sub sets added in initView, plus the state row
     * added directly.
     */
    private var dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    private val adDataSet: RealDataSet<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }

    private val mallListDataSet: RealDataSet<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }

    /**
     * One reused state row. The show methods only change its state and re-add it, and
     * dismissStateView finds it by identity at index 0.
     */
    private val stateView: StateViewVO2.Impl = StateViewVO2.Impl(4)

    override fun setContentViewId() = R.layout.app_recycleview


    override fun initPresenter() {
    }

    override fun initView() {
        stateView.setBackgroundColor(com.ralrarix.mtvideo.R.color.transparent)
        // Sub sets are added in this order, so the banner always sits above the products.
        dataSet.addSub(adDataSet)
        dataSet.addSub(mallListDataSet)

        recyclerView = rootView?.findViewById(R.id.recyclerView)

        val interactInternal = object : AdBannerListItemInteract.Impl() {
            override fun onSingleBannerClick(ctx: Context?, bean: AdInfoBean?) {
                super.onSingleBannerClick(ctx, bean)
                MotorLogManager.track(
                    "A_SC0204003216",
                    Pair.create("id", bean?.id)
                )
            }
        }
        val config = AdBannerConfig().apply {
            heightRatio = 1.572438f
            // Banner width is half the screen minus 20dp; for example, 1080px at 3x density gives
            // 540 − 60 = 480px, and heightRatio then sets the height.
            width = ScreenUtil.getScreenWidth(requireContext()) / 2 - getDp(20)
            delayTime = 4000
        }
        dataSet.registerDVRelation(AdBannerListVO2.Impl::class.java, AdBannerListVHCreator(interactInternal, config, this))


        dataSet.registerDVRelation(MallMainItemVO2.Impl::class.java, MallMainItemVHCreator(object :
            MallMainItemItemInteract {
            // Opening the detail page and tracking happen only while a context exists, but the
            // exposure click is reported either way. This event uses platformName as stag, while
            // exposure uses platformLabel.
            override fun onItemClick(vo: MallMainItemVO2) {
                context?.apply {
                    MallDetailStarter(vo.item.sourceType, vo.item.id).start(this)
                    MotorLogManager.track(
                        "A_SC0204002487",
                        Pair.create("id", vo.item.id),
                        Pair.create("tag", "精选"),
                        Pair.create("stag", platformName),
                        Pair.create("type", MallConst.getSourcePlatform(vo.item.sourceType))
                    )
                }
                ctrPresenter?.onCtrClick(vo)
            }
        }))

        val height = Utility.dip2px(300f)
        // State rows get a fixed 300dp height.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(-1, height))

        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val baseAdapter = RvAdapter2(dataSet)

        val headerFooterAdapter = object : HeaderFooterAdapter<RecyclerView.ViewHolder>(baseAdapter) {
            // Header, footer and state rows span both columns. The holder position is shifted by
            // headerViewsCount into data-set space. With no headers and 5 rows, the load-more
            // footer at layout position 5 gives pos 5 ≥ 5 and spans the full width.
            override fun makeStaggeredGridFullSpan(holder: BaseRecyclerViewHolder?) {
                holder?.let {
                    val pos = holder.layoutPosition - headerViewsCount
                    GridSpanUtil.makeStaggeredGridFullSpan(holder) {
                        pos < 0 || pos >= dataSet.count || dataSet.getDataByIndex(pos) is StateViewVO2.Impl
                    }
                }
            }
        }

        recyclerView?.apply {
            layoutManager = manager
            itemAnimator = null
            val support = LoadMoreSupport.attachedTo(this)
                .withAdapter(headerFooterAdapter)
            // Binds the product sub set to the outermost load-more adapter, which wraps the
            // header/footer adapter and the base adapter.
            Pandora.bind2RecyclerViewAdapter(mallListDataSet, support.adapter)
            adapter = support.adapter
            loadMoreSupport = support

            // The collect listener is given mallListDataSet, so exposure collection draws from the
            // product rows.
            ctrPresenter = CtrRecyclerPresenter(
                this,
                NormalCtrCollectListener { mallListDataSet },
                "P_SC0204",
                "A_SC0204002569",
                lifecycle
            )

            ctrPresenter?.apply {
                appendCtrDataHandler(ArrayMap<Class<*>, CtrDataHandler<*>>()
                    .apply {
                        put(MallMainItemVO2.Impl::class.java, object : CtrDataHandler<MallMainItemVO2.Impl>() {
                            // Each product exposure gets a fixed tag, the platform label, the
                            // source platform, the item context and a location. The location is
                            // the index within the product list, not the adapter position.
                            override fun handle(ctrBuilder: CtrBuilder, dataE: MallMainItemVO2.Impl) {
                                ctrBuilder
                                    .setRealityType("recommend_goods")
                                    .setTag("精选")
                                    .setSTag(platformLabel)
                                    .setType(MallConst.getSourcePlatform(dataE?.item?.sourceType))
                                    .setContext(dataE?.item?.context)
                                    .setLocation(indexOfItem(dataE))
                            }
                        })
                    }
                )
            }

            // banner则瀑布流TOP抖动修复
            handleStaggeredGridTopShake(this)
            // The left column gets 14dp outside and 6dp inside, and the right column mirrors it,
            // so the columns sit 12dp apart with 10dp below each row. Full-width rows are skipped
            // by the same position test as the span rule.
            addItemDecoration(
                StaggerDecoration(
                    Rect(getDp(14), 0, getDp(6), getDp(10)),
                    Rect(getDp(6), 0, getDp(14), getDp(10)), object : StaggerDecorationIgnore {
                        override fun ignore(pos: Int): Boolean {
                            val position = pos - headerFooterAdapter.headerViewsCount
                            return position < 0 || position >= dataSet.count || dataSet.getDataByIndex(position) is StateViewVO2.Impl
                        }
                    }
                )
            )
        }
    }

    /**
     * Returns -1 for null or for an item no longer in the product list.
     */
    private fun indexOfItem(item: MallMainItemVO2.Impl?): Int = item?.let { mallListDataSet.indexOf(it) } ?: -1

    /**
     * The wrapper is cleared and the loading state (4) is shown. Ending the transaction silently
     * and then calling notifyChanged once gives a single refresh.
     */
    override fun showLoadingView() {
        dataSet.startTransaction()
        dataSet.clearAllData()

        stateView.apply {
            state = 4
        }
        dataSet.add(stateView)

        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    override fun showErrorView() {
        dataSet.startTransaction()
        dataSet.clearAllData()

        stateView.apply {
            state = 1
            // Retry calls fetchSubList with page as it stands at that moment.
            setOnRetryClickListener {
                fetchSubList()
            }
        }
        dataSet.add(stateView)


        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    /**
     * Reached from haveNextPage when page 1 comes back with nothing.
     */
    override fun showEmptyView() {
        dataSet.startTransaction()
        dataSet.clearAllData()

        stateView.apply {
            state = 2
            msg = "该商品已售罄"
        }
        dataSet.add(stateView)


        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    override fun dismissStateView() {
        // Acts only when the state row is first; otherwise the call does nothing.
        if (dataSet.getDataByIndex(0) == stateView) {
            dataSet.startTransaction()
            dataSet.remove(stateView)
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }
    }


    override fun initListener() {
        // When the footer reaches the end, it requests the current value of page.
        loadMoreSupport?.setOnLoadMoreListener {
            fetchSubList()
        }
    }

    override fun initData() {
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The footer is put in its no-more state before the first page loads, and onSuccess resets
        // it on page 1. This keeps load-more from firing ahead of the first result.
        if (page == 1) {
            loadMoreSupport?.setNoMore()
        }
        if (platformType == "-1") {
            loadBannerThenList()
        } else {
            fetchSubList()
        }

    }


    override fun refresh() {
        // Pending requests are disposed first so responses for old pages cannot arrive. The banner
        // is not reloaded here.
        resetDisposableHelper()
        page = 1
        fetchSubList()
    }

    private fun resetDisposableHelper() {
        disposableHelper.dispose()
        disposableHelper = RxDisposableHelper()
    }


    fun fetchSubList() {
        if (platformType == "-1") {
            // The nav list path sends page and channel "0" along with limit; response handling
            // matches the other branch.
            params["page"] = page.toString()
            params["channel"] = "0"
            MallApi.Factory
                .getApi()
                .getNavMallList(params.toMap())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        error(page)
                    }

                    // On page 1 the footer leaves its no-more state. Rows are shown, then the
                    // fragment's two-argument haveNextPage chooses between the empty view and end
                    // of list. A null list counts like an empty one.
                    override fun onSuccess(data: List<MallItemEntity>?) {
                        if (page == 1) {
                            loadMoreSupport?.reset()
                        }
                        data?.run {
                            displayMallList(this, page)
                        }

                        haveNextPage(page, data != null && data.isNotEmpty())
                    }

                    // Page advances here rather than in onSuccess, so it moves only when the base
                    // subscriber calls this overload.
                    override fun haveNextPage(havePage: Boolean) {
                        page += 1
                    }

                })
                ?.let { disposableHelper.addDisposable(it) }
        } else {
            // The platform type doubles as the depot id filter.
            params["choopseProductDepotIds"] = platformType
            params["page"] = page.toString()
            MallApi.Factory
                .getApi()
                .searchMallList(params.toMap())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        error(page)
                    }

                    override fun onSuccess(data: List<MallItemEntity>?) {
                        if (page == 1) {
                            loadMoreSupport?.reset()
                        }
                        data?.run {
                            displayMallList(this, page)
                        }

                        haveNextPage(page, data != null && data.isNotEmpty())
                    }

                    override fun haveNextPage(havePage: Boolean) {
                        page += 1
                    }

                })
                ?.let { disposableHelper.addDisposable(it) }
        }
    }

    private fun loadBannerThenList() {
        // Every outcome ends in fetchSubList, so the list always loads: no flow, a null or empty
        // list, an error, or ads shown.
        AdListPresenter.getAdFlow("69")?.let { flow ->
            val dispose = flow
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                    override fun onComplete() {
                    }

                    override fun onNext(ts: List<AdInfoBean>?) {
                        // A null or empty list becomes null, so the ?: calls fetchSubList.
                        // Otherwise, useful ads have their show cache saved, are deduplicated by
                        // id and passed to getAd. getAd's Unit result keeps ?: from firing. If
                        // filtering leaves nothing, getAd still clears the banner and loads the
                        // list.
                        ts?.isNullOrEmpty()?.let { if (it) null else ts }.let { data ->
                            data?.filter { it.isUseful }
                                ?.apply {
                                    forEach { t ->
                                        t.saveAdShowCache()
                                    }
                                }?.distinctBy { it.id }
                                ?.let { filtered ->
                                    getAd(filtered)
                                }
                        } ?: fetchSubList()
                    }

                    override fun onError(t: Throwable) {
                        fetchSubList()
                    }
                })
            disposableHelper.addDisposable(dispose)
        } ?: fetchSubList()

    }


    /**
     * Replaces the banner row, and an empty list only clears it. The list fetch always follows.
     */
    fun getAd(adList: List<AdInfoBean>) {
        dataSet.startTransaction()
        adDataSet.clearAllData()
        adList.takeIf { it.isNotEmpty() }?.apply {
            adDataSet.add(AdBannerListVO2.Impl(this))
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
        fetchSubList()
    }

    fun displayMallList(list: List<MallItemEntity>, page: Int) {
        // Page 1 clears the products and scrolls to the top even when the new list is empty; later
        // pages append. For example, page 2 with 20 items adds product rows 21–40.
        if (page == 1) {
            mallListDataSet.clearAllData()
            recyclerView?.scrollToPosition(0)
        }

        if (list.isNotEmpty()) {
            dataSet.startTransaction()
            list.forEach { item ->
                mallListDataSet.add(MallMainItemVO2.Impl(item))
            }
            dataSet.endTransaction()
            dataSet.notifyChanged()
        }
    }

    fun haveNextPage(page: Int, havePage: Boolean) {
        // The footer's loading state ends in every case. For example, an empty page 1 shows the
        // empty view, and an empty page 3 sets no-more.
        loadMoreSupport?.endLoadMore(false)
        if (!havePage) {
            if (page == 1) {
                showEmptyView()
            } else {
                loadMoreSupport?.setNoMore()
            }
        }
    }

    fun error(page: Int) {
        // A page 1 failure replaces everything with the error row; later failures keep the rows
        // and show a retry in the footer.
        if (page == 1) {
            showErrorView()
        } else {
            loadMoreSupport?.showError {
                fetchSubList()
            }
        }
    }

    /**
     * The cast guards against any layout manager other than the staggered grid set in initView.
     */
    override fun scrollToTop() {
        (recyclerView?.layoutManager as? StaggeredGridLayoutManager)?.scrollToPosition(0)
    }
}
