/*
 * Runs a driving-school list screen. It fills a Pandora data set that a RecyclerView shows through
 * a load-more footer adapter, and it answers the view's refresh, retry and click calls. refresh
 * resets paging, then starts the school list request and a single image ad request. The list
 * request goes through the ad list presenter, which merges ads into the list, only when no sort or
 * filter is chosen; otherwise the list is fetched directly. onListLoaded applies each page, and a
 * first page of three or fewer schools pulls in nearby schools, which are appended under a title.
 * The sort and filter fields are read when each request is built, so the view sets them before
 * calling refresh.
 */
package com.ralrarix.motorfans.cars.driving.school

import android.util.Pair
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.carport.shop.DrivingApi
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdNextPageRetrofitSubscriber
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.driving.DrivingLocationManager
import com.ralrarix.motorfans.cars.driving.detail.DrivingTestDetailActivity
import com.ralrarix.motorfans.cars.driving.vh.DrivingNearbyTitleVHCreator
import com.ralrarix.motorfans.cars.driving.vh.DrivingNearbyTitleVO2
import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemItemInteract
import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemVHCreator
import com.ralrarix.motorfans.cars.driving.vh.DrivingSchoolMainItemVO2
import com.ralrarix.motorfans.cars.driving.vh.EmptySchoolItemInteract
import com.ralrarix.motorfans.cars.driving.vh.EmptySchoolVHCreator
import com.ralrarix.motorfans.cars.driving.vh.EmptySchoolVO2
import com.ralrarix.motorfans.cars.driving.view.DrivingSchoolContractDialog
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorItemInteract
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVHCreator
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.modules.agency.widget.AgencyDetailTitleVO2
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.home.near.NearLocationPO
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO
import com.ralrarix.motorfans.rn.vo.DrivingExamVO2
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * view.mLifecycleOwner is read while the fields initialise, for adListPresenter, so the view must
 * already have it when the presenter is built.
 */
