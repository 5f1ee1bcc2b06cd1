/*
 * Drives a mall "chosen" screen that has three lists: a top area with ad banners and a row of
 * quick-entry ("king") items, a horizontal strip of second-level categories, and a two-column
 * staggered product list that pages in more items as the user scrolls. The top area comes from a
 * single zipped request of banners and king items. The product list is fetched page by page
 * through requestMallPlatformOther, whose filters (channel, second category, page) are changed
 * before each call. One reused state item stands in for the product list while it loads, fails or
 * is empty. The click-through (CTR) presenter records impressions and clicks. initType should run
 * before the init*Recycler calls, because several tracking ids are picked from channel at setup
 * time.
 */
package com.ralrarix.motorfans.modules.mall.main.home.chosen

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Pair
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.BaseRecyclerViewHolder
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.zenderen.base.utils.GridSpanUtil
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.mall.dto.ChosenMergeEntity
import com.ralrarix.motorfans.api.mall.dto.ChosenTabEntity
import com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity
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
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.base.MallConst
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.main.home.other.RequestMallPlatformOther
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity
import com.ralrarix.motorfans.modules.mall.vh.MallKingItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallKingItemVO2
import com.ralrarix.motorfans.modules.mall.vh.MallKingVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallKingVO2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import com.ralrarix.motorfans.util.IntentUtil
import com.ralrarix.motorfans.util.LocationManager
import com.zennerel.emotofine.R

