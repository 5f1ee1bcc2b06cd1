/*
 * Drives a rental-motorcycle list screen. One mutable RentalMotorSearchModel holds the filters,
 * sort order and paging, and every request reads it. Pages come through RentalMotorFetcher
 * together with ads, and each rental becomes a RentalMotorListItemVO2 item in Pandora sub-sets
 * that are mounted on the view beside an ad-banner header. Page 1 replaces the list and seeds
 * rentalIds. Later pages are checked against rentalIds, appended, and then page is incremented,
 * until the server reports haveNextPage 0. Recommended brands and prices are fetched on their own,
 * and any failure there becomes an empty list.
 */
package com.ralrarix.motorfans.modules.rentalmotor.list

import androidx.lifecycle.lifecycleScope
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.ui.StateView
import com.google.gson.JsonElement
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdNextNotListPageSubscriber
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.modules.address.vovh.ChooseAddressVO2Impl
import com.ralrarix.motorfans.modules.rentalmotor.api.RentalMotorApi
import com.ralrarix.motorfans.modules.rentalmotor.api.bean.RentalDetailEntity
import com.ralrarix.motorfans.modules.rentalmotor.list.data.RentalMotorHeaderDataSet
import com.ralrarix.motorfans.modules.rentalmotor.list.data.ZipRentalMotorIndexEntity
import com.ralrarix.motorfans.modules.rentalmotor.list.widget.RentalMotorListItemVO2
import com.ralrarix.motorfans.modules.rentalmotor.location.RentalLocation
import com.ralrarix.motorfans.modules.usedmotor.bean.FilterItem
import com.ralrarix.motorfans.modules.usedmotor.bean.IndexHotSearchResult
import com.ralrarix.motorfans.modules.usedmotor.search.widget.SearchConditionsVO2
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * The constructor already uses the view: it gets a lifecycle owner, the data sets are mounted, and
 * the filter tabs are pushed. So the view must be ready to take these calls before the presenter
 * is created.
 */
