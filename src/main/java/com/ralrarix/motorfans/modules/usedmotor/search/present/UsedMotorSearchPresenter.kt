/*
 * Drives the used-motorcycle search screen around one shared UsedMotorSearchModel, which holds the
 * filters, sort, paging cursor, city and source, and is handed to UsedMotorFetcher to build each
 * request. Results go into a composite Pandora data set whose sub-sets (hot filters, header,
 * normal results, location error, recommendations) are mounted on the view during construction; a
 * separate top set holds the banner ads and quick-access entries. searchUsedMotors loads result
 * pages, but when sorting by distance without a location it first runs LocationChecker, whose
 * success callback resets paging and searches again. An empty first page falls back to an
 * empty-state item, and a failed location check falls back to a permission prompt.
 * fetchRecommendUsedMotors loads recommendations only when the city is a concrete city rather than
 * a province-level value.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.present

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.uic.MotorMessageApi
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.appinit.impl.HubCollectInitializer
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber3
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.home.HomeMessageManager
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.usedmotor.UMConfig
import com.ralrarix.motorfans.modules.usedmotor.UMLocationConfig
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import com.ralrarix.motorfans.modules.usedmotor.bean.UserMotorSearchEntity
import com.ralrarix.motorfans.modules.usedmotor.index.UsedMotorIndexHeaderDataSet
import com.ralrarix.motorfans.modules.usedmotor.index.view.UsedMotorFirstSortPopup
import com.ralrarix.motorfans.modules.usedmotor.search.ConditionsDataSet
import com.ralrarix.motorfans.modules.usedmotor.search.UsedMotorFetcher
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorEntranceItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorEntranceVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorMineEntranceItemVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorMineEntranceVO2
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.list.ListCompareManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Presenter for UmSearchContract.View; the constructor already calls view.onDataSetMounted, so the
 * view must be able to take the data sets before construction finishes.
 */