import ext.handleStaggeredGridTopShake

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class ChosenDetailsPresenter(view: Contract.View) : BasePresenter<Contract.View>(view) {

    /**
     * Channel code; "1" is treated as the Taobao channel by isTaobao and anything else as the
     * other platform, so the default selects Taobao.
     */
    private var channel: String = "1"

    private var categoryRecyclerView: RecyclerView? = null
    private var headerRecyclerView: RecyclerView? = null
    private var listRecyclerView: RecyclerView? = null

    // 推荐的数据
    private val topDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())
    // 二级分类的数据
    private val categoryDataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    // 列表的数据
    private val listDataSet: PandoraWrapperRvDataSet<DataSet.Data> = PandoraWrapperRvDataSet(Pandora.wrapper())
    /**
     * Holds only the product rows; it is added as a sub data set of listDataSet in
     * initListRecycler, so products appear inside the wrapper alongside any state item added
     * directly to the wrapper.
     */
    private val mallListDataSet: RealDataSet<DataSet.Data> by lazy {
        Pandora.real<DataSet.Data>()
    }

    /**
     * Carries every filter and paging field sent to the product-list API; convertToMap turns it
     * into the query map in doRefreshSearch.
     */
    var requestMallPlatformOther: RequestMallPlatformOther =
        RequestMallPlatformOther() // /商城/获取平台商品列表

    // 当前的请求页
    private var page: Int = 1

    /**
     * A single state item shared by the loading, error and empty views, so each of them clears the
     * list and re-adds this same instance with a different state number; 4 is also the value
     * showLoadingView sets.
     */
    private val stateView = StateViewVO2.Impl(4)

    /**
     * Remembers the position together with the item so clearSelectedCategory can both unflag it
     * and notify the adapter at that exact index.
     */
    private var selectedCategoryPair: Pair<Int, MallChosenCategoryVO2>? = null // 当前选中的Pair

    private var ctrPresenter: CtrRecyclerPresenter? = null

    private var loadMoreSupport: LoadMoreSupport? = null // 加载更多

    /**
     * Set by resetRequest and cleared in finishRefresh; only while it is true does the top-area
     * request end the view's refresh indicator.
     */
    private var pendingRefresh: Boolean = false

    /**
     * Resets paging and marks a refresh as pending before loading the top area; products are not
     * requested here.
     */
    fun initData() {
        resetRequest()
        zipFetchTopInfo()
    }

    fun initHeaderRecycler(recyclerView: RecyclerView) {
        headerRecyclerView = recyclerView
        // Banner clicks keep the default handling from the super call and then log the clicked ad
        // id.
        val listener: AdBannerListItemInteract = object : AdBannerListItemInteract.Impl() {
            override fun onSingleBannerClick(context: Context?, infoBean: AdInfoBean?) {
                super.onSingleBannerClick(context, infoBean)
                MotorLogManager.track(
                    "A_SC0204003216",
                    Pair.create("id", infoBean?.id)
                )
            }
        }
        // Starts from the default banner config and overrides padding, margins and background for
        // this screen.
        val adBannerConfig: AdBannerConfig = AdBannerConfig.defaultValue()
        adBannerConfig.paddingList = listOf(0, 0, 0, 0)
        adBannerConfig.marginList = listOf(15, 0, 15, 15)
        adBannerConfig.backgroundColor = null

        topDataSet.registerDVRelation(
            AdBannerListVO2.Impl::class.java,
            AdBannerListVHCreator(listener, adBannerConfig, view.getLifeOwner())
        )
        topDataSet.registerDVRelation(
            MallKingVO2.Impl::class.java, MallKingVHCreator(object : MallKingItemInteract {
                override fun onItemClick(position: Int, item: MallHomeKingEntity?) {
                    // A null king item is ignored. Otherwise the click is tracked and recorded as
                    // a CTR click before navigating. A blank linkUrl opens search filtered by the
                    // item's depot ids, and any other value is handed to the URL jump helper.
                    item?.let {
                        MotorLogManager.track(
                            if (isTaobao(channel)) {
                                "A_SC0642003629"
                            } else {
                                "A_SC0643003638"
                            },
                            Pair.create("name", item.name)
                        )
                        // 金刚点击统计
                        updateKingClickTimes(position, it)
                        // 判断linkUrl是否为空
                        if (it.linkUrl.isNullOrBlank()) {
                            // 如果为空，就跳搜索页面
                            MallSearchActivity.actionStart(
                                view.getAttachedContext(),
                                chooseProductDepotIds = it.chooseProductDepotIds
                            )
                        } else {
                            IntentUtil.urlJump(view.getAttachedContext(), item.linkUrl)
                        }
                    }
                }
            }, BuryPointContextWrapper.createDefault())
        )

        val adapter = RvAdapter2(topDataSet)

        // Binds the data set's change notifications to this adapter so later notifyChanged calls
        // redraw the top list.
        Pandora.bind2RecyclerViewAdapter(topDataSet.getDataSet(), adapter)

        recyclerView.apply {
            this.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
    }

    fun initCategoryRecycler(recyclerView: RecyclerView) {
        categoryRecyclerView = recyclerView
        categoryDataSet.registerDVRelation(
            MallChosenCategoryVO2.Impl::class.java,
            MallChosenCategoryVHCreator(object : MallChosenCategoryItemInteract {
                override fun onItemClick(position: Int, item: MallChosenCategoryVO2) {
                    // Tapping the already selected category does nothing. Otherwise the old
                    // selection is cleared before the new one is flagged, and only then is the
                    // product request changed.
                    if (item.isSelected) return
                    // 清除当前选中的数据
                    clearSelectedCategory()
                    // 点击的这条数据置为选中
                    selectCategory(position, item)

                    changeCategory(item.category.categoryId, item.category.categoryName)
                }
            })
        )

        val adapter = RvAdapter2(categoryDataSet)
        Pandora.bind2RecyclerViewAdapter(categoryDataSet.getDataSet(), adapter)
        recyclerView.apply {
            this.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }
    }

    fun initListRecycler(recyclerView: RecyclerView) {
        this.listRecyclerView = recyclerView
        // Must run before the adapter is bound so the product rows are part of the wrapper's data
        // from the start.
        listDataSet.addSub(mallListDataSet) // 将商品列表添加进去
        listDataSet.registerDVRelation(
            MallMainItemVO2.Impl::class.java,
            MallMainItemVHCreator(object : MallMainItemItemInteract {
                override fun onItemClick(item: MallMainItemVO2) {
                    // Navigation and tracking need a context; the CTR click below is still
                    // recorded when the context is null.
                    val context: Context? = view.getAttachedContext()
                    if (null != context) {
                        MallDetailStarter(
                            item.item.sourceType,
                            item.item.id
                        ).start(context)
                        MotorLogManager.track(
                            if (isTaobao(channel))
                                "A_SC0642003636"
                            else
                                "A_SC0643003645",
                            Pair.create("tag", requestMallPlatformOther.firstCategoryName),
                            Pair.create("id", item.item.id),
                            Pair.create("stag", requestMallPlatformOther.secondCategoryName)
                        )
                    }
                    ctrPresenter?.onCtrClick(item)
                }
            })
        ) // 商品列表
        // Registers the state view holder at 300dp height so the loading, error and empty states
        // have a fixed area inside the grid.
        listDataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Utility.dip2px(300f)
            )
        ) // 状态提示

        val layoutManager =
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        val adapter = RvAdapter2(
            listDataSet
        )
        val adapter3: HeaderFooterAdapter<RecyclerView.ViewHolder> = object :
            HeaderFooterAdapter<RecyclerView.ViewHolder>(adapter) {
            override fun makeStaggeredGridFullSpan(holder: BaseRecyclerViewHolder?) {
                if (null == holder) {
                    return
                }
                // Converts the holder's layout position to an index in listDataSet by removing the
                // header count. For example, with one header, position 0 gives -1, which falls
                // outside the data, so that header takes the full width.
                val adapterPosition: Int = holder.layoutPosition - headerViewsCount

                GridSpanUtil.makeStaggeredGridFullSpan(holder) {
                    // Headers, footers and the state item span both columns; only product rows sit
                    // in a single column.
                    adapterPosition < 0 || adapterPosition >= listDataSet.count ||
                            listDataSet.getDataByIndex(adapterPosition) is StateViewVO2.Impl
                }
            }
        }

        Pandora.bind2RecyclerViewAdapter(listDataSet.getDataSet(), adapter)

        recyclerView.apply {
            this.layoutManager = layoutManager
        }
        // The load-more wrapper goes around the header/footer adapter, and its adapter is the one
        // finally set on the RecyclerView.
        val adapter2 = LoadMoreSupport.attachedTo(recyclerView)
            .withAdapter(adapter3)
        // mallListDataSet is also bound to the outermost adapter, so product changes notify the
        // adapter the RecyclerView actually uses.
        Pandora.bind2RecyclerViewAdapter(
            mallListDataSet,
            adapter2.adapter
        )
        recyclerView.adapter = adapter2.adapter
        loadMoreSupport = adapter2
        // Scrolling to the end requests the current value of page, which the previous response
        // already advanced.
        adapter2.setOnLoadMoreListener { doRefreshSearch() }
        // The page and event ids are chosen from channel once, here, so a later initType call does
        // not change them for this presenter.
        ctrPresenter = CtrRecyclerPresenter(
            recyclerView,
            NormalCtrCollectListener { mallListDataSet },
            if (isTaobao(channel))
                "P_SC0642"
            else
                "P_SC0643",
            if (isTaobao(channel))
                "A_SC0642003637"
            else
                "A_SC0643003646",
            view.getLifeOwner().lifecycle
        )
        // Maps an item class to the handler that fills its CTR record; only product rows get one.
        // Location is the row's index among products, and tag, sub-tag and sorting come from the
        // current request filters.
        val ctrDataHandlerArrayMap: ArrayMap<Class<*>, CtrDataHandler<*>> =
            ArrayMap<Class<*>, CtrDataHandler<*>>()
        ctrDataHandlerArrayMap.put(
            MallMainItemVO2.Impl::class.java,
            object : CtrDataHandler<MallMainItemVO2.Impl>() {
                override fun handle(builder: CtrBuilder, item: MallMainItemVO2.Impl) {
                    builder.setRealityType("recommend_goods")
                        .setType(MallConst.getSourcePlatform(item?.item?.sourceType))
                        .setContext(item?.item?.context)
                        .setLocation(indexInList(item))
                        .setTag(requestMallPlatformOther.firstCategoryName)
                        .setSTag(requestMallPlatformOther.secondCategoryName)
                        .setType(if (isTaobao(channel)) "淘宝" else "京东")
                        .setSorting(requestMallPlatformOther.getOrderStr())
                }
            })
        ctrPresenter?.appendCtrDataHandler(ctrDataHandlerArrayMap)
        recyclerView.handleStaggeredGridTopShake()
        // The two insets mirror each other: 14dp and 6dp on the outer and inner sides, with 10dp
        // below each item and none above.
        val rect1 = Rect(
            14.dp,
            0,
            6.dp,
            10.dp // 内容距离左右的距离不同
        )

        val rect2 = Rect(
            6.dp,
            0,
            14.dp,
            10.dp
        )

        recyclerView.addItemDecoration(
            StaggerDecoration(rect1, rect2, object : StaggerDecorationIgnore {
                override fun ignore(position: Int): Boolean {
                    // Uses the same rule as the full-span check, so headers, footers and the state
                    // item get no stagger spacing.
                    val adapterPosition: Int = position - adapter3.headerViewsCount
                    return adapterPosition < 0 || adapterPosition >= listDataSet.count ||
                            listDataSet.getDataByIndex(adapterPosition) is StateViewVO2.Impl
                }
            }) // 添加底部间距
        )
    }

    /**
     * 是否为淘宝频道
     */
    fun isTaobao(type: String): Boolean = type == "1"

    /**
     * 返回Item的index,不是在大列表的position
     */
    private fun indexInList(bindView: MallMainItemVO2.Impl?): Int {
        // Returns -1 for a null item; otherwise the index comes from mallListDataSet, so it counts
        // products only and ignores headers and the state item.
        return if (null == bindView) {
            -1
        } else {
            mallListDataSet.indexOf(bindView)
        }
    }

    /**
     * 初始化类型 1=淘宝，其它为京东
     */
    fun initType(type: String) {
        // Keeps the presenter's channel and the request's channel in step. Both the ad position
        // code and the king list request read channel when they are built.
        this.channel = type
        requestMallPlatformOther.channel = type
    }

    /**
     * 组合请求所有的初始化数据
     */
    fun zipFetchTopInfo() {

        // Both flows are created with the current channel before zipping.
        val bannerAdsFlow: Flowable<List<AdInfoBean>> = fetchBannerAds()
        val kingListFlow: Flowable<List<MallHomeKingEntity>> = fetchKingList()

        // zip emits only once both sources have produced a value. The king flow turns failures
        // into an empty list, and the banner flow falls back to an empty list only when no flow is
        // returned, so a banner error reaches onError instead.
        val disposable = Flowable.zip(
            bannerAdsFlow,
            kingListFlow,
            BiFunction<List<AdInfoBean>, List<MallHomeKingEntity>, ChosenMergeEntity> { t1, t2 ->
                val bannerList = t1.sortedBy { it.position }
                val kingList = t2
                ChosenMergeEntity(bannerList, kingList)
            }
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                DisposableSubscriber<ChosenMergeEntity>() {
                override fun onComplete() {
                }

                // On error the top area keeps its old content; only a pending refresh is finished.
                override fun onError(e: Throwable?) {
                    finishIfPending()
                }

                override fun onNext(t: ChosenMergeEntity?) {
                    // The refresh indicator is stopped before the new top data is bound.
                    finishIfPending()
                    bindMergeEntity(t)
                }

                /**
                 * 有待完成的刷新时，结束刷新
                 */
                private fun finishIfPending() {
                    if (pendingRefresh) {
                        finishRefresh()
                    }
                }
            })
        // Registering the subscription lets the base presenter dispose it together with the
        // others.
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    private fun fetchBannerAds(): Flowable<List<AdInfoBean>> {
        val positionCode = if (isTaobao(channel)) {
            "161" // 淘宝
        } else {
            "162" // 京东
        }
        // Requests the first page of up to 20 ads for the channel's position code, using the
        // cached province and city.
        return AdListPresenter.getAdFlow(
            positionCode, 1, 20, LocationManager.getInstance().getLocationCache().getProvince(),
            LocationManager.getInstance().getLocationCache().getCityName(), null
        ) ?: Flowable.just(arrayListOf())
    }

    /**
     * 请求金刚的列表
     */
    private fun fetchKingList(): Flowable<List<MallHomeKingEntity>> {
        // Any response code other than success, and any stream error, becomes an empty list, so
        // this source always yields a value for the zip.
        return MallApi.Factory.getApi().chosenKingList(channel)
            .flatMap { t: Result<List<MallHomeKingEntity>> ->
                if (TextUtils.equals(t.code, C.http.HTTP_SUCCESS_STR)) {
                    Flowable.just(t.value)
                } else {
                    Flowable.just(arrayListOf<MallHomeKingEntity>())
                }
            }.onErrorResumeNext(Flowable.just(arrayListOf<MallHomeKingEntity>()))
    }

    /**
     * 绑定第一部分合并请求的数据
     */
    private fun bindMergeEntity(entity: ChosenMergeEntity?) {
        // The old top items are dropped first; the banner goes in before the king row, which sets
        // their order in the list. A single notifyChanged follows the transaction.
        topDataSet.clearAllData()
        topDataSet.startTransaction()
        bindBannerInfo(entity?.bannerList)
        bindKingInfo(entity?.kingList)
        topDataSet.endTransaction()
        topDataSet.notifyChanged()
    }

    /**
     * 绑定金刚位信息
     */
    private fun bindKingInfo(kingList: List<MallHomeKingEntity>?) {
        kingList?.let {
            // An empty or null list adds nothing. Otherwise every entity is wrapped into one king
            // row, and impressions for all of them are cached with their list index as position.
            if (it.isNotEmpty()) {
                val kingVO2List: MutableList<MallKingItemVO2.Impl> = ArrayList()
                for (item in it) {
                    kingVO2List.add(MallKingItemVO2.Impl(item))
                }
                topDataSet.add(MallKingVO2.Impl(kingVO2List))
                val ctrCollection: List<CtrBuilder> =
                    it.mapIndexed { index, item -> item.convert2CtrBuilder(index) }
                CtrRecyclerPresenter.singleCacheCtrItems(ctrCollection)
            }
        }
    }

    /**
     * 金刚条目点击统计汇报
     */
    fun updateKingClickTimes(position: Int, item: MallHomeKingEntity) {
        // Uses the same index-based builder as the impressions in bindKingInfo. A failure is only
        // logged, so the click still goes on to navigate.
        try {
            CtrRecyclerPresenter.singleCacheClickItems(
                item.convert2CtrBuilder(position)
            )
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * 绑定广告信息
     */
    private fun bindBannerInfo(bannerList: List<AdInfoBean>?) {
        // Null or empty lists add no banner row; the list is wrapped as a single banner item.
        bannerList?.let { list ->
            if (list.isNotEmpty()) {
                if (list.size > 1) {
                    list.sortedWith { o1, o2 -> compareValues(o1.position, o2.position) }
                }
                topDataSet.add(AdBannerListVO2.Impl(list))
            }
        }
    }

    /**
     * 切换了二级分类
     */
    fun changeCategory(categoryId: String?, categoryName: String?) {
        // 不需要请求接口
        if (requestMallPlatformOther.secondCategory == categoryId) {
            return
        }

        // The filter is updated before paging is reset, so page 1 is requested with the new
        // category.
        requestMallPlatformOther.secondCategory = categoryId
        requestMallPlatformOther.secondCategoryName = categoryName

        resetRequest()
        doRefreshSearch()
    }

    /**
     * 取消当前选中的二级分类
     */
    private fun clearSelectedCategory() {
        // Does nothing when no category is selected yet.
        selectedCategoryPair?.let {
            it.second.isSelected = false
            categoryDataSet.notifyItemChanged(it.first)
        }
    }

    /**
     * 选中二级分类
     */
    private fun selectCategory(position: Int, item: MallChosenCategoryVO2) {
        // The selected flag is set on the item itself, and only that row is redrawn.
        item.isSelected = true
        categoryDataSet.notifyItemChanged(position)
        selectedCategoryPair = Pair.create(position, item)
        MotorLogManager.track(
            if (channel == "1")
                "A_SC0642003632"
            else
                "A_SC0643003641",
            Pair.create("tag", requestMallPlatformOther.firstCategoryName),
            Pair.create("stag", item.category.categoryName)
        )
    }

    /**
     * 刷新完成
     */
    private fun finishRefresh() {
        // Clears the flag first so a later top-area result does not call refreshFinish again.
        pendingRefresh = false
        view?.refreshFinish()
    }

    /**
     * 重置数据
     */
    fun resetData() {
        // Clears the second category back to the empty id that 全部 uses. The page counter goes
        // back to the first page.
        requestMallPlatformOther.secondCategory = ""
        // Resets only the page counter and leaves pendingRefresh untouched, unlike resetRequest.
        page = 1
        // 请求接口
        doRefreshSearch()
    }

    /**
     * 重置请求
     */
    fun resetRequest() {
        // Callers then start a load (zipFetchTopInfo or doRefreshSearch) that reads page 1.
        page = 1
        pendingRefresh = true
    }

    /**
     * 请求商品数据
     */
    fun doRefreshSearch() {
        // A first-page load turns off load-more and replaces the list with the loading state
        // before the request is sent.
        if (page == 1) {
            loadMoreSupport?.setNoMore()
            showLoadingView()
        }
        // Channel, page size 20 and page number are written into the request on every call, so the
        // request always reflects the current presenter state.
        requestMallPlatformOther.setChannelStr(channel)
        requestMallPlatformOther.limit = "20"
        requestMallPlatformOther.page = page.toString()
        val disposable =
            MallApi.Factory.getApi().getMallItemList(requestMallPlatformOther.convertToMap())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :
                    PaginationRetrofitSubscriber5<List<MallItemEntity>>() {

                    // The page flags are applied for the page just fetched, and page is advanced
                    // only when there is more to load. For example, a first page with more to come
                    // leaves page at 2 for the next scroll.
                    override fun haveNextPage(hasNextPage: Boolean) {
                        onPageLoaded(page, hasNextPage)
                        if (hasNextPage) {
                            page++
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // A first-page failure replaces the list with the error state. On later
                        // pages the loaded items stay and the footer offers a retry that requests
                        // the same page again.
                        if (page == 1) {
                            showErrorView()
                        } else {
                            loadMoreSupport?.showError { doRefreshSearch() }
                        }
                    }

                    override fun onSuccess(value: List<MallItemEntity>?) {
                        // A successful first page resets load-more before the items are shown.
                        if (page == 1) {
                            loadMoreSupport?.reset()
                        }
                        value?.let {
                            displayMallList(it, page)
                        }
                    }
                })
        if (disposable != null) {
            disposableHelper.addDisposable(disposable)
        }
    }

    /**
     * 数据请求完成
     */
    private fun onPageLoaded(page: Int, hasNextPage: Boolean) {
        if (hasNextPage) {
            // The page argument is the page just fetched. If the first page reports more pages but
            // no product has been added, the footer shows a retry instead of waiting for more.
            if (page == 1 && mallListDataSet.count() == 0) {
                loadMoreSupport?.showError { doRefreshSearch() }
            } else {
                loadMoreSupport?.endLoadMore(false)
            }
        } else {
            // With no further pages, an empty first page shows the empty state, and load-more is
            // switched off either way.
            if (page == 1 && mallListDataSet.count() == 0) {
                showEmptyView()
            }
            loadMoreSupport?.setNoMore()
        }
    }

    /**
     * 展示商城数据
     */
    private fun displayMallList(list: List<MallItemEntity>, page: Int) {
        // Page 1 replaces the products; later pages append to them.
        if (page == 1) {
            mallListDataSet.clearAllData()
        }

        // Rows are added inside one transaction on the wrapper and announced once. Load-more is
        // then enabled and the current load marked finished.
        if (list.isNotEmpty()) {
            listDataSet.startTransaction()
            for (item in list) {
                mallListDataSet.add(MallMainItemVO2.Impl(item))
            }
            listDataSet.endTransaction()
            listDataSet.notifyChanged()
            loadMoreSupport?.enable(true)
            loadMoreSupport?.endLoadMore()
        }
    }

    /**
     * The wrapper is emptied and only the shared state item is added, with a retry that reloads
     * the current page. The batch ends without its own notification and one notifyChanged follows.
     */
    private fun showErrorView() {
        listDataSet.startTransaction()
        listDataSet.clearAllData()
        stateView.setState(1)
        stateView.setOnRetryClickListener { doRefreshSearch() }
        listDataSet.add(stateView)
        listDataSet.endTransactionSilently()
        listDataSet.notifyChanged()
    }

    /**
     * Uses the same clear-and-add sequence as the error view, with state 4 and no retry listener.
     */
    private fun showLoadingView() {
        listDataSet.startTransaction()
        listDataSet.clearAllData()
        stateView.setState(4)
        listDataSet.add(stateView)
        listDataSet.endTransactionSilently()
        listDataSet.notifyChanged()
    }

    /**
     * 移除状态条目
     */
    private fun dismissStateView() {
        // Only index 0 is checked, since every state view is added to an emptied list, so when
        // present it is the first item.
        val lastData = listDataSet.getDataByIndex(0)
        if (lastData == stateView) { // 只有添加了状态条才移除
            listDataSet.startTransaction()
            listDataSet.remove(stateView)
            listDataSet.endTransactionSilently()
            listDataSet.notifyChanged()
        }
    }

    /**
     * The same sequence as the other state views, with state 2 and a background color resource.
     */
    private fun showEmptyView() {
        listDataSet.startTransaction()
        listDataSet.clearAllData()
        stateView.setState(2)
        stateView.setBackgroundColor(R.color.cF8F9FB)
        listDataSet.add(stateView)
        listDataSet.endTransactionSilently()
        listDataSet.notifyChanged()
    }

    fun initTab() {
        // On success with a non-empty list, a "精选推荐" tab with an empty id is put first before the
        // tabs are handed to the view. An empty or null list and failures leave the tabs
        // unchanged.
        val disposable = MallApi.Factory.getApi().chosenTabList()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ChosenTabEntity>>() {
                override fun onSuccess(value: List<ChosenTabEntity>?) {
                    super.onSuccess(value)
                    if (value != null && !value.isEmpty()) {
                        val tabT: MutableList<ChosenTabEntity> =
                            mutableListOf()
                        tabT.addAll(value)
                        val entity: ChosenTabEntity = ChosenTabEntity()
                        entity.categoryName = "精选推荐"
                        entity.categoryId = ""
                        tabT.add(0, entity)
                        view.initTabData(tabT)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
        if (disposable != null) {
            addDisposable(disposable)
        }
    }

    fun tabInfo(tabData: List<ChosenTabEntity>) {
        // Rebuilds the category strip with a "全部" entry with an empty id in front of the given
        // tabs. That entry starts selected, and the request's second category is reset to match;
        // no product request is sent here.
        categoryDataSet.clearAllData()
        categoryDataSet.startTransaction()

        val item: ChosenTabEntity = ChosenTabEntity()
        item.categoryName = "全部"
        item.categoryId = ""
        val headerItem: MallChosenCategoryVO2.Impl = MallChosenCategoryVO2.Impl(item)
        val dataList: List<MallChosenCategoryVO2> =
            mutableListOf<MallChosenCategoryVO2>(headerItem).also {
                it.addAll(tabData.map { entity -> MallChosenCategoryVO2.Impl(entity) })
            }

        headerItem.isSelected = true

        // Position 0 matches where headerItem sits in dataList, so the first tap on another
        // category can unselect it.
        selectedCategoryPair = android.util.Pair.create(0, headerItem)

        requestMallPlatformOther.secondCategory = ""
        requestMallPlatformOther.secondCategoryName = "全部"

        categoryDataSet.addAll(dataList.toList())
        categoryDataSet.endTransactionSilently()
        categoryDataSet.notifyChanged()
    }

}
