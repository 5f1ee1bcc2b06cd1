/*
 * Drives one mall home tab for a navigation entry. The top is a linear header list of ad banners,
 * king entries, brands and gradient dividers, and below it sits a two-column staggered product
 * feed that pages as the user scrolls. Selecting a tab calls otherTabSelected, then
 * reloadNavigation, then zipFetchTopInfo, which zips the banner, king and brand requests into one
 * header update and then fetches the category tabs; an empty or failed category response goes
 * straight to doRefreshSearch, which loads product page 1 through refreshItem. Product pages land
 * in mallListDataSet inside the wrapper dataSet, while the loading, empty and error states replace
 * the wrapper's content with the single stateView. The page and needsRefresh fields are shared by
 * all these paths, and initFooter should run before refreshItem, because until then
 * loadMoreSupport and ctrPresenter are null and the safe calls on them do nothing.
 */
package com.ralrarix.motorfans.modules.mall.main.home.other

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Pair
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.constant.C
import com.zenderen.android.http.PagingResultData
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.BaseRecyclerViewHolder
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.zenderen.base.utils.GridSpanUtil
import com.google.gson.JsonElement
import com.fenrovio.libdataanalysis.ctr.CtrBuilder
import com.fenrovio.libdataanalysis.ctr.CtrDataHandler
import com.fenrovio.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity
import com.ralrarix.motorfans.api.mall.dto.MallOtherSubMergeEntity
import com.ralrarix.motorfans.api.mall.dto.MallTabEntity
import com.ralrarix.motorfans.api.mall.dto.SelfMallTabEntity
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
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.entity.mall.MallSelfSpikeEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecorationIgnore
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.base.MallConst
import com.ralrarix.motorfans.modules.mall.brand.MallBrandActivity
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.main.MallSubDataSet
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewItemVO2
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewVO2
import com.ralrarix.motorfans.modules.mall.vh.MallGradientDividerVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallGradientDividerVO2
import com.ralrarix.motorfans.modules.mall.vh.MallKingItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallKingVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallKingVO2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import com.ralrarix.motorfans.util.IntentUtil
import com.ralrarix.motorfans.util.LocationManager
import com.sankuai.waimai.router.common.DefaultUriRequest
import ext.handleStaggeredGridTopShake
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class MallPlatformOtherPresenter(view: Contract.View) : BasePresenter<Contract.View>(view){
    /**
     * Backs the header list built in initHeader; handleLoadError also reads its count to decide
     * whether a failed first page still needs a full error view.
     */
    private val subDataSet = MallSubDataSet()
    /**
     * Holds everything shown in the product feed: mallListDataSet is added as a sub set in
     * initFooter, and the show*View methods clear it and put stateView in its place.
     */
    private var dataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())

    /**
     * Holds only the product rows, so the click-through location is an index among products alone,
     * not counting headers or the state view.
     */
    private val mallListDataSet: RealDataSet<DataSet.Data> by lazy {
        return@lazy RealDataSet<DataSet.Data>()
    }
    /**
     * One shared state row for loading, empty and error; it starts at state 4, the same value
     * showLoadingView sets.
     */
    private val stateView = StateViewVO2.Impl(4)
    /**
     * Next page to request, counted from 1; it is raised only after a successful load, so a failed
     * page is requested again on retry.
     */
    private var page = 1

    private var currentNavigationId:String = ""


     /**
      * Keys run from 1 to 10 and are looked up by tabIndex; any other index, including the default
      * 0, misses and falls back to "-1000" in the ad requests.
      */
     @SuppressLint("WrongConstant")
     private val navigationIdMap = mapOf(
             1 to "57",
             2 to "58",
             3 to "59",
             4 to "60",
             5 to "61",
             6 to "62",
             7 to "63",
             8 to "64",
             9 to "65",
             10 to "66"
         )

    /**
     * Carries the list query between calls; refreshItem overwrites its firstCategory, limit and
     * page on every request, and the click-through handler reads its sort order and channel.
     */
    private var requestMallPlatformOther = RequestMallPlatformOther()
    /**
     * Set only by otherTabSelected, and used only to pick the ad slot from navigationIdMap.
     */
    private var tabIndex: Int = 0

    private var ctrPresenter: CtrRecyclerPresenter? = null
    private var loadMoreSupport: LoadMoreSupport? = null

    /**
     * Set by refresh and resetRequest and cleared by finishRefresh, so the view's refresh
     * indicator is stopped exactly once, by whichever of the header zip, the first product page or
     * a tab switch finishes first.
     */
    private var needsRefresh: Boolean = false  //是否需要刷新


    private var navigationName = ""
    private var navTwoName = ""

    private var categoryId = ""

    /**
     * View types must be registered before the adapter binds, so the header relations are added
     * first and the data set is then bound to the new RvAdapter2.
     */
    fun initHeader(recyclerView: RecyclerView) {
        registerHeaderDataSet(subDataSet)

        val adapter = RvAdapter2(subDataSet)
        Pandora.bind2RecyclerViewAdapter(subDataSet.dataSet, adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            Divider.generalRvDividerPlus(
                view?.attachedContext,
                1,
                com.zennerel.emotofine.R.drawable.divider_trans_10dp
            ) {
                // The predicate is true only for the last header row; with 3 rows, index 2 gives 2
                // + 1 >= 3, while indexes 0 and 1 give false.
                it + 1 >= subDataSet.count
            }
        )
    }

    private fun registerHeaderDataSet(set: DataSet<*>) {
        // Banners get no inner padding and a 15 horizontal margin on each side, with the default
        // background color removed.
        val bannerImgConfig: AdBannerConfig = AdBannerConfig.defaultValue().apply {
            paddingList = listOf(0, 0, 0, 0)
            marginList = listOf(15, 0, 15, 0)
            backgroundColor = null
        }
        set.registerDVRelation(
            AdBannerListVO2.Impl::class.java, AdBannerListVHCreator(
                object : AdBannerListItemInteract.Impl() {
                    // The default banner click still runs first, and the tracking call is added
                    // after it.
                    override fun onSingleBannerClick(context: Context?, bean: AdInfoBean?) {
                        super.onSingleBannerClick(context, bean)
                        MotorLogManager.track(
                            "A_SC0204003216", Pair.create("id", bean?.id)
                        )
                    }
                },
                bannerImgConfig,
                view.getLifeOwner()
            )
        )
        set.registerDVRelation(MallKingVO2.Impl::class.java,
            MallKingVHCreator(object : MallKingItemInteract {
                override fun onItemClick(position: Int, entity: MallHomeKingEntity?) {
                    entity?.run {
                        MotorLogManager.track(
                            "A_SC0204002791", Pair.create("name", entity.name),
                            Pair.create("tag", getNavigationName())
                        )
                        // Click caching runs before the navigation below; it catches and logs its
                        // own exceptions, so a bad entity cannot block the jump.
                        updateKingClickTimes(position, this, getNavigationName())

                        // A king entry without a link opens search filtered by its
                        // chooseProductDepotIds; any other entry follows its URL.
                        if (linkUrl.isNullOrBlank()) {
                            MallSearchActivity.actionStart(
                                view.getAttachedContext(),
                                null,
                                null,
                                chooseProductDepotIds,
                                null, null
                            )
                        } else {
                            IntentUtil.urlJump(view.getAttachedContext(), linkUrl)
                        }
                    }
                }
            }, BuryPointContextWrapper.createDefault())
        )
        set.registerDVRelation(MallBrandNewVO2.Impl::class.java, MallBrandNewVHCreator(
            object : MallBrandNewItemInteract {

                override fun onItemClick(vo: MallBrandNewItemVO2) {
                    view.attachedContext?.let {
                        // A brand item with no id opens the category page at index 0, the same
                        // route as the "more" button; items with an id open that brand's page and
                        // are tagged with the current navigation name.
                        if (vo.item.id.isNullOrEmpty()) {
                            MotorLogManager.track("A_SC0204002792")
                            DefaultUriRequest(it, "/mall/category")
                                .putExtra("index", 0)
                                .start()
                        } else {
                            MotorLogManager.track(
                                "A_SC0204002564",
                                Pair.create("id", vo.item.id ?: ""),
                                Pair.create("name", vo.item.brandName ?: ""),
                                Pair.create("tag", getNavigationName())
                            )
                            MallBrandActivity.actionStart(
                                it,
                                vo.item.id,
                                null,
                                null,
                                getNavigationName()
                            )
                        }
                    }
                }

                override fun onMoreClick(vo: MallBrandNewVO2) {
                    view.attachedContext?.let {
                        MotorLogManager.track("A_SC0204002792")
                        DefaultUriRequest(it, "/mall/category")
                            .putExtra("index", 0)
                            .start()
                    }
                }
            }, BuryPointContextWrapper.createDefault(), true
        ))
        set.registerDVRelation(
            MallGradientDividerVO2.Impl::class.java,
            MallGradientDividerVHCreator(BuryPointContextWrapper.createDefault())
        )
    }

    /**
     * Builds the product feed: it registers the product and state-view rows, sets up a two-column
     * staggered layout wrapped for headers, footers and load-more, and attaches click-through
     * tracking plus column spacing that both skip non-product rows.
     */
    fun initFooter(recyclerView: RecyclerView) {
        // Clears the state row's background so the feed behind it shows through.
        stateView.backgroundColor = com.ralrarix.mtvideo.R.color.transparent
        dataSet.addSub(mallListDataSet)
        dataSet.registerDVRelation(
            MallMainItemVO2.Impl::class.java,
            MallMainItemVHCreator(object : MallMainItemItemInteract {
                override fun onItemClick(vo: MallMainItemVO2) {
                    view.attachedContext?.let {
                        // Navigation and tracking need a context, but the click-through click
                        // below is recorded even when the context is null.
                        MallDetailStarter(
                            vo.item.sourceType,
                            vo.item.id
                        ).start(it)
                        MotorLogManager.track(
                            "A_SC0204002566",
                            Pair.create("id", vo.item.id),
                            Pair.create("tag", getNavigationName()),
                            Pair.create("stag", getNavTwoName()),
                            Pair.create(
                                "type",
                                MallConst.getSourcePlatform(vo.item.sourceType)
                            ),
                            Pair.create("mainimg_id", vo.item.imgId),
                        )
                    }
                    ctrPresenter?.onCtrClick(vo)
                }
            })
        )
        dataSet.registerDVRelation(
            StateViewVO2.Impl::class.java,
            StateViewVH2.Creator2(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Utility.dip2px(300f)
            )
        )

        // Products are laid out in two vertical columns.
        val llm = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)


        val headerFooterAdapter = object : HeaderFooterAdapter<RecyclerView.ViewHolder>(RvAdapter2(dataSet)) {
            override fun makeStaggeredGridFullSpan(holder: BaseRecyclerViewHolder?) {
                holder ?: return

                // 越界位置和状态视图占满整行
                val position = holder.layoutPosition - headerViewsCount

                GridSpanUtil.makeStaggeredGridFullSpan(holder) {
                    // Headers, the load-more footer and the state view span both columns; only
                    // product rows sit in a single column.
                    position < 0 || position >= dataSet.count || dataSet.getDataByIndex(
                        position
                    ) is StateViewVO2.Impl
                }
            }
        }

        recyclerView.layoutManager = llm
        // With no item animator, swapping between the state row and the product rows happens
        // without change animations.
        recyclerView.itemAnimator = null
        // LoadMoreSupport wraps the header/footer adapter, so the adapter it exposes is the one
        // both bound to the data and set on the RecyclerView.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(headerFooterAdapter)
        Pandora.bind2RecyclerViewAdapter(mallListDataSet, loadMoreSupport!!.adapter)
        recyclerView.adapter = loadMoreSupport?.adapter
        // Scrolling to the end calls refreshItem with the current page, which is already the next
        // page because page is raised after each success.
        loadMoreSupport!!.setOnLoadMoreListener { refreshItem() }
        // Click-through data is collected from mallListDataSet only, so the state view and headers
        // are never reported.
        ctrPresenter = CtrRecyclerPresenter(
            recyclerView,
            NormalCtrCollectListener { mallListDataSet },
            "P_SC0204",
            "A_SC0204002569",
            view.getLifeOwner().lifecycle
        )
        // Handlers are keyed by row class; only product rows get one, which fills in the tag,
        // source platform, position and sort order for each exposure.
        val map = ArrayMap<Class<*>, CtrDataHandler<*>>()
        map[MallMainItemVO2.Impl::class.java] =
            object : CtrDataHandler<MallMainItemVO2.Impl>() {
                override fun handle(ctrBuilder: CtrBuilder, impl: MallMainItemVO2.Impl) {
                    ctrBuilder.setRealityType("recommend_goods")
                        .setTag(getNavigationName())
                        .setSTag(getNavTwoName())
                        .setType(MallConst.getSourcePlatform(impl?.item?.sourceType))
                        .setContext(impl?.item?.context)
                        .setLocation(positionOf(impl))
                        .setSorting(requestMallPlatformOther.getOrderStr())
                        .setIfself(if (requestMallPlatformOther.channel == "3") "1" else "0")
                }
            }
        ctrPresenter?.appendCtrDataHandler(map)

        recyclerView.handleStaggeredGridTopShake()
        val itemDecoration = StaggerDecoration(
            Rect(14.dp, 0, 6.dp, 10.dp),
            Rect(6.dp, 0, 14.dp, 10.dp),
            object : StaggerDecorationIgnore {
                override fun ignore(adapterPosition: Int): Boolean {
                    // Uses the same position rule as the full-span check, so the spacing is
                    // applied only to product rows.
                    val position = adapterPosition - headerFooterAdapter.headerViewsCount
                    return position < 0 || position >= dataSet.count || dataSet.getDataByIndex(
                        position
                    ) is StateViewVO2.Impl
                }
            }
        )
        recyclerView.addItemDecoration(itemDecoration)
    }


    @Suppress("RemoveExplicitTypeArguments")
    fun zipFetchTopInfo(navigationId:String) {
        publisherBannerAsync(navigationId) {
            var sourceFlowable = it

            val kingSourceFlowable = publisherKing(navigationId)

            val brandEntityFlowable = publisherBrand(navigationId)

            // Zip emits once per triple; the king and brand sources turn any error into an empty
            // list, so only a banner failure makes the whole zip fail.
            Flowable.zip<List<AdInfoBean>,
                    List<MallHomeKingEntity>,
                    ArrayList<MallBrandEntity>,
                    MallOtherSubMergeEntity>(
                sourceFlowable,
                kingSourceFlowable,
                brandEntityFlowable
            ) { t1, t2, t3 ->
                MallOtherSubMergeEntity(
                    t1.sortedBy { items -> items.position },
                    t2,
                    t3
                )
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: DisposableSubscriber<MallOtherSubMergeEntity>(){
                    // Stops the pull-to-refresh indicator only when a refresh is still pending, so
                    // an earlier finish from the product list is not repeated.
                    fun finishRefreshIfNeeded() {
                        if (needsRefresh) {
                            finishRefresh()
                        }
                    }
                    override fun onNext(t: MallOtherSubMergeEntity?) {
                        finishRefreshIfNeeded()
                        applyTopInfo(navigationId, t)
                        // Tabs are fetched only after the header is in place; the tab result then
                        // decides whether the product list reloads at once.
                        getTabLayoutData(true)


                        // Each banner that was shown is recorded in the ad show cache.
                        t?.let { entity ->
                            entity.bannerList.forEach { bean ->
                                bean.saveAdShowCache()
                            }
                        }
                    }

                    override fun onError(t: Throwable?) {
                        // A failed header load only stops the refresh indicator; it does not fetch
                        // tabs, so the product list is not reloaded from this path.
                        finishRefreshIfNeeded()
                    }

                    override fun onComplete() {
                    }

                })
                ?.also(::addDisposable)

        }
    }

    /**
     * Replaces the header content and scrolls the tab back to the top, so a new navigation never
     * opens mid-list.
     */
    private fun applyTopInfo(navigationId: String, entity: MallOtherSubMergeEntity?) {
        subDataSet.setOtherTopInfo(entity)
        (view as Contract.View).otherScrollToTop()
    }

    /**
     * Asks for the categories of currentNavigationId, so that field must already hold the new id
     * when a navigation reloads.
     */
    private fun getTabLayoutData(isFromMallMainRequest: Boolean = false) {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["navigationId"] = currentNavigationId

        MallApi.Factory.getApi().getCategoryList(paramsMap)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<SelfMallTabEntity>>() {
                // Without tabs there is nothing to choose a category from, so the tab bar is
                // hidden and products load for the navigation as a whole.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    (view as Contract.View).goneTab()
                    doRefreshSearch()
                }

                override fun onSuccess(t: List<SelfMallTabEntity>?) {
                    super.onSuccess(t)
                    if (t.isNullOrEmpty()) {
                        (view as Contract.View).goneTab()
                        doRefreshSearch()
                        return
                    }

                    // Copies the response and puts an entry with an empty categoryId at index 0;
                    // for example, 3 categories become 4 tabs, and the first one applies no
                    // category filter.
                    val list = mutableListOf<SelfMallTabEntity>()
                    list.addAll(t)
                    val entity = SelfMallTabEntity().apply {
                        categoryName = "全部"
                        categoryId = ""
                    }

                    list.add(0, entity)

                    view.initTabData(list, isFromMallMainRequest)
                }
            })?.let {
                addDisposable(it)
            }
    }

    /**
     * Resets paging and marks a refresh pending before fetching the header, so the product load
     * that follows starts from page 1.
     */
    fun reloadNavigation(navigationId: String) {
        page = 1
        resetRequest()
        zipFetchTopInfo(navigationId)
    }

    /**
     * Marks a refresh pending, restarts from page 1 and refetches the header and the tabs for the
     * current navigation.
     */
    fun refresh() {
        needsRefresh = true
        page = 1
        disposeAllApiRequestAndReset()
        zipFetchTopInfo(currentNavigationId)
        getTabLayoutData(true)
    }


    /**
     * Restarts the product list from page 1; it is also the retry action for the error view and
     * for load-more errors.
     */
    fun doRefreshSearch() {
        resetRequest()
        disposeAllApiRequestAndReset()
        refreshItem()
    }

    fun resetRequest() {
        page = 1
        needsRefresh = true
    }

    /**
     * On page 1 the load-more footer is turned off and the loading row replaces the list until the
     * response arrives.
     */
    fun refreshItem() {
        if (page == 1) {
            loadMoreSupport?.setNoMore()
            showLoadingView()
        }

        requestMallPlatformOther.firstCategory = categoryId
        // Every page asks for 20 items.
        requestMallPlatformOther.limit = "20"
        requestMallPlatformOther.page = page.toString()
        MallApi.Factory.getApi()
            .getMallItemList(requestMallPlatformOther.convertToMap())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MallItemEntity>>() {

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    handleLoadError()
                }

                override fun onSuccess(t: List<MallItemEntity>?, source: JsonElement?) {

                    var isEmptyList = false
                    // Only the first page ends the refresh and can count as empty; an empty later
                    // page is not treated as an empty list.
                    if (page == 1) {
                        loadMoreSupport?.reset()
                        finishRefresh()
                        isEmptyList = t == null || t.isEmpty()
                    }

                    if (t != null) {
                        displayMallList(t, page)
                    }
                    // hasMore is read from the raw response; when there is no raw body, it counts
                    // as the last page.
                    finishLoadMore(
                        page,
                        if (source != null) PagingResultData.parseHasMore(source) else false,
                        isEmptyList
                    )
                    page++
                }

            })
            ?.let { disposableHelper.addDisposable(it) }
    }

    /**
     * Closes the current load-more first. When there are no more pages, an empty first page shows
     * the empty view, and otherwise the footer shows that there is no more. For example, page 1
     * returning 0 items with hasMore false shows the empty view, while page 3 returning 5 items
     * with hasMore false sets no-more.
     */
    private fun finishLoadMore(page: Int, hasMore: Boolean, listIsEmpty: Boolean) {
        loadMoreSupport?.endLoadMore(false)
        if (!hasMore) {
            if (listIsEmpty)showEmptyView() else loadMoreSupport?.setNoMore()
        }
    }

    @Suppress("DEPRECATION")
    fun displayMallList(datas:List<MallItemEntity>?, page: Int) {
        // Page 1 replaces the products, and later pages append to them.
        if (page == 1) {
            mallListDataSet.clearAllData()
        }

        // An empty or null page changes nothing and leaves load-more disabled until a page with
        // items arrives.
        if (!datas.isNullOrEmpty()) {
            dataSet.startTransaction()
            datas.forEach {
                mallListDataSet.add(MallMainItemVO2.Impl(it))
            }
            dataSet.endTransaction()
            dataSet.notifyChanged()
            loadMoreSupport?.enable(true)
            loadMoreSupport?.endLoadMore()
        }
    }

    /**
     * Uses indexOf on the product list, so it gives -1 for a row that is not in it as well as for
     * null.
     */
    private fun positionOf(impl: MallMainItemVO2.Impl?): Int {
        return if (impl != null) {
            mallListDataSet.indexOf(impl)
        } else -1
    }

    /**
     * Clears the pending flag before telling the view, so later callers that check needsRefresh do
     * not finish the refresh twice.
     */
    private fun finishRefresh() {
        needsRefresh = false
        view?.refreshFinish()
    }

    /**
     * Clears the whole feed and shows the single state row set to state 4.
     */
    fun showLoadingView() {
        dataSet.startTransaction()
        dataSet.clearAllData()
        stateView.state = 4
        dataSet.add(stateView)
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }


    /**
     * Clears the whole feed and shows the state row set to state 2, with a fixed message.
     */
    fun showEmptyView() {
        dataSet.startTransaction()
        dataSet.clearAllData()
        stateView.state = 2
        stateView.msg = "该商品已售罄"
        dataSet.add(stateView)
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }

    /**
     * Clears the whole feed and shows the state row set to state 1; its retry runs
     * doRefreshSearch.
     */
    fun showErrorView() {
        dataSet.startTransaction()
        dataSet.clearAllData()
        stateView.state = 1
        stateView.setOnRetryClickListener { doRefreshSearch() }
        dataSet.add(stateView)
        dataSet.endTransactionSilently()
        dataSet.notifyChanged()
    }


    fun dismissStateView() {
        // Removes the state row only when it is the first item, so product rows are never touched.
        if (dataSet.getDataByIndex(0) == stateView) {
            dataSet.startTransaction()
            dataSet.remove(stateView)
            dataSet.endTransactionSilently()
            dataSet.notifyChanged()
        }
    }

    /**
     * Handles a failed first page in two ways. During a refresh the indicator is stopped, and the
     * full error view appears only when the header is empty too, so a feed that has a header stays
     * on screen. Outside a refresh, a first-page failure always shows the error view. A failure on
     * a later page shows the retry in the load-more footer instead.
     */
    fun handleLoadError() {
        if (page == 1) {
            if (needsRefresh) {
                finishRefresh()
                if (subDataSet.count == 0) view.showErrorView { reloadNavigation(currentNavigationId) }
            } else {
                view.showErrorView { reloadNavigation(currentNavigationId) }
            }
        } else {
             // The footer retry restarts from page 1 through doRefreshSearch, not from the page
             // that failed.
             loadMoreSupport?.showError { doRefreshSearch() }
        }
    }

    /**
     * Caches a king entry click for click-through reporting; any exception while building or
     * caching it is logged and swallowed.
     */
    fun updateKingClickTimes(position: Int, item: MallHomeKingEntity, channel: String? = "") {
        try {
            val ctrB=item.convert2CtrBuilder(position, channel)
            CtrRecyclerPresenter.singleCacheClickItems(ctrB)
        } catch (e: Exception){
           L.e(e)
        }
    }

    /**
     * 更新导航tabLayout当前位置index和导航id
     */
    fun otherTabSelected(position: Int, tabEntity: MallTabEntity) {
        // Ends any refresh still pending from the previous navigation before switching.
        if (needsRefresh) finishRefresh()
        requestMallPlatformOther.navigationId = tabEntity.navigationId
        navigationName = tabEntity.navigationName
        tabIndex = position
        // currentNavigationId must be set before reloadNavigation, because the tab request and the
        // error retry both read it.
        currentNavigationId = tabEntity.navigationId
        reloadNavigation(currentNavigationId)
    }

    /**
     * Always calls adCallback with a non-null Flowable: the ad flow when one is returned, and
     * otherwise one that emits a single empty list, so the zip in zipFetchTopInfo still emits.
     */
    fun publisherBannerAsync(
        navigationId:String,
        adCallback: (sourceFlowable: Flowable<List<AdInfoBean>>?) -> Unit
    ) {
        val weixinCla = navigationIdMap[tabIndex] ?: "-1000"
        AdListPresenter.getAdFlowAsync(
            weixinCla,
            1, 20, LocationManager.getInstance().locationCache.province,
            LocationManager.getInstance().locationCache.cityName,
            null,
            lifeScope = view.getLifeOwner().lifecycleScope
        ) {
            it?.let {flowable->
                adCallback(flowable)
            } ?: adCallback(Flowable.just<List<AdInfoBean>>(ArrayList()))
        }
    }

    /**
     * Blocking counterpart of publisherBannerAsync, with the same ad slot lookup and the same
     * empty-list fallback.
     */
    fun requestBannerAdFlow(navigationId: String): Flowable<List<AdInfoBean>>{
        val weixinCla = navigationIdMap[tabIndex] ?: "-1000"
        return AdListPresenter.getAdFlow(
            weixinCla,
            1, 20, LocationManager.getInstance().locationCache.province,
            LocationManager.getInstance().locationCache.cityName,
            null
        ) ?: Flowable.just<List<AdInfoBean>>(ArrayList())
    }

    /**
     * Gives an empty spike entity when the response code is not success or the request fails, so
     * subscribers always receive one item.
     */
    fun publisherSelfSpike(): Flowable<MallSelfSpikeEntity> = MallApi.Factory.getApi().getMallSelfSpike().flatMap {
        if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)) {
            Flowable.just(it.value)
        } else {
            Flowable.just(MallSelfSpikeEntity())
        }
    }.onErrorResumeNext(Flowable.just(MallSelfSpikeEntity()))

    /**
     * The list holds the recommended brands. It is empty on a non-success code, on an error, or
     * when no brand comes back. The argument is sent as navigationId.
     */
    fun publisherBrand(categoryId: String): Flowable<ArrayList<MallBrandEntity>> {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["navigationId"] = categoryId
        return MallApi.Factory.getApi().queryBrandListRec(paramsMap).flatMap {

            var list = ArrayList<MallBrandEntity>()
            if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)) {
                val entity = it.value
                // A success response with a null or empty value also yields an empty list.
                if (entity.isNullOrEmpty()) {
                    list = ArrayList()
                } else {
                    list.addAll(entity)
                }
            }
            return@flatMap Flowable.just(list)
        }.onErrorResumeNext(Flowable.just(ArrayList()))
    }

    /**
     * Asks for 10 king entries for the given navigation; a non-success code or an error gives an
     * empty list instead.
     */
    fun publisherKing( navigationId: String): Flowable<List<MallHomeKingEntity>> {
        return MallApi.Factory.getApi().mallKingList(10, navigationId).flatMap {
            if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR))
                Flowable.just(it.value)
            else
                Flowable.just(ArrayList<MallHomeKingEntity>())
        }.onErrorResumeNext(Flowable.just(ArrayList()))
    }

    fun setNavigationName(name: String) {
        navigationName = name
    }

    fun setNavTwoName(name: String){
        navTwoName=name
    }

    fun getNavigationName(): String {
        return navigationName
    }

    fun getNavTwoName(): String{
        return  navTwoName
    }

    fun getRequestMallPlatformOther(): RequestMallPlatformOther {
        return requestMallPlatformOther
    }

    fun setRequestMallPlatformOther(requestMallPlatformOther: RequestMallPlatformOther) {
        this.requestMallPlatformOther = requestMallPlatformOther
    }

    fun getCurrentNavigationId(): String {
        return currentNavigationId
    }

    fun setCurrentNavigationId(currentNavigationId: String) {
        this.currentNavigationId = currentNavigationId
    }
}