class DrivingSchoolPresenter(view: DrivingSchoolContract.View) :
        BasePresenter<DrivingSchoolContract.View>(view),
        DrivingSchoolContract.Presenter {

    /**
     * Every change follows the same steps: startTransaction, add or clear, endTransaction, then
     * notifyChanged, which reaches the adapter bound in bindRv.
     */
    val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    /**
     * One-based page number sent as "page". refresh resets it to 1, and only onListLoaded raises
     * it, after a non-empty page, so a failed or empty load asks again for the same number.
     */
    private var page: Int = 1

    /**
     * Sent as orderBy. The value "1", together with three empty filter fields, makes
     * isDefaultQuery true.
     */
    var firstSortBy: String = "1"

    /**
     * Sent as couponType only when non-empty. The empty default leaves the key out.
     */
    var secondSortBy: String = ""

    /**
     * Sent as specialTypeArray only when non-empty.
     */
    var specialType: String = ""

    /**
     * Sent as serviceTypeArray only when non-empty.
     */
    var serviceType: String = ""

    /**
     * Read once, when the presenter is built. Its city and province go into every request, while
     * lat and lon come from LocationManager's cache each time a request is built.
     */
    var locationPO: NearLocationPO = DrivingLocationManager.SingleHolder.instance.getLocation()

    /**
     * Holds the first ad from the latest queryImageAD result. It stays null until one arrives, and
     * processImageADClickAction passes it on as it is.
     */
    private var imageAd: AdInfoBean? = null

    /**
     * Loads list pages merged with ads. fetchSchoolList resets its page client before every load.
     */
    val adListPresenter: AdListPresenter = AdListPresenter("154", view.mLifecycleOwner)

    // items that get no divider
    private fun isSpecialItem(position: Int): Boolean {
        // Each check reads the item at position again. The last case matches the slot just past
        // the last data item: with 5 items, position 5 is treated as special.
        return if (dataSet.getDataByIndex(position) is AgencyDetailTitleVO2.Impl
                || dataSet.getDataByIndex(position) is LocationPermissionErrorVO2.Impl
                || dataSet.getDataByIndex(position) is EmptySchoolVO2.Impl
                || dataSet.getDataByIndex(position) is DrivingNearbyTitleVO2.Impl
                || position == dataSet.getCount()) {
            true
        } else false
    }

    /**
     * Appends an empty-state row after whatever rows are already there; nothing is cleared first.
     */
    private fun showEmptyState() {
        dataSet.startTransaction()
        dataSet.add(EmptySchoolVO2.Impl())
        dataSet.endTransaction()
        dataSet.notifyChanged()
        // setNoMore(false) is the call this presenter makes at every point where the list ends.
        view.loadMoreSupport?.setNoMore(false)
    }

    override fun bindRv(recyclerView: RecyclerView) {
        dataSet.registerDVRelation(DrivingSchoolMainItemVO2.Impl::class.java,
                DrivingSchoolMainItemVHCreator(object : DrivingSchoolMainItemItemInteract {
                    override fun onItemClick(vo: DrivingSchoolMainItemVO2) {
                        // The click does nothing when shopId is null; otherwise it logs the shop
                        // id and then opens the detail screen.
                        vo.item.shopId?.apply {
                            MotorLogManager.track("A_JKBD0535002788", Pair("shop_id", this))
                            DrivingTestDetailActivity.actionStart(view.attachedContext, this)
                        }
                    }
                })
        )
        dataSet.registerDVRelation(LocationPermissionErrorVO2.Impl::class.java,
                LocationPermissionErrorVHCreator(object : LocationPermissionErrorItemInteract {
                    override fun onOpenLocationPermissionClick() {
                        view?.processOpenLocationPermissionAction()
                    }
                })
        )
        dataSet.registerDVRelation(DrivingNearbyTitleVO2.Impl::class.java, DrivingNearbyTitleVHCreator())
        dataSet.registerDVRelation(EmptySchoolVO2.Impl::class.java,
                EmptySchoolVHCreator(object : EmptySchoolItemInteract {
                    override fun onItemClick() {
                        // A user who is not logged in is sent to login, and the dialog is not
                        // shown for that click.
                        if (!Utility.checkHasLogin()) {
                            Utility.startLogin(view.attachedContext)
                            return
                        }
                        DrivingSchoolContractDialog(view.attachedContext).show()
                    }
                })
        )
        val adapter = RvAdapter2(dataSet)
        // Binding the data set to RvAdapter2 lets notifyChanged reach the list.
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter)
        // This must run before the adapter is set on the next lines, because the recycler is given
        // the HeaderFooterAdapter wrapper that this creates, not RvAdapter2 itself.
        view.loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(HeaderFooterAdapter(adapter))
        recyclerView.layoutManager = LinearLayoutManager(view.attachedContext)
        recyclerView.adapter = view?.loadMoreSupport?.adapter
        // The decoration asks isSpecialItem for each position and draws no divider where it
        // returns true.
        recyclerView.addItemDecoration(Divider.generalRvDividerM14(view.attachedContext, 1) { position -> isSpecialItem(position) })
    }

    /**
     * Applies one page of results. Page 1 replaces all rows, and later pages append to them.
     * defaultQuery only decides whether the tracking event is sent.
     */
    fun onListLoaded(result: List<ExamEnrollDTO>?, defaultQuery: Boolean = false) {
        dataSet.startTransaction()
        // The clear happens inside the same transaction as the adds, so the old rows and the new
        // rows are swapped in one change.
        if (page == 1) {
            dataSet.clearAllData()
        }
        result?.run {
            forEach {
                dataSet.add(DrivingSchoolMainItemVO2.Impl(it))
            }
        }
        dataSet.endTransaction()
        dataSet.notifyChanged()
        // Worked cases. Page 1 with 5 results: endLoadMore is called and page becomes 2. Page 1
        // with 2 results: nearby schools are fetched and page stays 1. Page 1 with 0 results: the
        // empty row is added, then nearby schools follow it.
        if (page == 1) {
            val size = result?.size ?: 0
            if (size == 0) {
                showEmptyState()
            }
            // A first page this short is not paged further; fetchNearBySchoolList decides how the
            // list ends.
            if (size <= 3) {
                fetchNearBySchoolList()
            } else {
                if (defaultQuery) {
                    MotorLogManager.track("P_JKBD0639", Pair.create("cityName", locationPO.cityName))
                }
                view.loadMoreSupport?.endLoadMore()
                page++
            }
        } else {
            // This branch runs only for page 2 or later. A null or empty page ends the list, and a
            // non-empty page advances page.
            if (null == result || result.isEmpty()) {
                if (page == 1) showEmptyState() else view.loadMoreSupport?.setNoMore(false)
            } else {
                view.loadMoreSupport?.endLoadMore()
                page++
            }
        }
    }

    /**
     * Appends schools from outside the current city below the current rows. It uses the same page
     * value, but asks for up to 100 rows.
     */
    override fun fetchNearBySchoolList() {
        val attached = AgencyHelper.isDisplayAgencyDistance(view.attachedContext)
        // When the agency-distance check returns false, no request is made. The list gets the
        // empty row if it holds nothing, and otherwise it is ended.
        if (!attached) {
            if (dataSet.getCount() == 0) {
                showEmptyState()
            } else {
                view.loadMoreSupport?.setNoMore(false)
            }
            return
        }
        val params = LinkedHashMap<String, String>()
        params["cityName"] = locationPO.cityName
        params["provinceName"] = locationPO.provinceName
        params["lat"] = LocationManager.getInstance().locationCache.latitude.toString()
        params["lon"] = LocationManager.getInstance().locationCache.longitude.toString()
        params["page"] = page.toString()
        params["limit"] = "100"
        params["displayCanEnter"] = "0"
        // The current city is sent both as cityName and as cityNameNot.
        params["cityNameNot"] = locationPO.cityName
        params["orderBy"] = firstSortBy
        if (secondSortBy.isNotEmpty()) {
            params["couponType"] = secondSortBy
        }
        if (specialType.isNotEmpty()) {
            params["specialTypeArray"] = specialType
        }
        if (serviceType.isNotEmpty()) {
            params["serviceTypeArray"] = serviceType
        }
        addDisposable(DrivingApi.Factory.getApi().fetchDrivingTestList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<ExamEnrollDTO>?>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // An empty list shows the full error view, and a non-empty list shows the
                        // error in the footer. Either retry runs this method again.
                        if (dataSet.getCount() == 0) {
                            view.showErrorView { fetchNearBySchoolList() }
                        } else {
                            view.loadMoreSupport?.showError { fetchNearBySchoolList() }
                        }
                    }

                    override fun onSuccess(response: List<ExamEnrollDTO>?) {
                        super.onSuccess(response)
                        // An empty response leaves the existing rows untouched; the empty row is
                        // added only when the list holds nothing at all.
                        if (response.isNullOrEmpty()) {
                            if (dataSet.getCount() == 0) {
                                showEmptyState()
                            }
                        } else {
                            dataSet.startTransaction()
                            // The title row is added once, before the nearby rows. The true
                            // argument marks each row as coming from this nearby request.
                            dataSet.add(DrivingNearbyTitleVO2.Impl())
                            response.forEach {
                                dataSet.add(DrivingSchoolMainItemVO2.Impl(it, true))
                            }
                            dataSet.endTransaction()
                            dataSet.notifyChanged()
                        }

                        // Runs after every successful response, empty or not, so the list always
                        // ends after the nearby section.
                        view.loadMoreSupport?.setNoMore(false)
                    }

                }))

    }

    /**
     * Builds the query for one page of 20 from the sort, filter and location fields, then loads it
     * by one of two paths. In both paths the loading and state views are dismissed and the rows go
     * to onListLoaded.
     */
    override fun fetchSchoolList(defaultQuery: Boolean) {
        val params = kotlin.collections.LinkedHashMap<String, String>()
        params["cityName"] = locationPO.cityName
        params["provinceName"] = locationPO.provinceName
        params["lat"] = LocationManager.getInstance().locationCache.latitude.toString()
        params["lon"] = LocationManager.getInstance().locationCache.longitude.toString()
        params["page"] = page.toString()
        params["limit"] = "20"
        params["displayCanEnter"] = "0"
        params["orderBy"] = firstSortBy
        if (secondSortBy.isNotEmpty()) {
            params["couponType"] = secondSortBy
        }
        if (specialType.isNotEmpty()) {
            params["specialTypeArray"] = specialType
        }
        if (serviceType.isNotEmpty()) {
            params["serviceTypeArray"] = serviceType
        }
        adListPresenter.resetPageClient("154")
        val drivingApi = DrivingApi.Factory.getApi()
        val flowable = drivingApi.fetchDrivingTestList(params)
        L.e("schoolDev", "params = $params")
        // The path is chosen by the isDefaultQuery property, not by the defaultQuery argument,
        // which is only passed on to onListLoaded.
        if (isDefaultQuery) {
            adListPresenter.loadData(flowable,
                    object : AdNextPageRetrofitSubscriber<List<ExamEnrollDTO>>() {
                        override fun onSuccess(response: List<ExamEnrollDTO>?, elements: JsonElement?) {
                            super.onSuccess(response, elements)
                            view.dismissStateView()
                            view.dismissLoadingDialog()
                            onListLoaded(response, defaultQuery)
                        }

                        // Turns the merged rows back into DTOs in their order. A school row gives
                        // its dto, an ad row gives its drivingVO, and an ad without a drivingVO is
                        // dropped.
                        override fun dataWashFinished(washedData: List<DataSet.Data>, response: List<ExamEnrollDTO>?, adList: List<AdInfoBean>?, elements: JsonElement?) {
                            view.dismissStateView()
                            view.dismissLoadingDialog()
                            val realData: MutableList<ExamEnrollDTO> = ArrayList()
                            for (data in washedData) {
                                val common: DrivingExamVO2.Impl? = if (data is DrivingExamVO2.Impl) data else null
                                if (common != null) {
                                    realData.add(common.dto)
                                }
                                val advertisement: DrivingExamVO2.ImplAd? = if (data is DrivingExamVO2.ImplAd) data else null
                                if (advertisement != null) {
                                    val detail = advertisement.adInfo.drivingVO
                                    if (detail != null) {
                                        realData.add(detail)
                                    }
                                }
                            }
                            onListLoaded(realData, defaultQuery)
                        }

                        override fun onFailure(e: RetrofitException?) {
                            view.dismissStateView()
                            view.dismissLoadingDialog()
                            if (page == 1) {
                                // The retry calls fetchSchoolList() with page unchanged, so the
                                // page that failed is requested again.
                                view.showErrorView { fetchSchoolList() }
                            } else {
                                view?.loadMoreSupport?.showError { fetchSchoolList() }
                            }
                        }

                        // drops schools that an ad already shows
                        override fun removalDuplicateData(dataList: List<DataSet.Data>?, adList: List<AdInfoBean>): List<DataSet.Data>? {
                            // The washed list is mutable; it is changed in place.
                            val washedData = dataList as MutableList<DataSet.Data>?
                            if (!washedData.isNullOrEmpty() && adList.isNotEmpty()) {
                                // Example: with rows for shops A, B and C and an ad whose
                                // drivingVO has shopId B, the rows become A and C. The inner break
                                // stops at the first ad that matches.
                                val iterator = washedData.iterator()
                                while (iterator.hasNext()) {
                                    val next = iterator.next()
                                    if (next is DrivingExamVO2.Impl) {
                                        val shopId = next.dto.shopId
                                        val adIterator = adList.iterator()
                                        while (adIterator.hasNext()) {
                                            val detail = adIterator.next().drivingVO
                                            if (detail?.shopId == shopId) {
                                                iterator.remove()
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                            return washedData
                        }

                        // Wraps each DTO in DrivingExamVO2.Impl, the type that
                        // removalDuplicateData and dataWashFinished look for.
                        override fun onWashData(source: List<ExamEnrollDTO>): MutableList<DataSet.Data>? {
                            if (source != null) {
                                return source.map<ExamEnrollDTO, DataSet.Data> { DrivingExamVO2.Impl(it) }.toMutableList()
                            }
                            return null
                        }
                    },
                    page,
                    20,
                    params["provinceName"],
                    params["cityName"],
                    params["lat"],
                    params["lon"])
        } else {
            // Path for any non-default sort or filter: a plain request with no ads merged in.
            addDisposable(flowable
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<ExamEnrollDTO>?>() {
                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            view.dismissStateView()
                            view.dismissLoadingDialog()
                            if (page == 1) {
                                view.showErrorView { fetchSchoolList() }
                            } else {
                                view?.loadMoreSupport?.showError { fetchSchoolList() }
                            }
                        }

                        override fun onSuccess(response: List<ExamEnrollDTO>?) {
                            super.onSuccess(response)
                            view.dismissStateView()
                            view.dismissLoadingDialog()
                            onListLoaded(response, defaultQuery)
                        }

                    }))
        }


    }

    /**
     * Requests image ads for the current page and location on the view's lifecycle scope. The
     * result runs on the main thread and shows at most one ad.
     */
    fun queryImageAD() {
        AdListPresenter.getAdFlowAsync(
                "88",
                page,
                20,
                locationPO.provinceName,
                locationPO.cityName,
                LocationManager.getInstance().locationCache.latitude.toString(),
                LocationManager.getInstance().locationCache.longitude.toString(),
                view.mLifecycleOwner.lifecycleScope) {
            it?.let { adFlowable ->
                val dispose = adFlowable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {

                            override fun onComplete() {}

                            // Errors are ignored, so the view keeps whatever image it showed
                            // before.
                            override fun onError(t: Throwable) {}

                            override fun onNext(list: List<AdInfoBean>?) {
                                if (view == null) return
                                // A null list and an empty list are handled the same way: for
                                // example, [] becomes null, so displayImageAd(null) is called.
                                val imageADs = if (list?.isEmpty() == true) null else list
                                if (imageADs != null) {
                                    // Only the first ad is kept and shown. Its show cache is saved
                                    // before it is displayed.
                                    imageAd = imageADs[0]
                                    imageAd?.saveAdShowCache()
                                    view.displayImageAd(imageADs[0])
                                } else {
                                    view.displayImageAd(null)
                                }
                            }

                        })
                // Registering the subscription lets the presenter dispose it together with its
                // other requests.
                addDisposable(dispose)
            }
        }
    }

    /**
     * Resets paging before any request reads page, so both the list request and the ad request ask
     * for page 1.
     */
    override fun refresh(defaultQuery: Boolean) {
        page = 1
        view.showLoadingDialog()
        view.loadMoreSupport?.reset()
        fetchSchoolList(defaultQuery)
        queryImageAD()
    }

    /**
     * For example, firstSortBy "2" with every filter empty gives false, so that list is loaded
     * without ads.
     */
    private val isDefaultQuery: Boolean
        get() = "1" == firstSortBy && secondSortBy.isEmpty() && serviceType.isEmpty() && specialType.isEmpty()

    /**
     * Counts only the special and service filters; the sort order and couponType are not included.
     */
    fun hasSelectFilter(): Boolean = specialType.isNotEmpty() || serviceType.isNotEmpty()

    override fun processImageADClickAction() {
        AdClient.adJump(view.attachedContext, imageAd)
    }


}
