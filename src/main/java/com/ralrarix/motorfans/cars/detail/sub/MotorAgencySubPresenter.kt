/*
 * Loads a paged list of agencies for a goods item and pushes the results, or an empty or error
 * state, into the view. Request parameters live in one shared map, and fetchAgencyList fills in
 * the current page and the cached location before each call. Category "2" uses a plain API call.
 * Any other category goes through the view's ad presenter, which merges ad entries into the same
 * list. Both paths advance page only after a non-empty result, so one method covers the first
 * load, retry and load-more. getShopContactInfo fetches text for a contact dialog, and the
 * location actions drive a LocationChecker that is created on first use.
 */
package com.ralrarix.motorfans.cars.detail.sub

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.shop.ShopApi
import com.ralrarix.motorfans.business.ad.AdOuterTransform
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.agency.dialog.ContractAgencyDialog
import com.ralrarix.motorfans.modules.agency.widget.AgencyErrorReportVO2
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager

class MotorAgencySubPresenter(view: Contract.View, goodId: String?) : BasePresenter<Contract.View>(view), Contract.Presenter {

    /**
     * Shared request map seeded in init; fetchAgencyList reads its category, goodsId and brandId
     * entries and overwrites page, lat and lon each call.
     */
    val params: MutableMap<String, String> = mutableMapOf()
    var cityName: String? = null
    var provinceName: String? = null

    /**
     * One-based page cursor; page == 1 chooses the full-screen empty or error view instead of the
     * load-more footer.
     */
    var page: Int = 1

    val goodId: String? = goodId

    init {
        params["page"] = page.toString()
        params["rows"] = "20"
        params["type"] = "1"
        params["category"] = "1"
        params["ifGoodShop"] = "1"
    }


    /*begin location*/

    private val locationCheckerLazy: Lazy<LocationChecker> = lazy(LocationCheckerInitializer(view))

    /**
     * Reading this getter is what builds the checker, so no LocationChecker exists until a
     * location action runs.
     */
    private val locationChecker: LocationChecker
        get() = locationCheckerLazy.value


    private fun getCheckerCallback(): LocationChecker.CheckerCallback {
        return checkerCallbackLazy.value
    }

    /**
     * Built with both the view and this presenter; getCheckerCallback hands out this one instance
     * on every check.
     */
    private val checkerCallbackLazy: Lazy<LocationChecker.CheckerCallback> = lazy(CheckerCallbackInitializer(view, this))

    /*end location*/

    /**
     * 添加错误报告item
     */
    fun addErrorReportItem() {
        val ds = view.dataSet
        // The add is wrapped in a transaction, and notifyChanged runs only after endTransaction
        // closes it.
        ds.startTransaction()
        ds.add(AgencyErrorReportVO2.Impl())
        ds.endTransaction()
        ds.notifyChanged()
    }

    val goodsIdKey = "goodsId"
    val brandIdKey = "brandId"
    private val pageKey = "page"
    private val rowsKey = "rows"

    /**
     * Collects asAgency() of every ad agency converted on the ad path; nothing here clears it, so
     * it grows across pages.
     */
    val cacheAdAgencyList: ArrayList<Agency> = arrayListOf()

