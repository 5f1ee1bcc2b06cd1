/*
 * Drives a search screen for used motorcycles, built around one mutable request model that the
 * fetcher, the conditions data set and every fetch method share. getList pages the main results
 * and advances page and lastId after each page. When the server reports no next page, or the first
 * page is empty, getRecommendList pages a city recommendation list using the same page counter.
 * loadMoreData picks between the two through isRecommendMode. Sorting by distance first runs a
 * location-permission check, whose callback calls getList again on success. The two init blocks
 * run in order: the first sets request defaults and section order, the second mounts the data on
 * the view and loads the tabs and city.
 */
package com.ralrarix.motorfans.search.tab.usedmotor

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.ui.StateView
import com.google.gson.JsonElement
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.appinit.impl.HubCollectInitializer
import com.ralrarix.motorfans.business.ad.AdNextNotListPageSubscriber
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.usedmotor.UMLocationConfig
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorSearchEntity
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorIndexHeaderDataSet
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFirstSortPopup
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet
import com.ralrarix.motorfans.modules.usedmotor.search.UsedMotorFetcher
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSearchRecommendCityVO2
import com.ralrarix.motorfans.modules.usedmotor.search.widget.UserSecondSeachItemVO2
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.list.ListCompareManager
import io.reactivex.disposables.Disposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class SearchUsedMotorPresenter(view: SearchUsedMotorContract.View) : BasePresenter<SearchUsedMotorContract.View>(view),
    SearchUsedMotorContract.Presenter {
    private var currentDisposable: Disposable? = null

    /**
     * The one request state for this screen: the fetcher is pointed at this same object, so any
     * change to page, lastId, ownerCity or the sort fields affects the next request.
     */
    val requestModel = UsedMotorSearchModel()
    /**
     * Set to true as soon as getRecommendList starts, even when it returns early, and reset by
     * getList and by a refresh, so loadMoreData keeps paging whichever list was fetched last.
     */
    var isRecommendMode: Boolean = false


    // 头部筛选区域（“综合 全国 品牌 价格 筛选”）
    private val indexHeaderDataSet = UsedMotorIndexHeaderDataSet()
    /**
     * Built on the shared requestModel; getConditions reads its conditions from here.
     */
    val conditionsDataSet = ConditionsDataSet(requestModel, true)

    // 全部数据：头部筛选+内容区域
    val mDataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    private val conditionsSection: RealDataSet<DataSet.Data> = Pandora.real()   // 已选条件区域
    private val stateSection: RealDataSet<DataSet.Data> = Pandora.real()        // 状态区域（空数据、异常、网络异常等
    private val resultSection: RealDataSet<DataSet.Data> = Pandora.real()       // 结果区域（正常列表结果
    private val locationErrorSection: RealDataSet<DataSet.Data> = Pandora.real()    // 定位失败区域
    private val recommendCitySection: RealDataSet<DataSet.Data> = Pandora.real()    // 推荐城市区域
    private val recommendListSection: RealDataSet<DataSet.Data> = Pandora.real()    // 推荐列表区域


    /**
     * Cache filled on the first getTabList call and returned unchanged after that.
     */
    private val tabList = ArrayList<FilterItem>()
    private val usedMotorFetcher = UsedMotorFetcher("-1000")

    /**
     * Defaults for the first request: orderType 2 is the value the sort mapping below pairs with
     * descending orders. needTop set here is cleared to 0 in the next init block before any
     * request goes out.
     */
    init {
        requestModel.orderBy = "rec_score"
        requestModel.orderType = 2
        requestModel.ifSell = 0
        requestModel.needTop = 1
        requestModel.strategy = HubCollectInitializer.getUsedMotorListABValue()


        // The order of addSub sets the display order: selected conditions, results, state views,
        // location error, recommendation city header, recommendation list.
        mDataSet.addSub(conditionsSection)
        mDataSet.addSub(resultSection)
        mDataSet.addSub(stateSection)
        mDataSet.addSub(locationErrorSection)
        mDataSet.addSub(recommendCitySection)
        mDataSet.addSub(recommendListSection)
    }

    init {
        // Properties declared below this block, such as locationGranted and the lazy location
        // checker, are only initialized after it runs, so nothing called from here may rely on
        // them.
        this.view.mountDataResource(indexHeaderDataSet, mDataSet)
        requestModel.apply {
            page = 1
            limit = 30
        }

        // The conditions section always holds this single item.
        conditionsSection.setData(arrayListOf(SearchConditionsVO2.Impl()))

        // The fetcher gets this same model instance, which is why page and lastId updates made in
        // the callbacks reach the next request.
        usedMotorFetcher.model = requestModel
        requestModel.needTop = 0

        getFilterTab()
        initCityInfo()
    }
    /**
     * Returns true for null or empty input, for any text that contains 全, 省, 行政区 or 自治区, and for
     * exactly one of the four listed municipality names. Callers treat true as "no city-level
     * filter": getList blanks ownerCity, the city display gets an empty first argument, and
     * getRecommendList stops. Example: a value ending in 省 returns true, while a plain city name
     * that matches none of these returns false.
     */
    private fun isNationalOrProvince(str:String?):Boolean{
        return str.isNullOrEmpty() || str!!.contains("全") ||str.contains("省") ||str.contains("行政区") ||str.contains("自治区") ||
                str == "北京市" ||str == "天津市" ||  str == "重庆市" ||  str == "上海市"
    }

    /**
     * State 1 is used for network errors and state 2 for the no-results view. Retry calls getList
     * with the page left as it is.
     */
    private fun createStateView(@StateView.State state: Int): StateViewVO2.Impl {
        return StateViewVO2.Impl(state, -1, -2).apply {
            emptyLayout = R.layout.oldcar_empty_view
            msg = "尊敬的用户，没有找到你想要的结果\n您可以试试搜索其他内容~"
            setOnRetryClickListener {
                getList()
            }
        }
    }

    fun displayHotFilter(index: Int?, brandId: Int = -1) {

    }


    private val dataCompareManager by lazy { ListCompareManager<UsedMotorDetailEntity>() }

    /**
     * Builds a city address item from the carport business location; latitude and longitude are
     * turned into strings for the builder.
     */
    private fun buildCarportAddress(): ChooseAddressVO2Impl {
        val carportBusiness = BusinessLocationManager.SingleHolder.getInstance().getCarportBusiness()
        return  ChooseAddressVO2Impl.Builder().createCity(
            carportBusiness.cityName,
            carportBusiness.provinceName,
            carportBusiness.latitude.toString(),
            carportBusiness.longitude.toString())
    }


    /**
     * Set only by the location checker callbacks. getList reads it only when sorting by distance.
     */
    var locationGranted = false

    private val locationCheckerCallBack:LocationChecker.CheckerCallback by lazy {
        object :LocationChecker.CheckerCallback{
            /**
             * getList stopped before sending when permission was missing, so the request is sent
             * again here, but only if distance sorting is still selected.
             */
            override fun onSuccess(cache: LocationCache) {
                locationGranted = true
                view.dismissLoadingDialog()

                if(requestModel.orderBy == "distance") {
                    getList()
                }
            }

            /**
             * Swaps every result and recommendation item for the location-permission error item.
             */
            override fun onFailed(code: Int) {
                locationGranted = false
                view.dismissLoadingDialog()
                refreshWithLocationState(true)
            }
        }
    }

    /**
     * Lazy, so the view's context and lifecycle owner are read only on first use, after
     * construction.
     */
    private val locationChecker:LocationChecker by lazy {
        LocationChecker(view.attachedContext, view.obtainLifecycleOwner())
    }

    /**
     * Built only while the cache is empty: the first label comes from the current filterSort, and
     * the next four are fixed. Later changes to filterSort do not rename the first tab.
     */
    private fun getTabList(): ArrayList<FilterItem> {
        if (tabList.isEmpty()) {

            val shortName = UsedMotorFirstSortPopup.getShortName(requestModel.filterSort)
            tabList.add(FilterItem(shortName, shortName))

            tabList.add(FilterItem("全国",""))
            tabList.add(FilterItem("品牌",""))
            tabList.add(FilterItem("价格",""))

            val filterItem = FilterItem("筛选","")
            filterItem.rightIcon = R.drawable.icon_used_motor_filter_l
            filterItem.rightIconSelect = R.drawable.icon_used_motor_filter_l_select
            filterItem.rightIconOpen = R.drawable.icon_used_motor_filter_l
            tabList.add(filterItem)
        }
        return tabList
    }

    /**
     * Removes both the empty/error state item and the location error item, so at most one of them
     * is present after a later add.
     */
    private fun clearStateSections() {
        stateSection.clearAllData()
        locationErrorSection.clearAllData()
    }

    /**
     * Clears results and both recommendation sections, then adds either the permission error item
     * or the empty state (state 2). With the default argument this is the first-page empty view.
     */
    fun refreshWithLocationState(isLocationPermissionError: Boolean = false) {
        resultSection.clearAllData()
        recommendCitySection.clearAllData()
        recommendListSection.clearAllData()
        clearStateSections()
        if (isLocationPermissionError) {
            locationErrorSection.add(LocationPermissionErrorVO2.Impl())
        } else {
            stateSection.add(createStateView(2))
        }
    }

    /**
     * Reads the city from UMLocationConfig. For national or province values the view gets ("",
     * province); otherwise it gets (province, city).
     */
    private fun initCityInfo() {
        requestModel.ownerCity = UMLocationConfig.city
        requestModel.ownerProvince = UMLocationConfig.province

        if (isNationalOrProvince(requestModel.ownerCity)) {
            view.onCityChange("",requestModel.ownerProvince?:"")
        } else {
            view.onCityChange(requestModel.ownerProvince?:"",requestModel.ownerCity?:"")
        }
    }

    /**
     * Recommendation sections are kept. Only the results are replaced by the network error view,
     * and load-more is stopped.
     */
    private fun showNetworkErrorState() {
        resultSection.clearAllData()
        clearStateSections()
        stateSection.add(createStateView(1))
        view.onLoadMoreEnd(false, false)
    }


    /**
     * 从意图中获取自定义的城市信息
     */
    fun bindIntentCityInfo(cityName:String?, provinceName:String) {
        // Same display rule as initCityInfo, but for the given values; this does not send a
        // request.
        requestModel.ownerCity = cityName
        requestModel.ownerProvince = provinceName
        if (isNationalOrProvince(requestModel.ownerCity)) {
            view.onCityChange("", requestModel.ownerProvince?:"")
        } else {
            view.onCityChange(requestModel.ownerProvince?:"",requestModel.ownerCity?:"")

        }
    }

    /**
     * 刷新列表数据
     */
    private fun processRefreshOrLoadMoreAction(refresh: Boolean) {
        // A refresh goes back to the normal list from page 1. lastId is cleared later, by
        // getList's pre-request lambda, because page is 1.
        if (refresh) {
            isRecommendMode = false
            requestModel.page = 1
        }
        getList()
    }

    fun getConditions(): ArrayList<BaseCondition> {
        return conditionsDataSet.getConditions()
    }

    override fun getFilterTab() {
        view.setFilterTab(getTabList())
    }

    override fun getList() {
        // Distance sort without permission: start the checker, end load-more, and send nothing.
        // The checker callback calls getList once permission is granted. In every other case any
        // running auto-check is stopped.
        if (requestModel.orderBy == "distance" && !locationGranted) {
            locationChecker.startCheckThenAuto(locationCheckerCallBack)
            view.onLoadMoreEnd(false, false)
            return
        } else {
            processStopCheckLocationPermissionAction()
        }

        isRecommendMode = false
        // This changes the shared model, so after a national or province selection ownerCity stays
        // "" for every later request, and getRecommendList then returns early.
        if("全国" == requestModel.ownerCity || isNationalOrProvince(requestModel.ownerCity))  requestModel.ownerCity = ""

        if (view == null) return

        // The lambda runs against the model before each request. On page 1 it clears lastId so the
        // first page does not continue from an earlier cursor.
        val subscriber = usedMotorFetcher.searchByModelWithAd({ model ->
                                                                  if (model.page == 1) {
                                                                      model.lastId = null
                                                                  }
                                                              },
                                                              view.getAdListPresenter(),
                                                              object :
            AdNextNotListPageSubscriber<PagerBean<UsedMotorDetailEntity>>() {
            // Turns the page into list items, or returns null when the list is null or empty. The
            // comparison list is updated first, while page still holds the number of the page that
            // was fetched.
            override fun dataToDataList(t: PagerBean<UsedMotorDetailEntity>?): MutableList<DataSet.Data>? {
                updateCompareList(t?.list)
                val dataList = t?.list?.takeUnless { it.isEmpty() }?.let { list ->
                    ArrayList<DataSet.Data>().apply {
                        list.forEach { item ->
                            this.add(
                                UserSecondSeachItemVO2.Impl(item, 0, false)
                            )
                        }
                    }
                }
                return dataList
            }

            // Binds the item list passed in by the ad subscriber and decides whether to continue
            // with recommendations.
            override fun dataWashFinished(dataList: List<DataSet.Data>,
                                          data: PagerBean<UsedMotorDetailEntity>?,
                                          adList:List<AdInfoBean>?,
                                          ext: JsonElement?) {

                // Stays -1 when ext is missing, has no haveNextPage field, or fails to parse. Only
                // an explicit 0 switches to recommendations.
                var haveNextPage = -1
                try {
                    if (ext != null) haveNextPage = ext.asJsonObject.get("haveNextPage").asInt
                }catch (e:java.lang.Exception){
                    L.e(e)
                    e.printStackTrace()
                }
                clearStateSections()

                // sync lastId
                data?.list?.takeUnless { it.isEmpty() }?.let { list ->
                    ArrayList<UserSecondSeachItemVO2.Impl>().apply {
                        list.forEach { item ->
                            this.add(
                                UserSecondSeachItemVO2.Impl(item, 0, false)
                            )
                        }
                        if (isNotEmpty()) {
                            requestModel.lastId = last().Id()
                        }
                    }
                }

                // bind data
                mDataSet.startTransaction()
                // Page 1 replaces the results and any earlier recommendations; later pages append.
                if (requestModel.page == 1) {
                    resultSection.clearAllData()
                    recommendCitySection.clearAllData()
                    recommendListSection.clearAllData()
                }

                resultSection.addAll(dataList)

                mDataSet.endTransactionSilently()
                mDataSet.notifyChanged()

                // Advanced only after binding, so the page checks above still see the page that
                // was just fetched. For example, after page 1 binds, page becomes 2.
                requestModel.apply {
                    page += 1
                }

                view.setUsedMotorList(data)

                // With no next page, page is reset to 1 so the recommendation fetch starts at its
                // own first page, where its lambda also clears lastId.
                if (haveNextPage == 0) {
                    requestModel.page = 1
                    getRecommendList()
                } else {
                    view.onLoadMoreEnd(true, false)
                }

            }

            // An empty first page shows the empty state and asks for recommendations. Otherwise
            // the same bind, cursor and page steps as dataWashFinished are applied to the raw
            // list.
            override fun onSuccess(data: PagerBean<UsedMotorDetailEntity>?,
                                   ext: JsonElement?) {
                super.onSuccess(data, ext)
                view.dismissStateView()
                view.hideDialog()
                var haveNextPage = -1
                try {
                    if (ext != null) haveNextPage = ext.asJsonObject.get("haveNextPage").asInt
                }catch (e:java.lang.Exception){
                    L.e(e)
                    e.printStackTrace()
                }
                // Elvis binds tighter than ==, so a null data or null list counts as size 0. On
                // page 1 that leads to the empty state.
                if (data?.list?.size?:0 == 0 && requestModel.page == 1) {
                    refreshWithLocationState()
                    getRecommendList()
                } else {

                    clearStateSections()
                    updateCompareList(data?.list)
                    data?.list?.let { list ->
                        ArrayList<UserSecondSeachItemVO2.Impl>().apply {
                            list.forEach { item ->
                                this.add(UserSecondSeachItemVO2.Impl(item, 0, false))
                            }
                            if (isNotEmpty()) {
                                requestModel.lastId = last().Id()
                            }

                            // bind data
                            mDataSet.startTransaction()
                            if (requestModel.page == 1) {
                                resultSection.clearAllData()
                                recommendCitySection.clearAllData()
                                recommendListSection.clearAllData()
                            }

                            resultSection.addAll(this)

                            mDataSet.endTransactionSilently()
                            mDataSet.notifyChanged()

                            requestModel.apply {
                                page += 1
                            }

                        }
                    }


                    view.setUsedMotorList(data)

                    if (haveNextPage == 0) {
                        requestModel.page = 1
                        getRecommendList()
                    } else {
                        // Tells the view whether more can load: (true, false) when this page had
                        // items, (false, true) when it was empty.
                        view.onLoadMoreEnd(data?.list?.size?:0 > 0 ,data?.list?.size?:0 <= 0)
                    }
                }

            }

            // On page 1 the fetched list becomes the comparison base. Later pages are checked
            // against it by matching id.
            private fun updateCompareList(dataList: MutableList<UsedMotorDetailEntity>?) {
                if (requestModel.page == 1) {
                    dataCompareManager.apply {
                        originList = dataList
                    }
                } else {
                    dataCompareManager.apply {
                        checkSame(dataList) { first, second -> first.id == second.id }
                    }
                }
            }

            // Whatever the outcome, the loading dialog, state view and dialog are hidden when the
            // stream completes.
            override fun onComplete() {
                super.onComplete()
                view.dismissLoadingDialog()
                view.dismissStateView()
                view.hideDialog()
            }

            // On failure the results section is replaced by the network error view, and the
            // recommendation sections are left as they were.
            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view.dismissLoadingDialog()
                showNetworkErrorState()
                view.dismissStateView()
                view.hideDialog()
            }
        })
        // Registers the subscription with the base presenter's addDisposable.
        addDisposable(subscriber)
    }


    override fun getRecommendList() {
        isRecommendMode = true
        // Recommendations need a city-level filter. With no city or a province, load-more just
        // ends.
        if (isNationalOrProvince(requestModel.ownerCity)) {
            view.onLoadMoreEnd(false, false)
            return
        }

        val subscriber = usedMotorFetcher
            .searchRecommend2 {
                if (requestModel.page == 1) {
                    it.lastId = null
                }
            }
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<UserMotorSearchEntity?>() {
                override fun onSuccess(data: UserMotorSearchEntity?,
                                       ext: JsonElement?) {
                    super.onSuccess(data, ext)
                    var haveNextPage = -1
                    try {
                        if (ext != null) haveNextPage = ext.asJsonObject.get("haveNextPage").asInt
                    }catch (e:java.lang.Exception){
                        L.e(e)
                        e.printStackTrace()
                    }

                    // An empty first page only ends load-more; sections already shown stay as they
                    // are.
                    if (data?.listData?.size?:0 == 0 && requestModel.page == 1) {
                        view.onLoadMoreEnd(false, false)
                    } else {
                        if (data != null) {
                            ArrayList<UserSecondSeachItemVO2.Impl>().apply {
                                data.listData.forEach { item ->
                                    this.add(UserSecondSeachItemVO2.Impl(item, 0, true))
                                }
                                if (isNotEmpty()) {
                                    requestModel.lastId = last().Id()
                                }
                                // The city header is cleared and added again on each page, so the
                                // section never holds more than one header.
                                recommendCitySection.clearAllData()
                                recommendCitySection.add(UserSearchRecommendCityVO2.Impl())

                                // bind data
                                if (requestModel.page == 1) {
                                    recommendListSection.clearAllData()
                                }
                                recommendListSection.addAll(this)

                                requestModel.apply {
                                    page += 1
                                }
                                view.setRecommendList(data.listData)
                            }
                        }

                        // No next page ends paging with (false, true). Otherwise the flags depend
                        // on whether this page had items.
                        if (haveNextPage == 0) {
                            view.onLoadMoreEnd(false, true)
                        } else {
                            view.onLoadMoreEnd(data?.listData?.size?:0 > 0 ,data?.listData?.size?:0 <= 0)
                        }
                    }
                }
            })
        // The subscriber is nullable here, so it is registered only when it is not null.
        subscriber?.apply {
            addDisposable(this)
        }
    }

    /**
     * Sends load-more to whichever list was fetched last.
     */
    override fun loadMoreData() {
        if (isRecommendMode) getRecommendList() else getList()
    }

    /**
     * Turns the request filters into flags and picks a hot-filter index. No filters gives 0; price
     * alone gives 1; price and type, with no brand and no good, gives 2; a good id gives null. For
     * example, only minPrice set gives hasPrice 1 with the others 0, so index 1. Sets that match
     * no branch, such as a type alone, call nothing.
     */
    fun notifyHotFilterDisplay() {
        //请求热词含有的价格
        var hasPrice =
            if (requestModel.minPrice == null && requestModel.maxPrice == null) 0 else 1
        //请求热词含有的车型
        var hasModel = if (requestModel.goodType.size() > 0) 1 else 0
        //请求热词含有的品牌
        var hasBrand = if ((requestModel.brandIds?.size() ?: 0) > 0) 1 else 0
        //请求热词含有的车款
        val hasGood = if (requestModel.goodId == null) 0 else 1
        if (hasPrice == 0 && hasModel == 0 && hasBrand == 0 && hasGood == 0) {
            displayHotFilter(index = 0)
        } else if (hasPrice != 0 && hasModel == 0 && hasBrand == 0 && hasGood == 0) {
            displayHotFilter(index = 1)
        } else if (hasPrice != 0 && hasModel != 0 && hasBrand == 0 && hasGood == 0) {
            displayHotFilter(index = 2)
        } else if (hasBrand != 0 && hasGood == 0) {
            requestModel.brandIds?.values?.forEach { (it as? String)?.toIntOrNull() }
        } else if (hasGood != 0) {
            displayHotFilter(index = null)
        }
    }

    /**
     * Stops the location checker before releasing the disposable, and calls super last.
     */
    override fun onDestroy() {
        processStopCheckLocationPermissionAction()
        if (currentDisposable?.takeUnless { it.isDisposed } != null) {
            currentDisposable?.dispose()
        }
        super.onDestroy()
    }

    /**
     * The loading dialog opened here is closed by the checker callback on success and on failure.
     */
    override fun processCheckLocationPermissionAction() {
        view.showLoadingDialog("加载中..",true)
        locationChecker.startCheckThenAuto(locationCheckerCallBack)
    }

    /**
     * Reloads the city and province from UMLocationConfig, then fetches again from page 1 in
     * normal mode.
     */
    override fun processLocationChangedAction() {
        requestModel.ownerProvince = UMLocationConfig.province
        requestModel.ownerCity = UMLocationConfig.city
        processRefreshOrLoadMoreAction(true)
    }

    /**
     * Passes this message to the checker's errorJump.
     */
    override fun processOpenLocationPermissionAction() {
        locationChecker.errorJump("获取位置信息可以为您找到附近的二手车，请开启定位服务与权限（设置-应用-电摩范-权限）")
    }

    override fun processStopCheckLocationPermissionAction() {
        locationChecker.closeAutoCheckAndRemoveCallback()
    }

    /**
     * Loads hot-search brands for the view. A null response is ignored.
     */
    override fun recommendBrandList() {
        addDisposable(
            UsedMotorApi.Factory.getApi().hotSearchBrand
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :
                    CommonRetrofitSubscriber<java.util.ArrayList<IndexHotSearchResult>>() {
                    override fun onSuccess(data: java.util.ArrayList<IndexHotSearchResult>?) {
                        super.onSuccess(data)
                        data?.let { view.setRecommendBrands(it) }
                    }
                }))
    }


    /**
     * Maps a sort code to orderBy and orderType. As the inline comments pair them, 1 means
     * ascending and 2 means descending. An unknown code leaves the order unchanged. This sends no
     * request; code "7" (distance) makes the next getList go through the location permission check
     * first.
     */
    fun setOrderFilterBySortSelect(sortBy:String){

        when(sortBy){
            "9" -> {    // 综合排序
                requestModel.orderBy = "rec_score"
                requestModel.orderType = 2
            }

            "1" -> { // 发布时间
                requestModel.orderBy = "edit_time"
                requestModel.orderType = 2
            }

            "2" -> { // 浏览量
                requestModel.orderBy = "view_cnt"
                requestModel.orderType = 2
            }

            "6" -> { // 价格，从高到低
                requestModel.orderBy = "price"
                requestModel.orderType = 2
            }

            "5" -> { // 价格，从低到高
                requestModel.orderBy = "price"
                requestModel.orderType = 1
            }

            "7" -> {  // 距离最近
                requestModel.orderBy = "distance"
                requestModel.orderType = 1
            }

            "3" -> {  // 最新
                requestModel.orderBy = "place_time"
                requestModel.orderType = 2
            }


            "4" -> {  // 里程从低到高
                requestModel.orderBy = "mileage"
                requestModel.orderType = 1
            }
        }
    }

    /**
     * Asks the data set to redraw without changing any section.
     */
    fun updateList() {
        mDataSet.notifyChanged()
    }

}