class RentalMotorPresenter(v: RentalMotorContract.View) : BasePresenter<RentalMotorContract.View>(v),
    RentalMotorContract.Presenter {

    companion object {
        /** 以下字段对应 接口字段 sortColumn  */
        const val VALUES_ORDER_BY_HOT = "hot"
        const val VALUES_ORDER_BY_PRICE = "price"
        const val VALUES_ORDER_BY_TIME = "createTime"
        const val VALUES_ORDER_BY_DISTANCE = "distance"

        /**
         * This sits in the companion object, so the value is shared by every presenter instance
         * and outlives any single screen.
         */
        var rentalLocation: RentalLocation? = null
    }

    private val logTag = "RentalMotorPresenter"

    var itemType: Int? = 1

    /**
     * This is the single source of request state. Sort, city, price, brand, page and limit are all
     * read from it when getList runs, so changing it only takes effect on the next request.
     */
    val requestModel: RentalMotorSearchModel = RentalMotorSearchModel()

    /**
     * The conditions data set is built over the same requestModel instance that the presenter
     * mutates.
     */
    val conditionsDataSet: RentalConditionsDataSet = RentalConditionsDataSet(requestModel)

    private val headerDataSet = RentalMotorHeaderDataSet()

    /**
     * The wrapper shows its sub-sets in the order they are added in init. Only the sub-sets added
     * here take part in the list's transactions and notifications.
     */
    private val dataSetWrapper = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())

    // SearchConditionsVO2.Impl
    private val searchConditionsDataSet = Pandora.real<DataSet.Data>()
    private val rentalListDataSet = Pandora.real<DataSet.Data>()
    private val recommendDataSet = Pandora.real<DataSet.Data>()
    private val adBannerDataSet = Pandora.real<DataSet.Data>()
    private val extraListDataSet = Pandora.real<DataSet.Data>()

    /**
     * This holds at most one state view. Each caller clears it before adding an empty view (state
     * 2) or a failure view (state 1).
     */
    private val stateDataSet = Pandora.real<DataSet.Data>()

    /**
     * Filled only on the first getTabList call and reused after that.
     */
    private val tabList = ArrayList<FilterItem>()

    /**
     * Its model is bound to requestModel in init, and that must happen before any getList call.
     */
    private val fetcher = RentalMotorFetcher("-1000")

    /**
     * Default sort is newest first (createTime, desc). The sub-set order below sets the display
     * order: search conditions, rental list, state view, recommendations, extra list.
     */
    init {
        requestModel.sortColumn = VALUES_ORDER_BY_TIME
        requestModel.sortType = "desc"

        dataSetWrapper.addSub(searchConditionsDataSet)
        dataSetWrapper.addSub(rentalListDataSet)
        dataSetWrapper.addSub(stateDataSet)

        dataSetWrapper.addSub(recommendDataSet)
        dataSetWrapper.addSub(extraListDataSet)

        // The banner creator must be registered before any AdBannerListVO2.Impl reaches
        // adBannerDataSet. Otherwise the header cannot bind that item type.
        headerDataSet.registerDVRelation(
            AdBannerListVO2.Impl::class.java,
            AdBannerListVHCreator(
                AdBannerListItemInteract.Impl(),
                AdBannerConfig.defaultValue(),
                view.obtainLifecycleOwner()
            )
        )
        // The banner sub-set belongs only to the header, so list transactions and notifications on
        // dataSetWrapper never touch the banner.
        headerDataSet.addSub(adBannerDataSet)

        // Both data sets are mounted before any data arrives, so later notifyChanged calls reach
        // an attached adapter.
        view.mountDataResource(headerDataSet, dataSetWrapper)

        requestModel.page = 1
        // Each request asks for 30 rentals per page.
        requestModel.limit = 30
        searchConditionsDataSet.setData(arrayListOf(SearchConditionsVO2.Impl()))

        fetcher.model = requestModel

	    // The tabs are built from ownerCity as it stands right now. getTabList caches them, so a
	    // city set later by bindIntentCityInfo does not rebuild the tabs.
	    getFilterTab()
    }

    /**
     * Holds the ids of the rentals currently listed, used to drop repeats when later pages are
     * appended. It is reset on page 1 and by clearContentDataSet.
     */
    private val rentalIds=ArrayList<String?>()

    var rentalMotorHotFilterPresenter: RentalMotorHotFilterPresenter? = null

    /**
     * Stores the city and province, tells the view, then restarts from page 1 with a fresh
     * location. isNationwideCity returns false for any input, so for province P and city C the
     * view receives onCityChange(P, C).
     */
    fun bindIntentCityInfo(name:String?,province:String?) {
        L.d(logTag, "bindIntentCityInfo === cityName : $name, provinceName = $province")
        requestModel.ownerCity = name
        requestModel.ownerProvince = province
        val chooseAddressVO2Impl = ChooseAddressVO2Impl().apply {
            cityProvinceName = province
            this.name = name
        }
        ChooseAddressVO2Impl().apply {
            this.name = province
        }
        val isNationwide = isNationwideCity(requestModel.ownerCity)
        if (isNationwide) {
            view.onCityChange("", requestModel.ownerProvince ?: "")
        } else {
            view.onCityChange(requestModel.ownerProvince ?: "", requestModel.ownerCity ?: "")
        }
        bindLocationAndRefresh()
    }

    /**
     * Takes latitude and longitude from LocationManager's cache, not from a new fix. The request
     * itself goes through resetPageAndRequest.
     */
    fun bindLocationAndRefresh() {
        requestModel.page = 1
        requestModel.selfLat = LocationManager.getInstance().getLocationCache().latitude
        requestModel.selfLon = LocationManager.getInstance().getLocationCache().longitude
        resetPageAndRequest()
    }

    /**
     * Replaces the list with a single location-permission prompt inside one transaction, then
     * stops load-more. isCurrentLocationErrorView later finds this item to block paging under
     * distance sort.
     */
    fun bindLocationHintData() {
        dataSetWrapper.startTransaction()
        rentalListDataSet.clearAllData()
        stateDataSet.clearAllData()
        rentalListDataSet.add(LocationPermissionErrorVO2.Impl("为展示您附近的车源", "需要您开启位置权限"))
        dataSetWrapper.endTransaction()
        dataSetWrapper.notifyChanged()
        view.onLoadMoreEnd(false, false)
    }

    /**
     * Clears the list, the state view and the known ids without notifying the adapter. Follow it
     * with updateList or a new request to refresh the screen.
     */
    fun clearContentDataSet() {
        rentalListDataSet.clearAllData()
        stateDataSet.clearAllData()
        rentalIds.clear()
    }

    /**
     * The retry listener calls getList with the current requestModel.page. After a failure the
     * page was not incremented, so a retry asks for the same page again.
     */
    private fun createStateView(@StateView.State state: Int): StateViewVO2.Impl {
        val impl = StateViewVO2.Impl(state, -1, -2)
        impl.emptyLayout = R.layout.oldcar_empty_view
        impl.msg = "尊敬的用户，没有找到你想要的结果\n您可以试试搜索其他内容~"
        impl.setOnRetryClickListener { getList() }
        return impl
    }

    override fun getFilterTab() {
        view.setFilterTab(getTabList())
    }

    /**
     * Builds five tabs: sort, region, brand, price and filter. The region tab depends on
     * ownerCity. Null or blank gives ("全国", ""). Exactly 全国 gives ("全国", "全国") and clears
     * ownerCity. Any other value starting with 全 gives a province tab and clears ownerCity.
     * Otherwise city C gives ("全国", C).
     */
    fun getTabList(): ArrayList<FilterItem> {
        if (tabList.isEmpty()) {
            tabList.add(FilterItem("综合排序", ""))

            val cityName: String? = requestModel.ownerCity
            if (null == cityName || cityName.isBlank()) {
                // 无城市，该展示全国
                tabList.add(FilterItem("全国", ""))
            } else if (cityName == "全国") {
                tabList.add(FilterItem("全国", "全国"))
                requestModel.ownerCity = ""
            } else if (cityName.startsWith("全")) {
                tabList.add(
                    FilterItem(
                        requestModel.ownerProvince ?: "",
                        requestModel.ownerProvince ?: ""
                    )
                )
                requestModel.ownerCity = ""
            } else {
                tabList.add(FilterItem("全国", cityName))
            }

            tabList.add(FilterItem("品牌", ""))
            tabList.add(FilterItem("价格", ""))
            // Only the filter tab carries icons, with separate drawables for the normal, selected
            // and open states.
            val item = FilterItem("筛选", "")
            item.rightIcon = R.drawable.icon_used_motor_filter_l
            item.rightIconSelect = R.drawable.icon_used_motor_filter_l_select
            item.rightIconOpen = R.drawable.icon_used_motor_filter_l
            tabList.add(item)
        }
        return tabList
    }

	/**
	 * Asks for brands by the current ownerCity. A null value maps to an empty list, and any error
	 * resumes with one empty list, so subscribers never see an error from here.
	 */
	private fun fetchRecommendBrandList(): Flowable<ArrayList<IndexHotSearchResult>> {
		L.d(logTag, "recommendBrandList city = ${requestModel.ownerCity}")
		return RentalMotorApi.Factory.getApi().getRecommendBrand(requestModel.ownerCity)
			.flatMap { result -> Flowable.just(result.value ?: ArrayList()) }
			.onErrorResumeNext(Flowable.just(ArrayList<IndexHotSearchResult>()))
	}

	/**
	 * Like the brand fetch but not tied to a city. A null value or a failure both yield one empty
	 * list.
	 */
	private fun fetchRecommendPriceList(): Flowable<ArrayList<IndexHotSearchResult>> {
		return RentalMotorApi.Factory.getApi().getRecommendPrice()
			.flatMap { indexItemEntities -> Flowable.just(indexItemEntities.value ?: ArrayList()) }
			.onErrorResumeNext(Flowable.just(ArrayList<IndexHotSearchResult>()))
	}

	/**
	 * Under distance sort, while the permission prompt is showing there is nothing to page.
	 * Load-more is closed instead of sending a request without location.
	 */
	override fun loadMoreData() {
        if (requestModel.sortColumn == VALUES_ORDER_BY_DISTANCE && isCurrentLocationErrorView()) {
            view.onLoadMoreEnd(false, false)
            return
        }
		getList()
	}

    /**
     * Scans every item across all wrapper sub-sets, so the cost grows with the list length.
     */
    fun isCurrentLocationErrorView(): Boolean {
        val dataSet = dataSetWrapper.dataSet
        for (data in dataSet) {
            if (data is LocationPermissionErrorVO2.Impl) return true
        }
        return false
    }

	/**
	 * The 全国 label is turned into an empty ownerCity before each request. showNotMeet is forced to
	 * "0" on every call.
	 */
	override fun getList() {
		if ("全国" == requestModel.ownerCity || isNationwideCity(requestModel.ownerCity)) {
			requestModel.ownerCity = ""
		}
		requestModel.showNotMeet = "0"
        // If the view is already detached, no request is made and page stays unchanged.
        val baseView = view?:return
        addDisposable(
            fetcher.searchByModelWithAd({
            }, (baseView as RentalMotorContract.View).adListPresenter, object : AdNextNotListPageSubscriber<ArrayList<RentalDetailEntity>>() {

                    // Only dismisses the loading dialog and the state view. List contents are
                    // changed in the success paths.
                    override fun onComplete() {
                        super.onComplete()
                        (view as RentalMotorContract.View).dismissLoadingDialog()
                        (view as RentalMotorContract.View).dismissStateView()
                    }

                    // The failure path replaces the rentals with a retry view and does not advance
                    // page. Recommend and extra lists are left as they were.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        (view as RentalMotorContract.View).dismissLoadingDialog()
                        showLoadFailedState()
                        (view as RentalMotorContract.View).dismissStateView()
                        (view as RentalMotorContract.View).finishSwipeRefresh()
                    }

                    // Null or empty input returns null rather than an empty list. Otherwise there
                    // is one list item per entity, in server order.
                    override fun dataToDataList(data: ArrayList<RentalDetailEntity>?): List<DataSet.Data>? {
                        var retData: List<DataSet.Data>? = null

                        val rentals = if (null == data || data.isEmpty()) null else data
                        if (null != rentals) {
                            retData = ArrayList()

                            rentals
                                .map { RentalMotorListItemVO2.Impl(it) }
                                .forEach { retData.add(it) }

                        }
                        return retData
                    }

                    // haveNextPage stays -1 when the field is missing or unreadable, and only 0
                    // ends paging. On page 1 the lists are rebuilt and rentalIds is seeded from
                    // that page; later pages are filtered against those ids before being
                    // appended, and their ids are added in turn.
                    override fun dataWashFinished(
                            dataList: List<DataSet.Data>,
                            entities: ArrayList<RentalDetailEntity>?,
                            adList: List<AdInfoBean>?,
                            element: JsonElement?
                    ) {
                        var haveNextPage: Int = -1
                        if (element != null) {
                            try {
                                haveNextPage = element.asJsonObject["haveNextPage"].asInt
                            } catch (e: Exception) {
                                L.e(e)
                                e.printStackTrace()
                            }
                        }

                        // The previous empty or failure view is removed before new rows are added,
                        // so it never sits next to real data.
                        stateDataSet.clearAllData()

                        val retData = entities?.map {
                            RentalMotorListItemVO2.Impl(
                                it
                            )
                        }
                        retData?.isEmpty()

                        // Clearing and adding happen inside one transaction and end silently, so
                        // the adapter gets a single notifyChanged instead of one per change.
                        dataSetWrapper.startTransaction()
                        if (requestModel.page == 1) {
                            rentalListDataSet.clearAllData()
                            recommendDataSet.clearAllData()

                            extraListDataSet.clearAllData()
                            rentalIds.clear()
                            dataList
                                .map { (it as? RentalMotorListItemVO2.Impl)?.rentalId }
                                .forEach { if (it != null) rentalIds.add(it) }
                        }
                        if (requestModel.page == 1) {
                            rentalListDataSet.addAll(dataList)
                        } else {
                            // Works on a copy so the caller's dataList is not changed. Items that
                            // are not rentals, such as ads, pass the filter untouched.
                            val appended = dataList.toMutableList().also { removeDuplicateDataItems(it) }
                            appended.forEach { (it as? RentalMotorListItemVO2.Impl)?.let { item -> rentalIds.add(item.rentalId) } }
                            rentalListDataSet.addAll(appended)
                        }
                        dataSetWrapper.endTransactionSilently()
                        dataSetWrapper.notifyChanged()
                        // For example, a successful page 1 moves page to 2, so the next
                        // loadMoreData asks for page 2.
                        requestModel.page++

                        (view as RentalMotorContract.View).setRentalMotorList(entities)

                        // haveNextPage 0 resets page to 1 and closes load-more. Any other value,
                        // including the -1 default, keeps load-more open.
                        if (haveNextPage == 0) {
                            requestModel.page = 1
                            (view as RentalMotorContract.View).onLoadMoreEnd(false, false)
                        } else {
                            (view as RentalMotorContract.View).onLoadMoreEnd(true, false)
                        }
                    }

                    // Reads haveNextPage the same way as dataWashFinished. A missing key or a
                    // non-object element leaves it at -1.
                    override fun onSuccess(list: ArrayList<RentalDetailEntity>?, element: JsonElement?) {
                        super.onSuccess(list, element)
                        (view as RentalMotorContract.View).finishSwipeRefresh()
                        (view as RentalMotorContract.View).dismissStateView()
                        var haveNextPage: Int = -1
                        if (element != null) {
                            try {
                                haveNextPage = element.asJsonObject["haveNextPage"].asInt
                            } catch (e: Exception) {
                                L.e(e)
                                e.printStackTrace()
                            }
                        }
                        // Only an empty first page shows the empty state. An empty later page
                        // falls through to the else branch and keeps rows already loaded.
                        if ((list?.size ?: 0) == 0 && requestModel.page == 1) {
                            rentalListDataSet.clearAllData()
                            recommendDataSet.clearAllData()

                            extraListDataSet.clearAllData()
                            stateDataSet.clearAllData()
                            stateDataSet.add(createStateView(2))
                            (view as RentalMotorContract.View).showEmptyView()
                            (view as RentalMotorContract.View).loadMoreSupport?.setNoMore()
                        } else {

                            stateDataSet.clearAllData()
                            // A null list on a later page skips the update and the increment. A
                            // non-null empty list still advances page. For example, an empty page
                            // 3 moves page to 4.
                            if (null != list) {
                                val retData = list
                                    .map { RentalMotorListItemVO2.Impl(it) }

                                dataSetWrapper.startTransaction()

                                // Page 1 rebuilds the list, so rentalIds is reseeded from this
                                // page alone.
                                if (requestModel.page == 1) {
                                    rentalListDataSet.clearAllData()
                                    recommendDataSet.clearAllData()
                                    extraListDataSet.clearAllData()
                                    rentalIds.clear()
                                    rentalIds.addAll(retData.map { it.rentalId })
                                }
                                if (requestModel.page == 1) {
                                    rentalListDataSet.addAll(retData)

                                } else {
                                    // Copied into an ArrayList because removeDuplicateRentalItems
                                    // removes through an iterator and needs a mutable concrete
                                    // list.
                                    val ac = retData.toCollection(ArrayList())
                                    removeDuplicateRentalItems(ac)
                                    rentalIds.addAll(ac.map { it.rentalId })
                                    rentalListDataSet.addAll(ac)
                                }
                                dataSetWrapper.endTransactionSilently()
                                dataSetWrapper.notifyChanged()
                                requestModel.page++
                            }

                            (view as RentalMotorContract.View).setRentalMotorList(list)
                            // When the server says there is no next page, the second flag is true
                            // and page resets to 1. Otherwise the flags are (size > 0, size <= 0):
                            // 30 rows give (true, false) and 0 rows give (false, true).
                            if (haveNextPage == 0) {
                                requestModel.page = 1
                                (view as RentalMotorContract.View).onLoadMoreEnd(false, true)
                            } else {
                                (view as RentalMotorContract.View).onLoadMoreEnd(
                                    (list?.size ?: 0) > 0,
                                    (list?.size ?: 0) <= 0
                                )
                            }
                        }


                    }
                })
            )
    }

    /**
     * Removes rental items whose id is already in rentalIds. rentalIds is only extended after
     * filtering, so two items with the same new id in one page both stay. Each check scans
     * rentalIds linearly.
     */
    private fun removeDuplicateDataItems(list: MutableList<DataSet.Data>?) {
        list?.let {
            val ite=it.iterator()
            while(ite.hasNext()){
                val item=ite.next()
                ((item as? RentalMotorListItemVO2.Impl)?.let { rentalItem->
                    if (rentalIds.any { id -> id == rentalItem.rentalId }) {
                        ite.remove()
                    }
                })
            }
        }
    }

    /**
     * The callback gets a Flowable or null, and null does nothing. Results are observed on the
     * main thread because they change header data sets.
     */
    override fun queryADBannerList() {
        AdListPresenter.getAdFlowAsync(
            "257", 1,20, null, null, "",
            null, view.obtainLifecycleOwner().lifecycleScope
        ){
            val dataFlow = it
            if (null != dataFlow) {
                val subscriber : DisposableSubscriber<List<AdInfoBean>> =
                    dataFlow.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                            override fun onNext(adInfoBeans: List<AdInfoBean>) {
                                // Ads arriving after the view has gone are dropped.
                                if (null != view) {
                                    val tempRealData: MutableList<AdInfoBean> =
                                        ArrayList()
                                    for (adInfoBean in adInfoBeans) {
                                        // Only ads marked isUseful go into the banner.
                                        if (adInfoBean.isUseful) {
                                            tempRealData.add(adInfoBean)
                                        }
                                    }

                                    if (!tempRealData.isEmpty()) {
                                        tempRealData.sortWith(Comparator { _, _ -> 0 })
                                    }

                                    // An empty result clears the banner, while a non-empty one is
                                    // replaced by a single banner item holding every useful ad. An
                                    // error leaves the current banner as it is.
                                    headerDataSet.startTransaction()
                                    if (tempRealData.isEmpty()) {
                                        adBannerDataSet.clearAllData()
                                    } else {
                                        adBannerDataSet.clearAllData()
                                        val bannerVO2 =
                                            AdBannerListVO2.Impl(tempRealData)
                                        adBannerDataSet.add(bannerVO2)

                                        // Display is recorded only for ads that were actually
                                        // placed in the banner.
                                        for (adInfoBean in tempRealData) {
                                            adInfoBean.saveAdShowCache()
                                        }
                                    }

                                    headerDataSet.endTransactionSilently()
                                    headerDataSet.notifyChanged()
                                }
                            }

                            override fun onError(t: Throwable) {
                            }

                            override fun onComplete() {
                            }
                        })

                // Registered so the subscription is disposed through the presenter's disposables.
                addDisposable(subscriber)
            }
        }
    }

    private var pendingDisposable: Disposable? = null

    /**
     * 刷新推荐品牌
     */
    fun refreshRecommendBrand() {
		// Failures were already turned into an empty list upstream, so this subscriber may pass an
		// empty list to setRecommendBrands.
		val disposable: Disposable? = fetchRecommendBrandList()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				view.setRecommendBrands(it)
			}
		disposable?.let {
			addDisposable(it)
        }
    }

    /**
     * The usual entry point after any filter, sort or location change. It resets load-more, page
     * and lastId, so the response takes the page 1 replace path.
     */
    fun resetPageAndRequest() {
        view.loadMoreSupport?.reset()
        requestModel.page = 1
        requestModel.lastId = null
        getList()
    }

    /**
     * Maps UI sort keys to the column and direction sent to the API. An unknown key leaves the
     * current sort unchanged. Nothing is requested here, so call resetPageAndRequest afterwards.
     */
    fun setOrderFilterBySortSelect(sortBy: String) {
        when (sortBy) {
            "price-max" -> {
                requestModel.sortColumn = VALUES_ORDER_BY_PRICE
                requestModel.sortType = "desc"
            }

            "price-min" -> {
                requestModel.sortColumn = VALUES_ORDER_BY_PRICE
                requestModel.sortType = "asc"
            }

            ""-> {
                requestModel.sortColumn = VALUES_ORDER_BY_TIME
                requestModel.sortType = "desc"
            }

            "hot" -> {
                requestModel.sortColumn = VALUES_ORDER_BY_HOT
                requestModel.sortType = "desc"
            }

            "distance" -> {
                requestModel.sortColumn = VALUES_ORDER_BY_DISTANCE
                requestModel.sortType = "asc"
                // Distance sort takes a snapshot of the cached location at the moment it is
                // chosen.
                requestModel.selfLat = LocationManager.getInstance().getLocationCache().latitude
                requestModel.selfLon = LocationManager.getInstance().getLocationCache().longitude
            }
        }
    }

    /**
     * Clears the rentals and puts up a failure view (state 1) with retry, then closes load-more.
     */
    private fun showLoadFailedState() {
        rentalListDataSet.clearAllData()
        stateDataSet.clearAllData()
        stateDataSet.add(createStateView(1))
        view.onLoadMoreEnd(false, false)
    }

    /**
     * zip waits for both fetches. Each side recovers to an empty list, so one result arrives even
     * if a request fails.
     */
    fun zipGetHeaderInfo() {
        val d = Flowable.zip(
            fetchRecommendBrandList(),
            fetchRecommendPriceList(),
            BiFunction<ArrayList<IndexHotSearchResult>, ArrayList<IndexHotSearchResult>, ZipRentalMotorIndexEntity> { kingSearchList, priceList ->
                ZipRentalMotorIndexEntity(kingSearchList, priceList)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<ZipRentalMotorIndexEntity>() {
                override fun onNext(zipUserInfoEntity: ZipRentalMotorIndexEntity?) {
                    if (null == zipUserInfoEntity) return
                    // Brands are always forwarded, even when empty. Prices are forwarded only when
                    // the list is non-empty.
                    view.setRecommendBrands(zipUserInfoEntity.kingSearchList)
                    zipUserInfoEntity.priceList
                        ?.let { if (it.isEmpty()) null else it }
                        ?.let {
                            view.setRecommendPrice(it)
                        }
                }

                override fun onError(t: Throwable?) {

                }

                override fun onComplete() {

                }
            })

        d?.let { addDisposable(it) }
    }

    /**
     * 是否全国
     */
    fun isNationwideCity(city: String?): Boolean {
        // Returns false for any city, so getList relies on its explicit comparison with 全国.
        return false
    }


    /**
     * 通知热门筛选的选中状态（根据品牌或者价格）
     */
    fun notifyHotFilterDisplay() {
        // Price counts as selected if either bound is set. Brand counts as selected if brandIds
        // holds at least one entry.
        val selectPrice: Boolean =
            requestModel.minPrice != null || requestModel.maxPrice != null
        val selectBrand: Boolean = (requestModel.brandIds?.size() ?: 0) > 0
        val selectGoodId: Boolean = requestModel.goodId != null

        L.d(logTag, "notifyHotFilterDisplay goodId = ${requestModel.goodId}")
        L.d(
            logTag,
            "notifyHotFilterDisplay: selectPrice = $selectPrice, selectBrand = $selectBrand, selectGoodId = $selectGoodId"
        )

        // Index 0 means nothing selected and 1 means price only. Brand wins over price when both
        // are set. A selected goodId always gives null.
        if (!selectPrice && !selectBrand && !selectGoodId) {   //默认
            displayHotFilter(0)
        } else if (selectPrice && !selectBrand && !selectGoodId) {//高亮选中价格
            displayHotFilter(1)
        } else if (selectBrand && !selectGoodId) {    //高亮选中品牌,仅品牌  ++ 若有车系id   显示未选中
            // Only the last value in brandIds is used, and it becomes null if that value is not a
            // numeric string. For example, values "3" and "12" give 12.
            var brandSelectId: Int? = null
            requestModel.brandIds?.values?.let { values ->
                for (any in values) {
                    val brandId: String? = any as? String
                    brandSelectId = brandId?.toIntOrNull()
                }
            }
            // The highlight is decided asynchronously. A brand with no cars clears the selection,
            // while a non-empty list highlights index 2 with that brand id. Nothing happens if
            // rentalMotorHotFilterPresenter is null.
            rentalMotorHotFilterPresenter?.fetchCarListByBrandId(brandSelectId ?: 0) {
                if (it.isNullOrEmpty()) {
                    displayHotFilter(null)//显示未选中
                } else {
                    displayHotFilter(2, brandSelectId ?: 0)
                }
            }
        } else if (selectGoodId) {               //为选定车系，显示未选中
            displayHotFilter(null)
        }
    }


    /**
     * Does nothing when no hot-filter presenter is set. brandId defaults to -1 for the cases that
     * are not about a brand.
     */
    fun displayHotFilter(integer: Int?, brandId: Int = -1) {
        rentalMotorHotFilterPresenter?.displayFilterInfoByIndex(integer, brandId)
    }

    /**
     * Clears every wrapper sub-set, including the search conditions, but not the banner header or
     * rentalIds.
     */
    fun clearDataSet() {
        dataSetWrapper.clearAllData()
    }

    fun setShopId(sellId: Int) {
        requestModel.shopId = sellId
    }

    /**
     * The hot-filter presenter is destroyed before super.onDestroy, together with this presenter.
     */
    override fun onDestroy() {
        pendingDisposable?.let { if (it.isDisposed) null else it.dispose() }
        rentalMotorHotFilterPresenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * Same filtering as removeDuplicateDataItems, but for a list that holds only rental items.
     */
    private fun removeDuplicateRentalItems(list: ArrayList<RentalMotorListItemVO2.Impl>?) {
        list?.let {
            val iterator=it.iterator()
            while(iterator.hasNext()){
                val item=iterator.next()
                if(rentalIds.any { it==item.rentalId }){
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Used to push changes made without notification, such as those from clearContentDataSet, to
     * the adapter.
     */
    fun updateList() {
        dataSetWrapper.notifyChanged()
    }
}