class UsedMotorSearchPresenter constructor(view:UmSearchContract.View) :
    BasePresenter<UmSearchContract.View>(view), UmSearchContract.Presenter {

    /**
     * Raw source string; it only reaches the request model when setSource() with no arguments
     * runs, which happens for sort id "8".
     */
    private var source: String? = null
    private var sourceObjectId: String? = null
    /**
     * Kept equal to requestModel.topId by setTopId and cleared after every successful search.
     */
    private var topId: String? = null
    /**
     * Set only by the location checker callback; searchUsedMotors reads it to decide whether
     * distance sorting can run.
     */
    private var hasLocation: Boolean = false

    // 一级筛选tab
    private val tabList = ArrayList<FilterItem>()
    /**
     * One mutable model shared by the fetcher, conditionsDataSet, the sort mapping, location
     * handling and paging, so every change here alters the next request.
     */
    private val requestModel: UsedMotorSearchModel = UsedMotorSearchModel()
    /**
     * Built on the same model instance, so condition edits made through it end up in the search
     * request.
     */
    private val conditionsDataSet: ConditionsDataSet = ConditionsDataSet(requestModel,true)


    /**
     * Wrapper that combines the sub-sets below into the single list shown by the view.
     */
    private val dataSet: PandoraWrapperRvDataSet<DataSet.Data> =
            PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())

    // 、导航快捷入口
    private val topDataSet: UsedMotorIndexHeaderDataSet = UsedMotorIndexHeaderDataSet()
    private val hotFilterSet:RealDataSet<DataSet.Data> = Pandora.real()
    private val headerDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    private val normalDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    private val locationPermissionErrorDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    private val recommendDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    /**
     * Holds the first page's list so that later pages can be checked against it by id.
     */
    private val compareManager: ListCompareManager<UsedMotorDetailEntity> by lazy {
        ListCompareManager<UsedMotorDetailEntity>()
    }
    /**
     * Lazy because it needs the view's context and lifecycle owner; onDestroy reaches it through
     * processStopCheckLocationPermissionAction, so it is created there if nothing used it before.
     */
    private val locationChecker:LocationChecker by lazy{
        LocationChecker(view.attachedContext, view.obtainLifecycleOwner())
    }

    /**
     * Gets its model in init; every search and recommendation request goes through it.
     */
    private val fetcher: UsedMotorFetcher = UsedMotorFetcher("-1000")

    init {
        // Sections are added in this order: hot filters, header, normal results, location error,
        // recommendations.
        dataSet.addSub(hotFilterSet)
        dataSet.addSub(getHeaderDataSet())
        dataSet.addSub(getNormalDataSet())
        dataSet.addSub(getLocationPermissionErrorDataSet())
        dataSet.addSub(getRecommendDataSet())

        // Relations are registered before the view receives the top set, so banner and entrance
        // items can be bound once data arrives.
        registerDataSetRelations()
        view.onDataSetMounted(getDataSet(), topDataSet)
        initCityInfo()

        // The single search-conditions item is set between startTransaction and endTransaction so
        // the change reaches the wrapper as one batch.
        dataSet.startTransaction()
        getHeaderDataSet().setData(arrayListOf(SearchConditionsVO2.Impl()))
        dataSet.endTransaction()
        // Default sort is rec_score descending, the same as sort id "9"; sell state, AB strategy
        // and needTop are also fixed before the first request.
        requestModel.orderBy = "rec_score"
        requestModel.orderType = 2
        requestModel.ifSell = 0
        requestModel.strategy = HubCollectInitializer.getUsedMotorListABValue()
        fetcher.model = requestModel
        requestModel.needTop = 0
    }

    /**
     * Stores the value only; the request model is not touched until setSource() is called.
     */
    fun setSource(source:String?){
        this.source = source
    }

    /**
     * The string is parsed with toIntOrNull, so "12" becomes 12, while "abc" or null becomes null.
     */
    fun setSource() {
        requestModel.source = source?.toIntOrNull()
        requestModel.sourceObjectId = sourceObjectId
    }

    /**
     * Copies province and city from UMLocationConfig once, at construction.
     */
    private fun initCityInfo() {
        requestModel.ownerProvince = UMLocationConfig.province
        requestModel.ownerCity = UMLocationConfig.city
    }

    /**
     * Called by every explicit sort choice except "8", which restores the source, and "9", which
     * leaves it as it is.
     */
    fun clearSource() {
        requestModel.source = null
        requestModel.sourceObjectId = null
    }

    /**
     * Binds the two item types the top set can hold: banner lists and quick-access entrance lists.
     */
    fun registerDataSetRelations() {
        // top reg
        topDataSet.registerDVRelation(
                AdBannerListVO2.Impl::class.java,
                AdBannerListVHCreator(
                        AdBannerListItemInteract.Impl(),
                        AdBannerConfig.defaultValue(),
                        view.obtainLifecycleOwner()
                )
        )
        // When an entrance item is clicked, the carport business location is turned into an
        // address, and its province name (empty when null) and city name go to UMConfig.
        topDataSet.registerDVRelation(
                UsedMotorMineEntranceVO2.Impl::class.java,
                UsedMotorEntranceVHCreator(object : UsedMotorEntranceItemInteract {
                    override fun onSelectItem(context: Context, item: UsedMotorMineEntranceItemVO2) {
                        val addressVO2Impl = buildCarportAddress()
                        var provinceName = addressVO2Impl.getCityProvinceName() ?: ""
                        UMConfig.processQuickAccessItemClickAction(context,item,provinceName,addressVO2Impl.name)
                    }

                }, BuryPointContextWrapper.createDefault())
        )
    }

    /**
     * Builds a city-level address from BusinessLocationManager's carport business, with latitude
     * and longitude passed as strings.
     */
    private fun buildCarportAddress(): ChooseAddressVO2Impl {
        val nearLocationPO = BusinessLocationManager.SingleHolder.getInstance().getCarportBusiness();
        return ChooseAddressVO2Impl.Builder()
                .createCity(
                        nearLocationPO.getCityName(),
                        nearLocationPO.getProvinceName(),
                        nearLocationPO.getLatitude().toString(),
                        nearLocationPO.getLongitude().toString()
                )
    }

    /**
     * Province-level or empty cities skip the request; the view is told that 0 items arrived
     * against a page size of 20.
     */
    override fun fetchRecommendUsedMotors(retryClickListener: OnRetryClickListener) {
        if(isProvinceOrMunicipality(requestModel.ownerCity)) {
            view?.onRecommendLoadSuccess(requestModel.page, 20, 0)
            return
        }
        // The block clears lastId on the request object, so recommendations are not requested
        // after the cursor left by the last search.
        addDisposable(fetcher.searchRecommend2 {
            it.lastId = null
        }.compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :
                        PaginationRetrofitSubscriber3<UserMotorSearchEntity?>(requestModel.page,
                                retryClickListener) {
                    override fun onSuccess(data: UserMotorSearchEntity?) {
                        // A missing list is reported like an empty page, and the base subscriber's
                        // onSuccess is not called.
                        if (data?.listData == null) {
                            view?.onRecommendLoadSuccess(requestModel.page, 20, 0)
                            return
                        }
                        // total == -1 selects display mode 1 and reports 0 items; otherwise mode 2
                        // reports the real count, so 15 items give onRecommendLoadSuccess(page,
                        // 20, 15).
                        if (data.total == -1) {
                            view?.displayRecommDetailInfo(data, 1)
                            view?.dismissStateView()
                            view?.onRecommendLoadSuccess(requestModel.page, 20, 0)
                        } else {
                            view?.displayRecommDetailInfo(data, 2)
                            view?.dismissStateView()
                            view?.onRecommendLoadSuccess(requestModel.page, 20,
                                    data.listData?.size ?: 0)
                        }
                        // The base pagination handling runs after the view has been updated.
                        super.onSuccess(data)
                    }

                    // On the first page the error replaces the content; on later pages only the
                    // load-more footer shows the failure.
                    override fun dispatchRetryListener(newRetryClickListener: OnRetryClickListener?) {
                        if (isFirstPage) {
                            view?.showErrorView(retryClickListener)
                        } else {
                            view?.onLoadingFailure(retryClickListener)
                        }
                    }

                    override fun onAlwaysEmpty() {
                        view?.showEmptyView()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        view.dismissLoadingDialog()
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        view.dismissLoadingDialog()
                    }

                    // Besides the loading dialog, a failure also dismisses the state view.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                        view?.dismissStateView()
                    }
                })
        )
    }

    /**
     * One lazily created callback is reused for every location check.
     */
    private val locationCheckerCallBack: LocationChecker.CheckerCallback by lazy {
        object :LocationChecker.CheckerCallback{
            /**
             * A failed check clears hasLocation and shows the location-permission fallback in
             * place of results.
             */
            override fun onFailed(resultCode: Int) {
                hasLocation = false
                view.dismissLoadingDialog()
                showFallbackState(true)
            }

            /**
             * Paging is reset, and the search runs again only if the sort is still distance; if
             * the user switched sort in the meantime, nothing is reloaded here.
             */
            override fun onSuccess(info: LocationCache) {
                hasLocation = true
                requestModel.resetPageByOperator()
                view.dismissLoadingDialog()
                if("distance" == requestModel.getOrderBy()){
                    searchUsedMotors()
                }
            }
        }
    }

    /**
     * Clears only the three result sections; header, hot-filter and top sets keep their items.
     */
    private fun clearAllDataSets(){
        getNormalDataSet().clearAllData()
        getLocationPermissionErrorDataSet().clearAllData()
        getRecommendDataSet().clearAllData()
    }

    /**
     * With true, page is reset to 1, 0 results are reported and a permission-error item is shown;
     * with false, a single empty-state item goes into the normal set.
     */
    fun showFallbackState(locationErrorState:Boolean = false){
        clearAllDataSets()
        if(locationErrorState){
            requestModel.page = 1
            view.onRecommendLoadSuccess(requestModel.page, 20, 0)
            getLocationPermissionErrorDataSet().add(LocationPermissionErrorVO2.Impl())
        }else{
            // 空视图
            getDataSet().startTransaction()


            val emptyView = StateViewVO2.Impl(
                    2,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            emptyView.emptyLayout = R.layout.oldcar_empty_view
            emptyView.msg= "尊敬的用户，没有找到你想要的结果\n您可以试试搜索其他内容~"
            getNormalDataSet().add(emptyView)

            getDataSet().endTransaction()
        }
    }

    /**
     * Null or empty, names containing one of the listed markers, and the four listed
     * municipalities return true; for example 北京市 gives true and 深圳市 gives false.
     */
    private fun isProvinceOrMunicipality(city:String?):Boolean{
        return city.isNullOrEmpty() || (city.contains("全") || city.contains("省")
                || city.contains("行政区") || city.contains("自治区") || city=="北京市" || city =="天津市" || city=="重庆市" || city=="上海市")
    }

    /**
     * The hot-brand list is passed to the view only when the response is not null.
     */
    override fun fetchHotBrands() {
        addDisposable(
            UsedMotorApi.Factory.getApi().hotSearchBrand
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<java.util.ArrayList<IndexHotSearchResult>>() {
                    override fun onSuccess(t: java.util.ArrayList<IndexHotSearchResult>?) {
                        super.onSuccess(t)
                        t?.let { view.setRecommendBrands(it) }
                    }
                })
        )
    }

    fun getConditions(): ArrayList<BaseCondition> {
        return conditionsDataSet.getConditions()
    }

    override fun getConditionsDataSet(): ConditionsDataSet {
        return conditionsDataSet
    }

    override fun getDataSet(): PandoraWrapperRvDataSet<DataSet.Data> {
        return dataSet
    }

    override fun getHeaderDataSet(): RealDataSet<DataSet.Data> {
        return headerDataSet
    }

    fun getHotFilterSet(): RealDataSet<DataSet.Data> {
        return hotFilterSet
    }

    override fun getLocationPermissionErrorDataSet(): RealDataSet<DataSet.Data> {
        return locationPermissionErrorDataSet
    }

    override fun getNormalDataSet(): RealDataSet<DataSet.Data> {
        return normalDataSet
    }

    override fun getRecommendDataSet(): RealDataSet<DataSet.Data> {
        return recommendDataSet
    }

    override fun getRequestModel(): UsedMotorSearchModel {
        return requestModel
    }

    fun getSource(): String? {
        return source
    }

    fun getSourceObjectId(): String? {
        return sourceObjectId
    }

    fun setSourceObjectId(sourceObjectId:String?){
        this.sourceObjectId = sourceObjectId
    }

    /**
     * Built once on first call; later calls return the same list even if the sort has changed
     * since. The first tab uses the current sort's short name as both label and value, and the
     * last tab carries icons for its normal, selected and open states.
     */
    fun getTabList(): ArrayList<FilterItem> {
        if (tabList.isEmpty()) {
            val sort = UsedMotorFirstSortPopup.getShortName(
                    requestModel.getFilterSort())
            tabList.add(FilterItem(sort, sort))
            tabList.add(FilterItem("全国", ""))
            tabList.add(FilterItem("品牌", ""))
            tabList.add(FilterItem("价格", ""))
            val filterItem = FilterItem("筛选", "")
            filterItem.rightIcon = R.drawable.icon_used_motor_filter_l
            filterItem.rightIconSelect = R.drawable.icon_used_motor_filter_l_select
            filterItem.rightIconOpen = R.drawable.icon_used_motor_filter_l
            tabList.add(filterItem)
        }
        return tabList
    }

    fun getTopId(): String? {
        return topId
    }

    /**
     * Updates both the presenter field and the request model so they stay in step.
     */
    fun setTopId(topId:String?){
        this.topId = topId
        requestModel.topId = topId
    }

    /**
     * Location checking and its callback are stopped before the base presenter cleanup.
     */
    override fun onDestroy() {
        processStopCheckLocationPermissionAction()
        super.onDestroy()
    }

    /**
     * The loading dialog opened here is dismissed by either branch of locationCheckerCallBack.
     */
    override fun processCheckLocationPermissionAction() {
        view.showLoadingDialog("加载中..",true)
        locationChecker.startCheckThenAuto(locationCheckerCallBack)
    }

    override fun processOpenLocationPermissionAction() {
        locationChecker.errorJump("获取位置信息可以为您找到附近的二手车，请开启定位服务与权限（设置-应用-摩托范-权限）")
    }

    override fun processStopCheckLocationPermissionAction() {
        locationChecker.closeAutoCheckAndRemoveCallback()
    }

    /**
     * The ad flow is obtained asynchronously in the view's lifecycle scope; a null flow is
     * ignored, each emission replaces the banner data, and errors are ignored so the current
     * banner stays.
     */
    override fun queryADBanner() {
        AdListPresenter.getAdFlowAsync("3", 1, 20, null, null, "",
            lifeScope = view.obtainLifecycleOwner().lifecycleScope){
            adFlow ->
            adFlow?.let {
                addDisposable(
                    it.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                            override fun onNext(data: List<AdInfoBean>) {
                                topDataSet.setBannerDataSet(data)
                            }

                            override fun onError(t: Throwable) {}

                            override fun onComplete() {}
                        })
                )
            }
        }
    }

    /**
     * The refresh flag is cleared at the start and set to true only after ads have been placed;
     * every fallback path shows the list currently held in UMConfig.
     */
    override fun queryQuickAccessList() {
        UMConfig.refreshUMIndexQuickAccessList = false
        val map = HashMap<String, String>()
        val nearLocationPO = BusinessLocationManager.SingleHolder.getInstance().getCarportBusiness()
        map["provinceName"] = nearLocationPO.getProvinceName()

        map["cityName"] = nearLocationPO.getCityName()
        map["lon"] = nearLocationPO.getLongitude().toString()
        map["lat"] = nearLocationPO.getLatitude().toString()
        // The same key, "252", is used below to read this page's ads from the response map.
        map["clientPages"] = "252"
        val call = ForumApi.Factory.getApi().getAdvertLists(map)
        // With no call to make, the stored quick-access list is shown as it is.
        if(call==null){
            topDataSet.setQuickAccess(UMConfig.umIndexQuickAccessListDisplay)
        }else{
            addDisposable(call.compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :
                    CommonRetrofitSubscriber<Map<String, List<AdInfoBean>>>() {
                    override fun onSuccess(map: Map<String, List<AdInfoBean>>?, ext: JsonElement?) {
                        super.onSuccess(map, ext)
                        val adInfoBeans: List<AdInfoBean>? = map?.get("252")
                        if (adInfoBeans == null || adInfoBeans.isEmpty()) {
                            // 没有配置广告，则显示默认数据
                            topDataSet.setQuickAccess(
                                UMConfig.umIndexQuickAccessListDisplay)
                            return
                        }
                        // Ads replace items in place: with 5 entries, an ad at position 2 replaces
                        // index 1, and one at position 6 is skipped; a later ad with the same
                        // position overwrites an earlier one.
                        val umIndexQuickAccessListLoc: ArrayList<UsedMotorMineEntranceItemVO2.Impl> = UMConfig.obtainUMIndexQuickAccessListLoc()

                        // ad start
                        val size = adInfoBeans.size
                        for (i in 0 until size) {
                            val item = adInfoBeans[i]
                            // Only positions from 1 up to the current list size can be placed.
                            // Others are dropped rather than appended.
                            if (item.position < 1 || item.position > umIndexQuickAccessListLoc.size) {
                                continue
                            }
                            // Removing before inserting at the same index keeps the list length
                            // unchanged.
                            umIndexQuickAccessListLoc.removeAt(item.position - 1)
                            umIndexQuickAccessListLoc.add(item.position - 1,
                                UsedMotorMineEntranceItemVO2.Impl(
                                    -1,
                                    item.adName,
                                    item
                                )
                            )
                        }

                        // ad end
                        UMConfig.umIndexQuickAccessListDisplay = (
                            umIndexQuickAccessListLoc
                        )
                        UMConfig.refreshUMIndexQuickAccessList = true
                        topDataSet.setQuickAccess(UMConfig.umIndexQuickAccessListDisplay)
                    }

                    // Returns true for every result code, so failures of this request are
                    // intercepted.
                    override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                        return true
                    }

                    override fun onFailure(exception: RetrofitException?) {
                        super.onFailure(exception)
                        topDataSet.setQuickAccess(UMConfig.umIndexQuickAccessListDisplay)
                    }
                }))
        }
    }

    /**
     * Clears banners and quick-access entries and notifies the list right away.
     */
    override fun resetTopRV() {
        topDataSet.clearAllData()
        topDataSet.notifyChanged()
    }


    /**
     * Distance sorting without a known location starts a location check and returns; the callback
     * repeats this search once a location is found.
     */
    override fun searchUsedMotors() {
        if("distance" == requestModel.getOrderBy() && !hasLocation){
            processCheckLocationPermissionAction()
            return
        }
        processStopCheckLocationPermissionAction()
        // The nationwide label, which is also the second tab's label, is sent as an empty city.
        if("全国" == requestModel.ownerCity) requestModel.ownerCity = ""
        // A first-page search resets load-more and drops the paging cursor so that results start
        // over.
        if (requestModel.page == 1) {
            view?.resetLoadMore()
            requestModel.lastId = null
        }

        // When the keyword equals the search hint text it is sent as empty; pages hold 30 items
        // and no city is excluded.
        addDisposable(fetcher.searchTarget2 {
            it.keyword = if(requestModel.keyword == "搜索品牌车型")  "" else requestModel.keyword
            it.limit = 30
            it.excludeCityName = null
        }.compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object :
                PaginationRetrofitSubscriber5<UserMotorSearchEntity?>() {

                override fun onSuccess(data: UserMotorSearchEntity?) {
                    // topId is cleared after each success, so a pinned item applies only to the
                    // first search after setTopId.
                    setTopId(null)
                    // Page 1 replaces old results; if page 1 is empty, the empty-state item is
                    // shown, while an empty later page goes to the else branch.
                    if (requestModel.page == 1) clearAllDataSets()
                    if ((data?.listData?.size?:0) == 0 && requestModel.page == 1) {
                        showFallbackState()
                    } else {
                        updateCompareList(data?.listData)
                        view?.let { searchView ->
                            if (data != null) {
                                searchView.displaysearchDetailInfo(data)
                                data.listData?.let {
                                    if(!it.isEmpty()){
                                        // The last item's id becomes the cursor for the next page.
                                        requestModel.lastId = it.last().id
                                    }
                                }
                            }
                            searchView.dismissStateView()
                        }
                    }
                    super.onSuccess(data)
                }

                // Page 1 sets the baseline list; later pages are checked against it, with items
                // counted as the same when their ids are equal.
                private fun updateCompareList(dataList: MutableList<UsedMotorDetailEntity>?) {
                    if (requestModel.page == 1) compareManager.originList = dataList
                    else compareManager.checkSame(dataList) { oldItem, newItem -> oldItem.id == newItem.id }

                }

                override fun haveNextPage(haveNext: Boolean) {
                    view.dispatchHaveNextPage(haveNext)

                }

                // The loading dialog is dismissed on completion, error and failure alike.
                override fun onComplete() {
                    super.onComplete()
                    view.dismissLoadingDialog()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    view.dismissLoadingDialog()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()
                }
            }))

    }

    /**
     * Maps sort popup ids to order fields; an id not listed leaves the model unchanged, and "4"
     * for example gives mileage ascending.
     */
    fun setOrderFilterBySortSelect(id: String) {
        when(id){
            "1" -> {
                requestModel.orderBy = "edit_time" //排序规则, 不传或传null则代表按照默认搜索排序
                requestModel.orderType =2 //排序类型，1升序，2降序
                clearSource()
            }
            "2" -> {
                requestModel.orderBy = "view_cnt" //排序规则, 不传或传null则代表按照默认搜索排序
                requestModel.orderType =2 //排序类型，1升序，2降序
                clearSource()
            }
            "3" -> {
                requestModel.orderBy = "place_time" //排序规则, 不传或传null则代表按照默认搜索排序
                requestModel.orderType =2 //排序类型，1升序，2降序
                clearSource()
            }
            "4" -> {
                requestModel.orderBy = "mileage" //排序规则, 不传或传null则代表按照默认搜索排序
                requestModel.orderType =1 //排序类型，1升序，2降序
                clearSource()
            }
            "5" -> {
                requestModel.orderBy = "price" //排序规则, 不传或传null则代表按照默认搜索排序
                requestModel.orderType =1 //排序类型，1升序，2降序
                clearSource()
            }
            "6" -> {
                requestModel.orderBy = "price" //排序规则, 不传或传null则代表按照默认搜索排序
                requestModel.orderType =2 //排序类型，1升序，2降序
                clearSource()
            }
            "7" -> {
                requestModel.orderBy = "distance" //排序规则, 不传或传null则代表按照默认搜索排序
                requestModel.orderType =1 //排序类型，1升序，2降序
                clearSource()
            }
            "8" -> {
                // A null orderBy selects the default search order, and this is the only choice
                // that restores the stored source.
                requestModel.orderBy = null //排序规则, 不传或传null则代表按照默认搜索排序
                requestModel.orderType =2 //排序类型，1升序，2降序
                setSource()
            }
            "9" -> {
                requestModel.orderBy = "rec_score" // 排序规则, 不传或传null则代表按照默认搜索排序
                requestModel.orderType = 2 //排序类型，1升序，2降序
            }
        }
    }

    /**
     * Runs only for a logged-in user; the new-message status fetched for that uid is stored in
     * HomeMessageManager, and failure messages are intercepted.
     */
    fun getMsg() {
        val userInfo = IUserInfoHolder.userInfo
        val entity = userInfo
        if (entity.hasLogin()) {
            val flowable =
                MotorMessageApi.Factory.getInstance().fetchMsgNewStatue(entity.uid.toString())
                    .compose(RxSchedulers.applyFlowableIo<MessageNewEntity>())
            addDisposable(

            flowable.subscribeWith(object :
                CommonRetrofitSubscriber<MessageNewEntity>() {
                override fun onSuccess(data: MessageNewEntity) {
                    HomeMessageManager.getInstance().setMessageEntity(data)
                }

                override fun needInterceptFailureMsg(resultCode: Int): Boolean {
                    return true
                }
            }))
        }
    }
}
