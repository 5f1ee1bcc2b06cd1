/*
 * Loads the data for a style index screen: dealer (agency) lists for the user's location, a
 * related-motor list mixed with ads, shop contact info, and location-permission checks. Results
 * are written into one HaloStyleIndexDataSet that the view receives at construction. Agency
 * loading falls back in a chain: an empty city result triggers the province request, and an empty
 * province result triggers the country request, each passing the same location, model and type
 * along. Every request is registered through addDisposable. Location checks go through a lazily
 * built LocationChecker whose callback changes the data set only when the view's selected tab
 * index is 1.
 */
package com.ralrarix.motorfans.cars.style

import android.text.TextUtils
import android.util.Log
import com.zenderen.android.constant.C
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.carport.shop.ShopApi
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdOuterTransform
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.agency.dialog.ContractAgencyDialog
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

class HaloStyleIndexPresenter constructor(
        view: HaloStyleIndexContract.View,
        styleId: String,
        goodId: String
) : BasePresenter<HaloStyleIndexContract.View>(view), HaloStyleIndexContract.Presenter {

    val styleId: String = styleId
    val goodId: String = goodId
    /**
     * The single data set that every fetch callback writes into; it is handed to the view once in
     * init.
     */
    val dataSet: HaloStyleIndexDataSet = HaloStyleIndexDataSet()
    /**
     * Collects the asAgency conversion of each ad agency produced by the ad transform in
     * fetchAgencyListInCity.
     */
    val cacheAdAgencyList: ArrayList<Agency> = ArrayList()

    init {
        // Binding happens at construction, before any fetch runs, so later writes from the
        // callbacks go to the data set the view already holds.
        view.bindDataSet2Rv(dataSet)
    }

    /**
     * Keeps the first agency for each shopId in input order and drops later ones with the same
     * shopId, so shopIds [5, 7, 5, 9] give [5, 7, 9]. A null receiver yields an empty list. Each
     * element is checked against everything kept so far, so the cost grows with the square of the
     * list size.
     */
    private fun List<Agency>?.distinctByShopId(): List<Agency> = ArrayList<Agency>().apply {
        this@distinctByShopId?.forEach {
            if (!this.any { shopItem -> it.shopId == shopItem.shopId }) {
                add(it)
            }
        }
    }.toList()

    /**
     * First level of the agency fallback chain. The loading view appears only when showStateView
     * is true; the flag is passed unchanged to the province fallback, while retries from the error
     * view always pass true.
     */
    override fun fetchAgencyListInCity(location: LatAndLonEntity, carModelInfo: CarModelInfoEntity?, type: Int, showStateView: Boolean) {
        if (showStateView) {
            view?.showLoadingView()
        }
        // brandId and goodsId become empty strings when carModelInfo or its fields are null. lat
        // and lon come from LocationManager's cached location, not from the location argument,
        // which supplies only the city name here.
        val params: LinkedHashMap<String, String> = linkedMapOf(
                "brandId" to (carModelInfo?.brandId ?: ""),
                "goodsId" to (carModelInfo?.goodId?.toString() ?: ""),
                "lat" to LocationManager.getInstance().locationCache.latitude.toString(),
                "lon" to LocationManager.getInstance().locationCache.longitude.toString()
        )
        params["page"] = 1.toString()
        params["rows"] = 20.toString()
        params["category"] = type.toString()
        params["cityName"] = location.city
        // The city request sends type 1; the province request sends 2 and the country request
        // sends 0.
        params["type"] = 1.toString()
        params["ifGoodShop"] = 1.toString()
        params["page"] = 1.toString()
        params["lat"] = LocationManager.getInstance().locationCache.latitude.toString()
        params["lon"] = LocationManager.getInstance().locationCache.longitude.toString()

        // Holds the same goods, brand and coordinate values as params, passed as extra ad
        // parameters in the non-category-2 branch.
        val adRequestArgs = listOf<Pair<String, String>>(
                "goodsId" to (carModelInfo?.goodId?.toString() ?: ""),
                "brandId" to (carModelInfo?.brandId ?: ""),
                "lat" to LocationManager.getInstance().locationCache.latitude.toString(),
                "lon" to LocationManager.getInstance().locationCache.longitude.toString()
        )

        // category holds type as text, so type 2 requests the agency list directly. Any other type
        // goes through loadSameDataV2, which receives the agency flow together with the ad
        // parameters and a transform from AdInfoBean to Agency.
        if (params["category"] == "2"){
            addDisposable(CarportApiManager.getApi().getAgencyList(params).compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<List<Agency>>() {
                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            // Retrying reruns the city level with the loading view shown, so the
                            // whole fallback chain starts again from the city.
                            view.showErrorView {
                                fetchAgencyListInCity(location, carModelInfo, type, true)
                            }
                            // On failure the stored agency list is set to null.
                            dataSet.setAgencyList(null)
                        }

                        override fun onSuccess(t: List<Agency>?) {
                            super.onSuccess(t)
                            // A null or empty city result leaves the state view up and moves to
                            // the province level, which dismisses it once it has data.
                            if (t == null || t.isEmpty()) {
                                fetchAgencyListInProvince(location, carModelInfo, type, showStateView)
                            } else {
                                view.dismissStateView()
                                view?.displayAgencyList(t)
                                // The view receives the raw list, while the data set stores the
                                // list with duplicate shopIds removed, so the two can differ in
                                // size.
                                dataSet.setAgencyList(t.distinctByShopId())
                            }
                        }
                    }))
        } else {
            // pageSize is parsed from the rows value, giving 20.
            addDisposable(view.adPresenter.loadSameDataV2<Agency>(
                    originalFlow = CarportApiManager.getApi().getAgencyList(params),
                    adChannel = params["page"]?.toIntOrNull(),
                    pageSize = params["rows"]?.toIntOrNull(),
                    provinceName = location.province,
                    cityName = location.city,
                    extraParams = adRequestArgs,
                    enableBind = true,
                    transform = object : AdOuterTransform<Agency> {
                        // Returns the ad's adAgencyVO with brandInfoList cleared, or null when the
                        // ad has none. Each non-null one is also converted and appended to
                        // cacheAdAgencyList.
                        override fun invoke(preVo: AdInfoBean): Agency? {
                            return preVo.adAgencyVO?.also {
                                it.brandInfoList = null
                                cacheAdAgencyList.add(it.asAgency())
                            }
                        }
                    },
                    callBack = object : CommonRetrofitSubscriber<List<Agency>>(){
                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                            view.showErrorView {
                                fetchAgencyListInCity(location, carModelInfo, type, true)
                            }
                            dataSet.setAgencyList(null)
                        }

                        // Same handling as the direct branch: an empty result falls back to the
                        // province level, and any other result is shown and stored deduplicated.
                        override fun onSuccess(t: List<Agency>?) {
                            super.onSuccess(t)
                            if (t == null || t.isEmpty()) {
                                fetchAgencyListInProvince(location, carModelInfo, type, showStateView)
                            } else {
                                view.dismissStateView()
                                view?.displayAgencyList(t)
                                dataSet.setAgencyList(t.distinctByShopId())
                            }
                        }
                    }
            ))
        }

    }

    /**
     * 加载省市经销商列表
     */
    override fun fetchAgencyListInCountry(location: LatAndLonEntity, carModelInfo: CarModelInfoEntity?, type: Int, showStateView: Boolean) {
        // Last level of the chain. Its only caller is the province fallback, which forwards
        // showStateView unchanged, and the flag is not read here.
        val params: LinkedHashMap<String, String> = linkedMapOf(
                "brandId" to (carModelInfo?.brandId ?: ""),
                "goodsId" to (carModelInfo?.goodId?.toString() ?: ""),
                "lat" to LocationManager.getInstance().locationCache.latitude.toString(),
                "lon" to LocationManager.getInstance().locationCache.longitude.toString()
        )
        params["page"] = 1.toString()
        params["rows"] = 20.toString()
        params["category"] = type.toString()
        // Both cityName and outCityName receive the province here, together with type 0.
        params["cityName"] = location.province
        params["type"] = 0.toString()
        params["ifGoodShop"] = 1.toString()
        params["outCityName"] = location.province

        addDisposable(CarportApiManager.getApi().getAgencyList(params).compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<List<Agency>>() {
            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view.showErrorView {
                    fetchAgencyListInCountry(location, carModelInfo, type, true)
                }
                dataSet.setAgencyList(null)
            }

            override fun onSuccess(t: List<Agency>?) {
                super.onSuccess(t)
                // Because no further fallback exists, a null or empty result still dismisses the
                // state view and is shown as it is. With t?. a null result stores null.
                view.dismissStateView()
                view?.displayAgencyList(t)
                // The province and country levels pass location.city as a second argument to
                // setAgencyList; the city level does not.
                dataSet.setAgencyList(t?.distinctByShopId(), location.city)
            }
        }))
    }

    /**
     *  加载省列表
     */
    override fun fetchAgencyListInProvince(location: LatAndLonEntity, carModelInfo: CarModelInfoEntity?, type: Int, showStateView: Boolean) {
        // Middle level of the chain: cityName is the province and outCityName is the city, with
        // type 2.
        val params: LinkedHashMap<String, String> = linkedMapOf(
                "brandId" to (carModelInfo?.brandId ?: ""),
                "goodsId" to (carModelInfo?.goodId?.toString() ?: ""),
                "lat" to LocationManager.getInstance().locationCache.latitude.toString(),
                "lon" to LocationManager.getInstance().locationCache.longitude.toString()
        )
        params["page"] = 1.toString()
        params["rows"] = 20.toString()
        params["category"] = type.toString()
        params["cityName"] = location.province
        params["type"] = 2.toString()
        params["ifGoodShop"] = 1.toString()
        params["outCityName"] = location.city

        addDisposable(CarportApiManager.getApi().getAgencyList(params).compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<List<Agency>>() {
            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                view.showErrorView {
                    fetchAgencyListInProvince(location, carModelInfo, type, true)
                }
                dataSet.setAgencyList(null)
            }

            override fun onSuccess(t: List<Agency>?) {
                super.onSuccess(t)
                // An empty province result falls through to the country level with the same
                // arguments.
                if (t == null || t.isEmpty()) {
                    fetchAgencyListInCountry(location, carModelInfo, type, showStateView)
                } else {
                    view.dismissStateView()
                    view?.displayAgencyList(t)
                    dataSet.setAgencyList(t.distinctByShopId(), location.city)
                }
            }
        }))
    }

    override fun fetchRecommendUsedMotors(location: LatAndLonEntity) {
    }

    /**
     * Loads up to six recommended motors for the model's goodId and, when an ad flow exists,
     * merges ad entries into that list before storing it.
     */
    override fun fetchRelatedMotorsWithAd(location: LatAndLonEntity, entity: CarModelInfoEntity?) {

        // getAdFlow may return null; in that case only the recommendation list is loaded.
        val adFt = AdListPresenter.getAdFlow(
                pageClient = "48",
                provinceName = location.province,
                cityName = location.city,
                extParams = listOf<Pair<String, String>>(
                        "brandId" to (entity?.brandId ?: ""),
                        "goodsId" to (entity?.goodId?.toString() ?: "")
                )
        )

        // When entity or its goodId is null, the elvis return leaves the method before any request
        // is subscribed.
        val recommendObsProvider = CarportApiManager.getApi()
                .getRecommendList(entity?.goodId?.toString() ?: return, location.city)

        if (adFt == null) {
            addDisposable(recommendObsProvider.compose(RxSchedulers.applyFlowableIo()).subscribeWith(object : CommonRetrofitSubscriber<List<MotorDetailRecommendCar>>() {
                override fun onSuccess(t: List<MotorDetailRecommendCar>?) {
                    super.onSuccess(t)
                    if (t != null) {
                        // The trim to six runs synchronously over an in-memory list. A null result
                        // leaves the related motors unchanged.
                        dataSet.setRelatedMotors(Observable.fromIterable(t).take(6).toList().blockingGet())
                    }
                }
            }))
            return
        }

        // Here the recommend flow is read as a response wrapper. A code other than the success
        // string gives an empty list, so zip still emits and the ads can still be placed.
        val recommendFtProvider = recommendObsProvider
                .flatMap {
                    if (TextUtils.equals(it.code, C.http.HTTP_SUCCESS_STR)) {
                        Flowable.just(it.value.toMutableList())
                    } else {
                        Flowable.just(ArrayList<MotorDetailRecommendCar>())
                    }
                }

        // zip pairs the first ad emission with the first recommend emission. An error in either
        // flow goes to onError, which only logs, so the related motors stay unchanged.
        addDisposable(
                Flowable.zip(adFt, recommendFtProvider, BiFunction<List<AdInfoBean?>, MutableList<MotorDetailRecommendCar>, Pair<List<AdInfoBean?>, MutableList<MotorDetailRecommendCar>>> { t1, t2 -> Pair(t1, t2) })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSubscriber<Pair<List<AdInfoBean?>, MutableList<MotorDetailRecommendCar>>>() {
                            override fun onNext(println: Pair<List<AdInfoBean?>, MutableList<MotorDetailRecommendCar>>?) {
                                if (println != null) {
                                    val adVector = println.first
                                    // The list is trimmed to six before ads are inserted, so the
                                    // stored list can be longer than six.
                                    val recommendVector = println.second.take(6).toMutableList()
                                    // Ads are inserted in ascending position order, so each insert
                                    // sees indices already shifted by earlier ones.
                                    if (adVector != null && adVector.isNotEmpty()) {
                                        // ads are inserted at their 1-based position, clamped to the list bounds
                                        adVector
                                                .sortedBy { preVo -> preVo?.position }
                                                .forEach {
                                                    if (it != null) {
                                                        // Ads whose conversion returns null are skipped.
                                                        val converted = it.convertToMotorRecommendCar()
                                                        if (converted != null) {
                                                            // With 6 recommended cars and ads at positions 2 and
                                                            // 9, the first ad goes to index 1 and the size
                                                            // becomes 7. The second ad's index is 8, which is at
                                                            // least 7, so it is appended at index 7.
                                                            val targetIndex = it.position - 1
                                                            if (targetIndex >= recommendVector.size) {
                                                                recommendVector.add(converted)
                                                            } else if (targetIndex < 0) {
                                                                recommendVector.add(0, converted)
                                                            } else {
                                                                recommendVector.add(targetIndex, converted)
                                                            }
                                                        }
                                                    }
                                                }
                                    }
                                    // distinctBy keeps the first entry for each goodId, so an ad
                                    // placed before a recommended car with the same goodId
                                    // replaces it, and otherwise the car stays.
                                    dataSet.setRelatedMotors(recommendVector.distinctBy { it.goodId })
                                }
                            }

                            override fun onComplete() {
                                Log.e("devTrace", "onComplete")
                            }

                            // Errors are only logged; no error view is shown for related motors.
                            override fun onError(t: Throwable?) {
                                L.e(t)
                            }
                        })
        )
    }

    /**
     * Shows the loading dialog, requests contact info for the province, and dismisses the dialog
     * on both success and failure. The ContractAgencyDialog opens only when a non-null string
     * comes back.
     */
    override fun getShopContactInfo(province: String) {
        view.showLoadingDialog()
        val params: HashMap<String, String> = hashMapOf()
        params["businessType"] = "2"
        params["province"] = province
        addDisposable(ShopApi.Factory.api.getShopContactInfo(params).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        if (view != null) {
                            view.dismissLoadingDialog()
                        }
                    }

                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        if (view != null) {
                            view.dismissLoadingDialog()
                            if (t != null) {
                                ContractAgencyDialog(view.attachedContext, t)
                                        .show()
                            }
                        }
                    }
                }))
    }

    /**
     * Built on first access from the view's context and lifecycle owner, so the view must be able
     * to supply both at that moment.
     */
    val locationChecker: LocationChecker by lazy {
        LocationChecker(view.attachedContext, view.obtainLifecycleOwner())
    }

    override fun processOpenLocationPermissionAction() {
        locationChecker.errorJump("")
    }

    /**
     * The loading dialog opened here is dismissed by the checker callback on both success and
     * failure.
     */
    override fun processCheckLocationPermissionAction() {
        view.showLoadingDialog("加载中..", true)
        locationChecker.startCheckThenAuto(locationCheckerCallBack)
    }

    /**
     * The checker callback's onSuccess also calls this, so automatic checking stops after the
     * first success but keeps running after a failure.
     */
    override fun processStopCheckLocationPermissionAction() {
        locationChecker.closeAutoCheckAndRemoveCallback()
    }

    /**
     * Both this property and locationChecker are lazy, so their declaration order relative to the
     * methods that use them does not matter.
     */
    private val locationCheckerCallBack: LocationChecker.CheckerCallback by lazy {
        object : LocationChecker.CheckerCallback {
            override fun onSuccess(cache: LocationCache) {
                view.dismissLoadingDialog()
                processStopCheckLocationPermissionAction()
                if (view.currentSelectTabIndex == 1) {
                    // The old agency list is cleared before the view is notified, so the data set
                    // holds no entries from the earlier location when the view reacts to the new
                    // cache.
                    dataSet.clearAgencyList()
                    view.notifyLocationSuccess(cache)
                }
            }

            override fun onFailed(failedCode: Int) {
                view.dismissLoadingDialog()
                // A failure shows the location error view only on tab index 1, and automatic
                // checking stays active.
                if (view.currentSelectTabIndex == 1) {
                    dataSet.bindLocationErrorView()
                }
            }
        }
    }

    var umLocation: LatAndLonEntity? = null

}
