/*
 * Drives a rental-motorcycle listing screen: it keeps one search request model, fetches paged
 * results with ads through a fetcher, and writes rows into a composite recycler data set that the
 * view mounts. The constructor sets the default sort, page size and sub-list order, then pushes
 * the filter tabs. The request model's page counter is shared state: each successful response
 * advances it, and a page-1 response replaces the rows and records the ids used to drop repeats
 * from later pages. Sort changes, location checks and city binding only edit the model, so
 * resetPageAndRequest is how a new search restarts from page 1.
 */
package com.ralrarix.motorfans.modules.carbarn.home.mvp

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.ui.StateView
import com.google.gson.JsonElement
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.AdNextNotListPageSubscriber
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.AvailableDate
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.date.DateSelectCarrier
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalConditionsDataSet
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorFetcher
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorHotFilterPresenter
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorPresenter
import com.ralrarix.motorfans.modules.rentalmotor.list.RentalMotorSearchModel
import com.ralrarix.motorfans.modules.rentalmotor.list.data.ZipRentalMotorIndexEntity
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2
import com.ralrarix.motorfans.modules.rentalmotor.location.RentalLocation
import com.ralrarix.motorfans.modules.rentalmotor.main.RentalMotorMainData
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVO2
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import java.util.concurrent.TimeUnit

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class HireMotorPresenter(v: HireMotorContract.View) : BasePresenter<HireMotorContract.View>(v),
    HireMotorContract.Presenter {
    private val tag = "HireMotorPresenter"
    /**
     * Assigned from outside; every use goes through a null-safe call, so hot-filter calls do
     * nothing while it is unset.
     */
    var rentalMotorHotFilterPresenter: RentalMotorHotFilterPresenter? = null
    /**
     * Kept apart from addDisposable, so onDestroy disposes it explicitly.
     */
    private var hotSearchDisposable: Disposable? = null
    /**
     * The single mutable request shared by the fetcher, the conditions data set and every method
     * here; page, sort, city and coordinates are changed in place and read by the next request.
     */
    private val requestModel = RentalMotorSearchModel()
    private val conditionsDataSet: RentalConditionsDataSet = RentalConditionsDataSet(requestModel)
    private val mainData = RentalMotorMainData()
    /**
     * Shows its sub-lists joined in the order they are added in init, so rows appear as search
     * bar, results, state view, header, footer.
     */
    private val dataWrapper = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    private val searchDataSet = Pandora.real<DataSet.Data>()
    private val resultDataSet = Pandora.real<DataSet.Data>()
    private val headerDataSet = Pandora.real<DataSet.Data>()
    private val footerDataSet = Pandora.real<DataSet.Data>()
    private val stateDataSet = Pandora.real<DataSet.Data>()
    /**
     * Filled once by getTabList and reused after that.
     */
    private val tabList = ArrayList<FilterItem>()

    var count = 1
    private val rentalMotorFetcher = RentalMotorFetcher("-1000")

    var startDate: AvailableDate? = null
    var endDate: AvailableDate? = null
    private val dateSelectCarrier = DateSelectCarrier(null, null, null, "", 1)
    /**
     * Rental ids from the latest page-1 response. Only page 1 fills it, so each later page is
     * checked against the first page's ids alone.
     */
    private val selectedRentalIds = ArrayList<String>()
    private var hotSearchIndex: Int = 0

    init {
        with(requestModel) {
            sortColumn = VALUES_ORDER_BY_TIME
            sortType = "desc"
        }

        // The order of these addSub calls fixes the on-screen order of the sections.
        with(dataWrapper) {
            addSub(searchDataSet)
            addSub(resultDataSet)
            addSub(stateDataSet)
            addSub(headerDataSet)
            addSub(footerDataSet)
        }
        view.mountDataResource(dataWrapper)

        with(requestModel) {
            page = 1
            limit = 30
        }

        // The search section always holds exactly one conditions row above the results.
        searchDataSet.setData(arrayListOf(SearchConditionsVO2.Impl()))

        // The fetcher keeps a reference to this same model object, so later field edits reach the
        // next request without assigning it again.
        rentalMotorFetcher.model = requestModel

        // 首次初始化筛选条件数据
        getFilterTab()

    }

    /**
     * Stores the city and province on the request model and tells the view which pair to show. A
     * city that is not nationwide gives (province, city); otherwise the view gets an empty first
     * value and the province. Null names reach the view as empty strings.
     */
    fun bindIntentCityInfo(cityName: String?, provinceName: String?) {
        L.d(tag, "bindIntentCityInfo === cityName : $cityName, provinceName = $provinceName")
        requestModel.ownerCity = cityName
        requestModel.ownerProvince = provinceName

        val chooseAddressVO2 = ChooseAddressVO2Impl().also {
            it.cityProvinceName = provinceName
            it.name = cityName
        }

        val chooseAddressVO2Province = ChooseAddressVO2Impl().also {
            it.name = provinceName
        }

        if (isNationwide(requestModel.ownerCity)) {
            view.onCityChange("", requestModel.ownerProvince ?: "")
        } else {
            view.onCityChange(
                requestModel.ownerProvince ?: "",
                requestModel.ownerCity ?: ""
            )
        }
    }

    override fun getFilterTab() {
        view.setFilterTab(getTabList())
    }

    /**
     * Because init calls getFilterTab, the list already has entries after construction, so the
     * city slot reflects ownerCity as it was then, and later calls return the cached list
     * unchanged. Five tabs are built: sort, city, brand, price and filter.
     */
    fun getTabList(): ArrayList<FilterItem> {
        if (tabList.isEmpty()) {
            /*
            综合排序：
            城市：当前城市/全国
            品牌：全部品牌
            价格：全部价格
            筛选：筛选图标
             */
            tabList.add(FilterItem("综合排序", ""))
            val ownerCity = requestModel.ownerCity
            when {
                // A null or blank city gives the label "全国" with an empty value.
                ownerCity == null || ownerCity.isBlank() -> tabList.add(FilterItem("全国", ""))
                // An exact "全国" keeps that label and value but clears ownerCity to "", so requests
                // carry no city filter.
                ownerCity == "全国" -> {
                    tabList.add(FilterItem("全国", "全国"))
                    requestModel.ownerCity = ""
                }
                // Checked after the exact match, so only other names starting with "全" get here;
                // the tab then shows the province and the city filter is cleared.
                ownerCity.startsWith("全") -> {
                    // 仅存在省份信息
                    tabList.add(FilterItem(requestModel.ownerProvince ?: "", requestModel.ownerProvince ?: ""))
                    requestModel.ownerCity = ""
                }
                else -> tabList.add(FilterItem("全国", ownerCity))
            }
            tabList.add(FilterItem("品牌", ""))
            tabList.add(FilterItem("价格", ""))
            // Only the filter tab carries icons, with separate images for the normal, selected and
            // open states.
            tabList.add(FilterItem("筛选", "").apply {
                rightIcon = R.drawable.icon_used_motor_filter_l
                rightIconSelect = R.drawable.icon_used_motor_filter_l_select
                rightIconOpen = R.drawable.icon_used_motor_filter_l
            })
        }
        return tabList
    }

    /**
     * Clears the city for nationwide searches, sets showNotMeet to "0", then requests the page
     * held in requestModel.page through the fetcher, passing the view's ad presenter. The
     * subscriber's callbacks below write rows into the shared data sets and move the page counter
     * forward.
     */
    override fun getList() {
        if ("全国" == requestModel.ownerCity || isNationwide(requestModel.ownerCity)) {
            requestModel.ownerCity = ""
        }
        requestModel.showNotMeet = "0"
        view?.let {
            // Registered through addDisposable, so the request is tied to this presenter's
            // disposables.
            addDisposable(rentalMotorFetcher.searchByModelWithAd({
            }, view.adListPresenter, object : AdNextNotListPageSubscriber<ArrayList<RentalDetailEntity>>() {
                // Each entity becomes one list row. A null or empty response gives null rather
                // than an empty list.
                override fun dataToDataList(data: ArrayList<RentalDetailEntity>?): List<DataSet.Data>? {
                    return if (data.isNullOrEmpty()) {
                        null
                    } else {
                        ArrayList<DataSet.Data>().apply {
                            data.map { RentalMotorListItemVO2.Impl(it) }.forEach {
                                add(it)
                            }
                        }
                    }
                }

                override fun dataWashFinished(
                    dataList: List<DataSet.Data>,
                    rawList: ArrayList<RentalDetailEntity>?,
                    successAdsInfo: List<AdInfoBean>?,
                    o: JsonElement?
                ) {
                    // A missing body or missing "haveNextPage" key throws inside the try and is
                    // read as -1, which the code below handles as "more pages may follow".
                    val haveNextPage = if (o != null) {
                        try {
                            o.asJsonObject.get("haveNextPage").asInt
                        } catch (e: Exception) {
                            L.e(e)
                            e.printStackTrace()
                            -1
                        }
                    } else {
                        -1
                    }
                    stateDataSet.clearAllData()
                    val realList = rawList?.map { RentalMotorListItemVO2.Impl(it) }
                    realList?.isEmpty()
                    // The clear, record and add steps run inside one transaction, and a single
                    // notifyChanged follows, so the list refreshes once per response.
                    dataWrapper.startTransaction()
                    if (requestModel.page == 1) {
                        resultDataSet.clearAllData()
                        headerDataSet.clearAllData()
                        footerDataSet.clearAllData()
                        selectedRentalIds.clear()
                        // Rows that are not rental list items map to null and are filtered out, so
                        // only real rental ids are recorded.
                        selectedRentalIds.addAll(dataList
                            .asSequence()
                            .map { (it as? RentalMotorListItemVO2.Impl)?.rentalId }
                            .filterNotNull())
                    }
                    if (requestModel.page == 1) {
                        resultDataSet.addAll(dataList)
                    } else {
                        // Repeats are removed from dataList in place before it is appended.
                        // Example: page 1 had ids a and b, page 2 returns b and c, so only c is
                        // added.
                        removeSelectedFromList(dataList as MutableList<DataSet.Data>)
                        resultDataSet.addAll(dataList)
                    }
                    dataWrapper.endTransactionSilently()
                    dataWrapper.notifyChanged()
                    // The counter advances after every response. When the server reports
                    // haveNextPage == 0 it goes back to 1 and load-more is turned off, so the next
                    // getList starts again from the first page.
                    requestModel.page = requestModel.page + 1
                    view.setRentalMotorList(rawList)
                    if (haveNextPage == 0) {
                        requestModel.page = 1
                        view.onLoadMoreEnd(false, false)
                    } else {
                        view.onLoadMoreEnd(true, false)
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissLoadingDialog()
                    // A failure on the first page resets selectedRentalIds and shows state type 1,
                    // with the same retry as the empty state; on a later page the rows stay.
                    if (requestModel.page == 1) {
                        showEmptyState()
                    } else {
                        view.onLoadMoreEnd(true, false)
                    }
                    view.dismissStateView()
                }

                override fun onComplete() {
                    super.onComplete()
                    view.dismissLoadingDialog()
                    view.dismissStateView()
                }

                // With an empty first page, every section is cleared and state view type 2 is
                // shown. Otherwise the rows are merged the same way as in dataWashFinished, but
                // from the raw entities. Example: an empty list on page 3 maps to nothing, yet the
                // page still advances to 4.
                override fun onSuccess(t: ArrayList<RentalDetailEntity>?, json: JsonElement?) {
                    super.onSuccess(t, json)
                    view.dismissStateView()
                    val haveNextPage = if (json != null) {
                        try {
                            json.asJsonObject.get("haveNextPage").asInt
                        } catch (e: Exception) {
                            L.e(e)
                            e.printStackTrace()
                            -1
                        }
                    } else {
                        -1
                    }
                    // The elvis binds tighter than ==, so this reads as (size or 0) == 0: a null
                    // list counts as empty.
                    if (t?.size ?: 0 == 0 && requestModel.page == 1) {
                        resultDataSet.clearAllData()
                        headerDataSet.clearAllData()
                        footerDataSet.clearAllData()
                        stateDataSet.clearAllData()
                        stateDataSet.add(createStateView(2))
                        view.onLoadMoreEnd(false, false)
                    } else {
                        stateDataSet.clearAllData()
                        t?.map { RentalMotorListItemVO2.Impl(it) }?.apply {
                            dataWrapper.startTransaction()
                            if (requestModel.page == 1) {
                                resultDataSet.clearAllData()
                                headerDataSet.clearAllData()
                                footerDataSet.clearAllData()
                                selectedRentalIds.clear()
                                selectedRentalIds.addAll(this
                                    .asSequence()
                                    .map { it }
                                    .map { it.rentalId }
                                    .filterNotNull())
                            }
                            if (requestModel.page == 1) {
                                resultDataSet.addAll(this)
                            } else {
                                // The mapped list is read-only, so it is copied into an ArrayList
                                // before duplicates are removed with an iterator.
                                val copy = toCollection(ArrayList())
                                removeSelectedFromItems(copy)
                                resultDataSet.addAll(copy)
                            }
                            dataWrapper.endTransactionSilently()
                            dataWrapper.notifyChanged()
                            requestModel.page = requestModel.page + 1
                        }
                        view.setRentalMotorList(t)

                        // Here haveNextPage == 0 passes (false, true) and leaves the page counter
                        // as it is, unlike dataWashFinished, which passes (false, false) and
                        // resets the page.
                        if (haveNextPage == 0) {
                            view.onLoadMoreEnd(false, true)
                        } else {
                            // When the server does not say paging has ended, a non-empty page
                            // keeps load-more on and an empty page turns it off.
                            view.onLoadMoreEnd((t?.size ?: 0) > 0, (t?.size ?: 0) <= 0)
                        }

                    }
                }
            }))
        }
    }

    /**
     * Looks through every row of the combined data set for the location-permission row that the
     * checker's onFailed inserts.
     */
    fun isCurrentLocationErrorView(): Boolean {
        val data = dataWrapper.dataSet
        data.forEach {
            if (it is LocationPermissionErrorVO2.Impl) {
                return true
            }
        }
        return false
    }

    override fun loadMoreData() {
        // While distance sort shows the permission-error row, paging is blocked, because distance
        // results depend on a known location.
        if (VALUES_ORDER_BY_DISTANCE == requestModel.sortColumn && isCurrentLocationErrorView()) {
            return
        }
        getList()
    }

    /**
     * Built lazily and reused for every check. onSuccess acts only under distance sort: it clears
     * the result and state rows, restarts from page 1 with fresh coordinates, and stops the
     * automatic check. onFailed replaces the results with a permission prompt and turns load-more
     * off, whatever the sort.
     */
    private val locationCheckerCallBack: LocationChecker.CheckerCallback by lazy {
        object : LocationChecker.CheckerCallback {
            override fun onSuccess(cache: LocationCache) {
                if (VALUES_ORDER_BY_DISTANCE == requestModel.sortColumn) {
                    view.dismissLoadingDialog()
                    resultDataSet.clearAllData()
                    stateDataSet.clearAllData()
                    resetPageAndRequest()
                    processStopCheckLocationPermissionAction()
                }
            }

            override fun onFailed(reason: Int) {
                view.dismissLoadingDialog()
                dataWrapper.startTransaction()
                stateDataSet.clearAllData()
                resultDataSet.clearAllData()
                resultDataSet.add(LocationPermissionErrorVO2.Impl(
                    "为展示您附近的车源",
                    "需要您开启位置权限"
                ))
                // Unlike the list callbacks, this uses endTransaction, followed by an explicit
                // notifyChanged.
                dataWrapper.endTransaction()
                dataWrapper.notifyChanged()
                view.onLoadMoreEnd(false, false)
            }
        }
    }

    /**
     * Lazy, so the view's context and lifecycle owner are read only on the first permission
     * action.
     */
    val locationChecker: LocationChecker by lazy {
        LocationChecker(view.attachedContext, view.obtainLifecycleOwner())
    }

    override fun processCheckLocationPermissionAction() {
        // onFailed always dismisses this dialog; onSuccess dismisses it only under distance sort.
        view.showLoadingDialog("加载中..", true)
        locationChecker.startCheckThenAuto(locationCheckerCallBack)
    }

    override fun processOpenLocationPermissionAction() {
        locationChecker.errorJump("")
    }

    override fun processStopCheckLocationPermissionAction() {
        locationChecker.closeAutoCheckAndRemoveCallback()
    }

    // Removes list items whose rental id was already shown on a previous page
    private fun removeSelectedFromList(list: MutableList<DataSet.Data>?) {
        list?.run {
            val iterator = iterator()
            while (iterator.hasNext()) {
                (iterator.next() as? RentalMotorListItemVO2.Impl)?.run {
                    // Rows that are not rental list items are kept. Each row is compared against
                    // every stored id, which is a linear scan per row.
                    if (selectedRentalIds.any { it == this.rentalId }) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    /**
     * Same removal as removeSelectedFromList, but for typed rows, which are mutated in place
     * through the iterator.
     */
    private fun removeSelectedFromItems(list: ArrayList<RentalMotorListItemVO2.Impl>?) {
        list?.run {
            val iterator = list.iterator()
            while(iterator.hasNext()){
                iterator.next().run {
                    if(selectedRentalIds.any { it == this.rentalId }){
                        iterator.remove()
                    }
                }
            }
        }
    }

    fun refreshRecommendBrand() {
        // Since fetchRecommendBrands turns errors into an empty list, the view receives an empty
        // list on failure. The subscription gives only an onNext handler.
        fetchRecommendBrands()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                view.setRecommendBrands(it)
            }?.let {
                addDisposable(it)
            }
    }

    /**
     * A missing list or any error gives an empty list, so this stream never ends in an error.
     */
    private fun fetchRecommendBrands(): Flowable<ArrayList<IndexHotSearchResult>> {
        L.d(tag, "recommendBrandList city = ${requestModel.ownerCity}")
        // The current ownerCity is sent as it is and may be null or the "" set by tab building.
        return RentalMotorApi
            .Factory
            .getApi()
            .getRecommendBrand(requestModel.ownerCity)
            .flatMap {
                Flowable.just(it.value ?: ArrayList<IndexHotSearchResult>())
            }
            .onErrorResumeNext(Flowable.just(ArrayList<IndexHotSearchResult>()))
    }
    /**
     * Same empty-list fallback as the brand fetch, but the request carries no city.
     */
    private fun fetchRecommendPrices(): Flowable<ArrayList<IndexHotSearchResult>> {
        return RentalMotorApi
            .Factory
            .getApi()
            .getRecommendPrice()
            .flatMap {
                Flowable.just(it.value ?: ArrayList<IndexHotSearchResult>())
            }
            .onErrorResumeNext(Flowable.just(ArrayList<IndexHotSearchResult>()))
    }

    /**
     * zip pairs the brand and price results. Because both streams fall back to empty lists, onNext
     * still runs when one request fails. Brands always reach the view; prices only when the list
     * is non-empty.
     */
    fun zipGetHeaderInfo(){
        val subscription = Flowable.zip(fetchRecommendBrands(),
            fetchRecommendPrices(), {
                t1, t2 ->
                ZipRentalMotorIndexEntity().also {
                    it.kingSearchList = t1
                    it.priceList = t2
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<ZipRentalMotorIndexEntity>() {
                override fun onComplete() {

                }

                override fun onNext(t: ZipRentalMotorIndexEntity?) {
                    t?.run {
                        view.setRecommendBrands(kingSearchList)
                        priceList.takeIf { it.isNotEmpty() }?.apply {
                            view.setRecommendPrice(this)
                        }
                    }
                }

                override fun onError(t: Throwable?) {
                }
            })
        subscription?.let {
            addDisposable(it)
        }
    }

    override fun onDestroy() {
        // Disposes the hot-search interval and the hot-filter presenter before the base
        // presenter's own cleanup.
        hotSearchDisposable?.run {
            takeIf { !it.isDisposed }?.dispose()
        }
        rentalMotorHotFilterPresenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * 热门筛选相关功能
     */
    /*------------------------------------------------------------*/

    fun notifyHotFilterDisplay() {
        // Chooses the hot-filter index from the active filters: none gives 0, price alone gives 1,
        // a brand without a goodId triggers an async lookup, and any goodId gives null. Example:
        // both price and brand set, no goodId, reaches the brand branch, because the price-only
        // test requires no brand.
        val selectPrice = (requestModel.minPrice != null) || (requestModel.maxPrice != null)
        val brandIds = requestModel.brandIds
        val selectBrand = brandIds != null && brandIds.size() > 0
        val selectGoodId = requestModel.goodId != null
        L.d(tag, "notifyHotFilterDisplay goodId = ${requestModel.goodId}")
        L.d(tag, "notifyHotFilterDisplay: selectPrice = $selectPrice, selectBrand = $selectBrand, selectGoodId = $selectGoodId")
        if (!selectPrice && !selectBrand && !selectGoodId) {
            displayHotFilter(0)
        } else if (selectPrice && !selectBrand && !selectGoodId) {
            displayHotFilter(1)
        } else if (selectBrand && !selectGoodId) {
            var brand: Int? = null
            requestModel.brandIds?.run {
                values?.run {
                    // Each entry overwrites brand, so the last one decides. If the last entry is
                    // not a numeric String, brand stays null and 0 is sent.
                    forEach {
                        brand = (it as? String)?.toIntOrNull()
                    }
                }
            }
            // The lookup's callback picks index 2 with the brand when it returns cars, and null
            // otherwise.
            rentalMotorHotFilterPresenter?.fetchCarListByBrandId(brand ?: 0) {
                if (!it.isNullOrEmpty()) {
                    displayHotFilter(2, brand ?: 0)
                } else {
                    displayHotFilter(null)
                }
            }

        } else if (selectGoodId) {
            displayHotFilter(null)
        }
    }

    /**
     * brand defaults to -1 when the caller gives none.
     */
    fun displayHotFilter(index: Int?, brand: Int = -1) {
        rentalMotorHotFilterPresenter?.displayFilterInfoByIndex(index, brand)
    }

    private fun startHotSearchRotation(hotSearchList: ArrayList<IndexHotSearchResult>) {
        if (hotSearchDisposable != null
            && !hotSearchDisposable!!.isDisposed) {
            hotSearchDisposable!!.dispose()
        }
        hotSearchDisposable = Observable.interval(0, 5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Long>() {
                override fun onComplete() {

                }

                override fun onNext(t: Long) {
                    view?.displayHotSearchKeys(hotSearchList[hotSearchIndex].content())


                    if (hotSearchIndex == hotSearchList.size - 1) {
                        hotSearchIndex = 0
                    } else {
                        hotSearchIndex++
                    }
                }

                override fun onError(e: Throwable) {
                }

            })
    }

    /*------------------------------------------------------------*/

    fun resetPageAndRequest() {
        // Resets load-more, goes back to page 1, clears lastId and re-reads the cached
        // coordinates, so the next request is a fresh first page.
        view.loadMoreSupport?.reset()
        requestModel.page = (1)
        requestModel.lastId = null
        requestModel.selfLat = (LocationManager.getInstance().locationCache.latitude)
        requestModel.selfLon = (LocationManager.getInstance().locationCache.longitude)
        getList()
    }

    /**
     * Used for a first-page failure: it clears the results and the recorded ids, then shows state
     * type 1 with load-more off.
     */
    private fun showEmptyState() {
        resultDataSet.clearAllData()
        selectedRentalIds.clear()
        stateDataSet.clearAllData()
        stateDataSet.add(createStateView(1))
        view.onLoadMoreEnd(false, false)
    }

    /**
     * Both state types share one layout and message. Retry calls getList with the current page,
     * which failures never advance, so a page-1 failure retries page 1.
     */
    private fun createStateView(@StateView.State type: Int): StateViewVO2.Impl {
        return StateViewVO2.Impl(type, -1, -2).apply {
            emptyLayout = R.layout.oldcar_empty_view
            this.msg = "尊敬的用户，没有找到你想要的结果\n您可以试试搜索其他内容~"
            this.setOnRetryClickListener {
                getList()
            }
        }
    }

    fun getConditionsDataSet(): RentalConditionsDataSet {
        return conditionsDataSet
    }

    fun getRequestModel(): RentalMotorSearchModel {
        return requestModel
    }

    /**
     * Only re-notifies the combined data set; no data is changed.
     */
    fun updateList() {
        dataWrapper.notifyChanged()
    }

    private fun isNationwide(city: String?): Boolean {
        // todo 切换后，需要返回true
        return false
    }

    /**
     * Maps a sort key to a column and direction, for example "price-min" to price ascending and
     * "price-max" to price descending. Distance also snapshots the current coordinates. Unknown
     * keys leave the model unchanged, and nothing is fetched here; a caller must restart the list.
     */
    fun setOrderFilterBySortSelect(sortBy: String) {
        when (sortBy) {
            "" -> {
                requestModel.sortColumn = VALUES_ORDER_BY_TIME
                requestModel.sortType = "desc"
            }
            VALUES_ORDER_BY_HOT -> {
                requestModel.sortColumn = VALUES_ORDER_BY_HOT
                requestModel.sortType = "desc"
            }
            "price-min" -> {
                requestModel.sortColumn = VALUES_ORDER_BY_PRICE
                requestModel.sortType = "asc"
            }
            "price-max" -> {
                requestModel.sortColumn = VALUES_ORDER_BY_PRICE
                requestModel.sortType = "desc"
            }
            VALUES_ORDER_BY_DISTANCE -> {
                requestModel.sortColumn = VALUES_ORDER_BY_DISTANCE
                requestModel.sortType = "asc"
                requestModel.selfLat = (LocationManager.getInstance().locationCache.latitude)
                requestModel.selfLon = (LocationManager.getInstance().locationCache.longitude)
            }

        }
    }

    fun initDate() {
        refreshLocation()
    }

    fun setShopId(shopId: Int) {
        requestModel.shopId = shopId
    }

    /**
     * Sets the coordinates and then calls resetPageAndRequest, which reads the same cache again
     * before fetching.
     */
    private fun refreshLocation() {
        requestModel.selfLat = (LocationManager.getInstance().locationCache.latitude)
        requestModel.selfLon = (LocationManager.getInstance().locationCache.longitude)
        resetPageAndRequest()
    }

    /**
     * A non-null location is stored in RentalMotorPresenter's shared field, not this class's
     * companion. A null keeps the earlier value. The list is refetched in either case.
     */
    fun onLocationSelected(aLocation: RentalLocation?) {
        aLocation?.run {
            RentalMotorPresenter.rentalLocation = this
        }
        resetPageAndRequest()
    }

    companion object {

        /**
         * These values are written into requestModel.sortColumn and compared against it by the
         * location checks.
         */
        const val VALUES_ORDER_BY_TIME = "createTime"
        const val VALUES_ORDER_BY_HOT = "hot"
        const val VALUES_ORDER_BY_PRICE = "price"
        const val VALUES_ORDER_BY_DISTANCE = "distance"

        var rentalLocation: RentalLocation? = null

    }
}