    override fun fetchAgencyList() {
        // page is copied in on every call, so a retry after a failure requests the same page
        // again, because page was not incremented.
        params[pageKey] = page.toString()
        params["lat"] = LocationManager.getInstance().locationCache.latitude.toString()
        params["lon"] = LocationManager.getInstance().locationCache.longitude.toString()

        if (params["category"] == "2") {
            val subscriber =
                    CarportApiManager.getApi()
                            .getAgencyList(params)
                            .compose(RxSchedulers.applyFlowableIo())
                            .subscribeWith(object : CommonRetrofitSubscriber<List<Agency>>() {
                                override fun onSuccess(data: List<Agency>?) {
                                    super.onSuccess(data)
                                    // Example: if page 3 comes back empty, setNoMore(false) is
                                    // called and page stays 3.
                                    if (data?.isNotEmpty() == true) {
                                        view.dismissStateView()
                                        view.displayAgencyList(data, page)
                                        view.loadMore?.endLoadMore()
                                        // Incremented after displayAgencyList, so the view
                                        // receives the number of the page just loaded.
                                        page++
                                    } else {
                                        if (page == 1) {
                                            view.showEmptyView()
                                        } else {
                                            view.loadMore?.setNoMore(false)
                                        }
                                    }
                                }

                                override fun onFailure(e: RetrofitException?) {
                                    super.onFailure(e)
                                    if (page == 1) {
                                        // The retry lambda re-enters fetchAgencyList with the
                                        // unchanged page.
                                        view.showErrorView { fetchAgencyList() }
                                    } else {
                                        view.loadMore?.showError { fetchAgencyList() }
                                    }
                                }
                            })
            subscriber?.let { addDisposable(it) }
        } else {
            // Page and rows are parsed back from params; a non-numeric value becomes null.
            val subscriber = view.adPresenter.loadSameDataV2(
                    CarportApiManager.getApi().getAgencyList(params),
                    params[pageKey]?.toIntOrNull(), params[rowsKey]?.toIntOrNull(),
                    provinceName, cityName,
                    listOf(
                            goodsIdKey to (params[goodsIdKey] ?: "")
                            , brandIdKey to (params[brandIdKey] ?: "")
                            , "lat" to LocationManager.getInstance().locationCache.latitude.toString()
                            , "lon" to LocationManager.getInstance().locationCache.longitude.toString()
                    ),
                    false, object : AdOuterTransform<Agency> {
                // Returns null when the ad carries no adAgencyVO; otherwise returns that object
                // itself as the list entry.
                override fun invoke(adInfo: AdInfoBean): Agency? {
                    return adInfo.adAgencyVO?.let {
                        // asAgency() is taken before brandInfoList is cleared on the returned
                        // object, so it sees the brand list as it arrived.
                        cacheAdAgencyList.add(it.asAgency())

                        it.brandInfoList = null

                        it
                    }
                }
            }, object : CommonRetrofitSubscriber<List<Agency>>() {
                // Same success handling as the category "2" branch, so page advances the same way
                // on both paths.
                override fun onSuccess(data: List<Agency>?) {
                    super.onSuccess(data)
                    if (data?.isNotEmpty() == true) {
                        view.dismissStateView()
                        view.displayAgencyList(data, page)
                        view.loadMore?.endLoadMore()
                        page++
                    } else {
                        if (page == 1) {
                            view.showEmptyView()
                        } else {
                            view.loadMore?.setNoMore(false)
                        }
                    }
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    if (page == 1) {
                        view.showErrorView { fetchAgencyList() }
                    } else {
                        view.loadMore?.showError { fetchAgencyList() }
                    }
                }
            })
            addDisposable(subscriber)
        }
    }

    override fun getShopContactInfo() {
        view.showLoadingDialog()

        // Local map that shadows the class-level params, so this request does not disturb the
        // agency list parameters.
        val params = hashMapOf<String, String>()
        params["businessType"] = "2"
        // A null provinceName is sent as an empty string.
        params["province"] = provinceName ?: ""
        val subscriber = ShopApi.Factory.api.getShopContactInfo(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        if (view != null) {
                            view.dismissLoadingDialog()

                            data?.let {
                                // The loading dialog is dismissed whether or not data arrived; the
                                // contact dialog opens only for non-null data.
                                ContractAgencyDialog(view.attachedContext, it).show()
                            }
                        }
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)

                        if (view != null) {
                            view.dismissLoadingDialog()
                        }
                    }
                })
        addDisposable(subscriber)
    }

    override fun processCheckLocationPermissionAction() {
        view.showLoadingDialog("加载中..", true)
        // Shows the loading dialog first, then starts checking with the shared callback instance.
        locationChecker.startCheckThenAuto(getCheckerCallback())
    }

    override fun processOpenLocationPermissionAction() {
        locationChecker.errorJump("")
    }

    override fun processStopCheckLocationPermissionAction() {
        // Stops the automatic check begun by processCheckLocationPermissionAction and detaches its
        // callback.
        locationChecker.closeAutoCheckAndRemoveCallback()
    }
}
