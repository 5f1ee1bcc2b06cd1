/*
 * Runs an ask-price screen, in three stages. First it gets the user's location, racing a one-shot
 * fix against a 2-second timeout, or going through a permission prompt. Then it loads vehicle or
 * dealer details according to extraConfig.scene. Finally it loads recommended and nearby dealer
 * lists and pre-selects some of them. Callbacks share state: extraConfig.latAndLonEntity, the two
 * displayed lists, the two selected-shopId lists, the isFillData flags and extraDirectAgencyInfo.
 * Call order matters: initData starts a detail fetch, which chains into fetchAgencyDates, which
 * fills the selection lists that updateAskData later joins into its shopIds parameter.
 */
package com.ralrarix.motorfans.cars.price

import android.Manifest
import android.text.TextUtils
import android.util.Pair
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.constant.AskExtraConfig
import com.ralrarix.motorfans.cars.price.bean.AskRecommendBean
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.utils.LOCATION_PERMISSIONS_TIMESTAMP_ASK_PRICE
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.address.LocationChangeHelper
import com.ralrarix.motorfans.modules.agency.AgencyApi
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.home.near.NearLocationPO
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import com.yanzhenjie.permission.AndPermission
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * extraConfig is both input and output: callbacks write the resolved location into
 * extraConfig.latAndLonEntity and the loaded dealer into extraConfig.agency, and later requests
 * read them back.
 */
class AskPricePresenterKt(
    view: Contract.View,
    val extraConfig: AskExtraConfig
) : BasePresenter<Contract.View>(
    view
), Contract.Presenter {
    /**
     * Sent as checkCodeToken by updateAskData only when non-empty; the initial empty value means
     * the parameter is omitted.
     */
    var checkCodeToken: String = ""
    /**
     * Dealers shown on tab 0. fetchRecommendAgencyDates and showAgencyDates replace this list;
     * addAdAgencies and insertRecommendAgency edit it in place.
     */
    var recommendDates: ArrayList<Agency> = ArrayList()
    var nearbyDates: ArrayList<Agency> = ArrayList()
    /**
     * Selected shopIds as strings, in selection order. insertRecommendAgency uses this list's size
     * as its insert position in recommendDates.
     */
    var recommendSelectAgencyArray: ArrayList<String> = ArrayList()
    var nearbySelectAgencyArray: ArrayList<String> = ArrayList()

    /**
     * True only when the last recommend-list response carried isFillData "1". It is reset to false
     * before each fetch, so a parse failure leaves it false.
     */
    var isFillDataRec = false
    var isFillDataNear = false
    /**
     * Set by fetchAgencyDetail. While non-null, mergeAgencyList puts a copy of this dealer first
     * in every list.
     */
    var extraDirectAgencyInfo: Agency? = null


    /**
     * Timeout coroutine from requestLocation. It is cancelled when a real fix arrives or in
     * onDestroy.
     */
    private var locationJob: Job? = null

    var isNotOpenLocationPermissionFlag = false

    /**
     * Set to true on every path that hands a location to a listener, including the fallback paths.
     */
    var locationSuccess = false
    var umDetail: UsedMotorDetailEntity? = null
    /**
     * A non-empty adId changes three behaviours: selectAgencies checks every dealer, the nearby
     * list is not fetched, and addAdAgencies does nothing.
     */
    fun isFromAd(): Boolean {
        return !extraConfig.adId.isNullOrEmpty()
    }


    /**
     * With permission, takes the first result of requestLocation and copies it into
     * extraConfig.latAndLonEntity. Without permission, goes through the permission flow instead.
     * With updateCity false, an existing entity only gets new lon/lat and keeps its province and
     * city, e.g. a user-picked city stays while the coordinates change.
     */
    fun useClientLocation(listener: AskPriceContact.OnClientLocationListener, updateCity: Boolean = true) {
        if (obtainPermission()) {
            requestLocation { mapLocation ->
                L.d("AskPricePresenterKt", "Location callback = $mapLocation")
                // An existing entity is mutated in place rather than replaced, so other holders of
                // the same object see the update.
                var latAndLonEntity = extraConfig.latAndLonEntity
                if (null == latAndLonEntity) {
                    latAndLonEntity = LatAndLonEntity()
                    latAndLonEntity.lon = mapLocation!!.longitude
                    latAndLonEntity.lat = mapLocation.latitude
                    latAndLonEntity.province = mapLocation.provinceName
                    latAndLonEntity.city = mapLocation.cityName
                } else {
                    latAndLonEntity.lon = mapLocation!!.longitude
                    latAndLonEntity.lat = mapLocation.latitude
                    if (updateCity) {
                        latAndLonEntity.province = mapLocation.provinceName
                        latAndLonEntity.city = mapLocation.cityName
                    }
                }
                extraConfig!!.latAndLonEntity = latAndLonEntity
                listener.onClientLocation(latAndLonEntity)
                locationSuccess = true
                // Runs after the listener has already received the location. Of the three lambdas,
                // only the third does anything: it reads province and cityName from the
                // LocationManager cache (empty when null) and passes them to the view, in that
                // argument order.
                LocationChangeHelper.checkLocationChange(view.attachedContext, latAndLonEntity.city
                        ?: "", {
                    //权限申请
                }, {
                    //打开GPS
                }, {
                    // 更换城市
                    val mapLocation0 = LocationManager.getInstance().locationCache
                    val latitudeStr = mapLocation0.province ?: ""
                    val longitudeStr = mapLocation0.cityName ?: ""
                    view?.handleChangeLocationEvent(latitudeStr, longitudeStr)
                })
            }
        } else {
            // No location permission yet: the location comes from the prompt flow below.
            requestClientLocationWithPermission(listener)
        }
    }

    /**
     * 授权并获取位置
     * 申请权限
     */
    fun requestClientLocationWithPermission(listener: AskPriceContact.OnClientLocationListener) {
        PermissionsTimeStampManager.checkLocationPermissionShow(view!!.attachedContext, object : MotorFanLocationListener() {
            override fun onLocationResult(mapLocation: LocationCache) {

                //location快速返回
                val latAndLonEntity = LatAndLonEntity()
                latAndLonEntity.lon = mapLocation.longitude
                latAndLonEntity.lat = mapLocation.latitude
                latAndLonEntity.province = mapLocation.province
                latAndLonEntity.city = mapLocation.cityName
                extraConfig.latAndLonEntity = latAndLonEntity
                locationSuccess = true
                listener.onClientLocation(latAndLonEntity)
            }

            override fun onPermission(has: Boolean) {
                super.onPermission(has)
                if (has) {
                    //已开启，不需要处理，有回调
                } else { //回显默认数据
                    // With permission denied, the cached business location is used so the screen
                    // still has a city to show.
                    val mapLocation = BusinessLocationManager.SingleHolder.instance.carportBusiness
                    val latAndLonEntity = LatAndLonEntity()
                    latAndLonEntity.lon = mapLocation.longitude
                    latAndLonEntity.lat = mapLocation.latitude
                    latAndLonEntity.province = mapLocation.provinceName
                    latAndLonEntity.city = mapLocation.cityName
                    extraConfig!!.latAndLonEntity = latAndLonEntity
                    locationSuccess = true
                    listener.onClientLocation(latAndLonEntity)
                }
            }
        }, "为了能够向您提供更优质的服务，我们需要通过GPS等方式获取您当前所在的位置信息", false, LOCATION_PERMISSIONS_TIMESTAMP_ASK_PRICE)
    }

    /**
     * Checks fine and coarse location together; isLocationOpen repeats this same check.
     */
    fun obtainPermission(): Boolean {
        return AndPermission.hasPermissions(view!!.attachedContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * 请求客户位置，超时2s没请求到使用手机城市
     *
     * @param callBack 回调
     */
    fun requestLocation(callBack: (NearLocationPO) -> Unit) {
        val isLocationReceived = AtomicBoolean(false)

        // The timer runs on MainScope, so callBack on the timeout path runs on the main thread.
        locationJob = MainScope().launch {
            delay(2000)
            if (isLocationReceived.compareAndSet(false, true)) {
                L.d("AskPricePresenterKt", "Location timed out after 2 seconds, using cached location")
                val cachedLocation = BusinessLocationManager.SingleHolder.instance.carportBusiness
                callBack(cachedLocation)
            }
        }

        LocationManager.getInstance().getLocationOnce(object : MotorFanLocationListener() {
            override fun onLocationResult(location: LocationCache) {
                if (!isLocationReceived.compareAndSet(false, true)) {
                    return
                }
                L.d("AskPricePresenterKt", "Location received within 2 seconds: $location")
                // The live fix is wrapped in a NearLocationPO, the same type as the cached
                // fallback, so callers handle both results alike.
                val mLocationPO = NearLocationPO(1)
                mLocationPO.setData(location, 1)
                callBack(mLocationPO)
                // Cancelling after a real fix stops the timer from waking up; by then its
                // compareAndSet would fail anyway.
                locationJob?.cancel()
            }
        })
    }

    /**
     * Cancels a pending location timeout before teardown, so the fallback callback cannot fire
     * after the presenter is destroyed.
     */
    override fun onDestroy() {
        locationJob?.cancel()
        super.onDestroy()
    }

    /**
     * Adds token, city, user, shop and location fields to the caller's map, then submits it.
     * cityName comes from extraConfig (possibly a picked city), while lon/lat and the location
     * names come from the LocationManager cache. Success dismisses the dialog and notifies the
     * view; failure only dismisses the dialog.
     */
    override fun updateAskData(tab: Int, askParams: MutableMap<String, String>, ids: String?) {
        view!!.showLoadingDialog()
        val checkCodeTokenLength = checkCodeToken.length
        if (checkCodeTokenLength > 0) {
            askParams["checkCodeToken"] = checkCodeToken
        }
        askParams["cityName"] = extraConfig.latAndLonEntity?.city ?: ""
        askParams["autherid"] = IUserInfoHolder.userInfo.uid.toString()
        // Explicit ids win over the selection. Example: ids null, tab 0, selection ["12","34"]
        // gives "12,34".
        askParams["shopIds"] = if (ids.isNullOrEmpty()) joinSelectedShopIds(tab) else ids
        // 定位
        val locationCache = LocationManager.getInstance().locationCache
        askParams["locationProvinceName"] = locationCache.province
        askParams["locationCityName"] = locationCache.cityName
        askParams["lon"] = "" + locationCache.longitude
        askParams["lat"] = "" + locationCache.latitude
        val adId = extraConfig.adId
        // advertId is sent only for ad entries, matching the isFromAd test.
        if (!adId.isNullOrEmpty()) {
            askParams["advertId"] = adId!!
        }
        addDisposable(AskApi.Factory.getInstance().updateAskInfo(askParams)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<AskResultEntity?>?>() {
                    override fun onSuccess(ms: List<AskResultEntity?>?) {
                        super.onSuccess(ms)
                        view!!.dismissLoadingDialog()
                        view!!.notifyAskPriceSuccess()

                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view!!.dismissLoadingDialog()
                    }
                }))
    }

    override fun postUMClue(askParams: MutableMap<String, String>) {

    }

    /**
     * Tab 0 is the recommend list; any other value means nearby. ArrayList.add keeps duplicates,
     * and remove drops only the first matching entry.
     */
    override fun addItemIntoSelectArray(tab: Int, shopId: String) {
        if (tab == 0) {
            recommendSelectAgencyArray.add(shopId)
        } else {
            nearbySelectAgencyArray.add(shopId)
        }
    }

    override fun removeItemFromSelectArray(status: Int, shopId: String) {
        if (status == 0) {
            recommendSelectAgencyArray.remove(shopId)
        } else {
            nearbySelectAgencyArray.remove(shopId)
        }
    }


    /**
     * Used for ad entries: loads only the first id of displayShopIds, e.g. "88,99" uses "88". On
     * success it locks city selection to the dealer's city, writes that city and province into
     * latAndLonEntity, then runs the detail fetch for scene 0 or 1. Failure shows an error view
     * whose retry calls this method again.
     */
    fun fetchAgencyDetailFromAd() {
        view.showLoadingDialog()
        val param: MutableMap<String, String> = LinkedHashMap()
        param["autherid"] = IUserInfoHolder.userInfo.uid.toString() + ""
        val mapLocaltion = LocationManager.getInstance().locationCache
        param["lon"] = mapLocaltion.longitude.toString()
        param["lat"] = mapLocaltion.latitude.toString()
        val displayShopIds = extraConfig.displayShopIds
        val split = displayShopIds.split(",").toTypedArray()
        addDisposable(AgencyApi.Factory.getApi().getStoreDetailInfo(split[0], param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Agency?>() {
                    override fun onSuccess(agency: Agency?) {
                        super.onSuccess(agency)
                        agency?.let {
                            it.city?.let { city -> view.disableCitySelection(city) }
                        }
                        // Creates the entity first, so the writes below are never skipped on a
                        // safe call.
                        if (extraConfig.latAndLonEntity == null) {
                            extraConfig.latAndLonEntity = LatAndLonEntity.getDefaultCityInfo()
                        }
                        // A null agency writes null city and province into the entity.
                        extraConfig.latAndLonEntity?.city = agency?.city
                        extraConfig.latAndLonEntity?.province = agency?.province

                        if (extraConfig.scene == 0) {
                            fetchMotorDetailInfo()
                        } else if (1 == extraConfig.scene) {
                            fetchStyleDetailInfo()
                        }
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view.showErrorView { fetchAgencyDetailFromAd() }
                    }
                }))
    }

    /**
     * Scene 2 entry. Stores the dealer in extraDirectAgencyInfo so later list merges put it first.
     * Then it chains: carId present leads to the series detail, goodId present to the
     * single-vehicle detail, and otherwise the dealer alone is shown. Finally it records the
     * agency in extraConfig and locks city selection to it.
     */
    override fun fetchAgencyDetail() {
        view.showLoadingDialog()
        val param: MutableMap<String, String> = LinkedHashMap()
        param["autherid"] = IUserInfoHolder.userInfo.uid.toString() + ""
        val mapLocaltion = LocationManager.getInstance().locationCache
        param["lon"] = mapLocaltion.longitude.toString()
        param["lat"] = mapLocaltion.latitude.toString()
        addDisposable(AgencyApi.Factory.getApi().getStoreDetailInfo(extraConfig.agencyId ?: "", param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Agency?>() {
                    override fun onSuccess(agency: Agency?) {
                        super.onSuccess(agency)
                        extraDirectAgencyInfo = agency
                        if (agency != null) {
                            view?.displayAgencyInfo(agency)
                        }
                        //车商详情回调，拉机车信息
                        if (!extraConfig.carId.isNullOrEmpty()) {
                            fetchStyleDetailInfo()
                        } else if (!extraConfig.goodId.isNullOrEmpty()) {
                            fetchMotorDetailInfo()
                        } else {
                            // With neither id, no list requests are made; both tabs are built from
                            // this one dealer.
                            agency?.let {
                                view?.dismissStateView();
                                showAgencyDates(it)
                                view?.dismissLoadingDialog()
                            }
                        }
                        agency?.let {
                            extraConfig.agency = it
                            view.disableCitySelection(it.city)
                        }
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view.showErrorView { fetchAgencyDetail() }
                    }
                }))
    }

    /**
     * 单品车详情
     */
    override fun fetchMotorDetailInfo() {
        view.showLoadingDialog()
        val param = HashMap<String, String>()
        param["areaName"] = extraConfig.latAndLonEntity?.city ?: "北京市"
        param["provinceName"] = extraConfig.latAndLonEntity?.province ?: "北京市"
        addDisposable(CarportApiManager.getApi().getMotorBaseInfo(extraConfig.goodId, param).compose(RxSchedulers.applyFlowableIo<CarDetailEntity>())
                .subscribeWith(object : CommonRetrofitSubscriber<CarDetailEntity?>() {
                    override fun onSuccess(carDetailEntity: CarDetailEntity?) {
                        super.onSuccess(carDetailEntity)
                        view!!.dismissStateView()
                        if (null != carDetailEntity) {
                            view!!.displayMotorInfo(extraConfig.latAndLonEntity, carDetailEntity)
                            fetchAgencyDates()
                        }
                        // The dialog is closed here only when no list fetch will follow: either no
                        // data came back, or there is no location entity and fetchAgencyDates does
                        // nothing.
                        if (null == carDetailEntity || extraConfig.latAndLonEntity == null) {
                            view!!.dismissLoadingDialog()
                        }
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view!!.dismissLoadingDialog()
                        view!!.showErrorView { fetchMotorDetailInfo() }
                    }
                }))
    }

    /**
     * Clears the nearby selection and flag, then requests page 1 with up to 100 rows in category
     * "2". cityName and type are sent only when a location entity exists. On success the list is
     * merged as a non-recommend tab and selected as tab 1 without the distance rule. On failure
     * the view receives null.
     */
    override fun fetchNearByAgencyDates() {
        nearbySelectAgencyArray.clear()
        isFillDataNear = false
        val param = HashMap<String, String>()
        param["rows"] = "100"
        param["page"] = "1"
        extraConfig.latAndLonEntity?.let {
            param["cityName"] = it.city
            param["type"] = "1"
        }
        param["brandId"] = extraConfig.brandId
        param["goodsId"] = extraConfig.goodId
        val locationCache = LocationManager.getInstance().locationCache
        param["lon"] = locationCache.longitude.toString() + ""
        param["lat"] = locationCache.latitude.toString() + ""
        param["category"] = "2"
        param["positionFlag"] = if (isLocationOpen) "1" else "0"
        addDisposable(AskApi.Factory.getInstance().getAgencyList(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<Agency?>?>() {
                    override fun onSuccess(ms: List<Agency?>?, jsonElement: JsonElement?) {
                        super.onSuccess(ms, jsonElement)
                        try {
                            // isFillData is read from the raw JSON body; any parse exception is
                            // logged and leaves the flag false.
                            if (jsonElement != null && jsonElement.isJsonObject && jsonElement.asJsonObject != null) {
                                val fillData: JsonElement? = jsonElement.asJsonObject["isFillData"]
                                isFillDataNear = "1" == fillData?.asString
                            }
                        } catch (ex: Exception) {
                            L.e(ex)
                        }
                        // A result that is null or not an ArrayList becomes null, and the elvis
                        // below turns that into an empty list.
                        val pair = mergeAgencyList(ms as? ArrayList<Agency>, false, isFillDataNear)
                        val newList = pair.first ?: ArrayList()
                        val needExceedCluePackageBalance = pair.second
                        nearbyDates = selectAgencies(newList, 1, needExceedCluePackageBalance, false)
                        view!!.displayNearByAgencyDates(nearbyDates)
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view!!.displayNearByAgencyDates(null)
                    }
                }))
    }

    /**
     * Same request shape as the nearby fetch, but in category "1", with displayShopIds passed
     * through when present. The view's empty-local banner is shown when isFillData is "1" and no
     * cached ad dealer serves the current city. Ads are merged in after selection, and a list
     * still empty after that triggers the recommended-cars fallback.
     */
    override fun fetchRecommendAgencyDates(isShowState: Boolean) {
        recommendSelectAgencyArray.clear()
        isFillDataRec = false
        val param = HashMap<String, String>()
        param["rows"] = "100"
        param["page"] = "1"
        extraConfig.latAndLonEntity?.let {
            param["cityName"] = it.city
            param["type"] = "1"
        }
        if (!TextUtils.isEmpty(extraConfig.displayShopIds)) {
            param["displayShopIds"] = extraConfig.displayShopIds
        }
        param["brandId"] = extraConfig.brandId ?: ""
        param["goodsId"] = extraConfig.goodId ?: ""
        val locationCache = LocationManager.getInstance().locationCache
        param["lon"] = locationCache.longitude.toString() + ""
        param["lat"] = locationCache.latitude.toString() + ""
        param["category"] = "1"
        param["positionFlag"] = if (isLocationOpen) "1" else "0"
        addDisposable(AskApi.Factory.getInstance().getAgencyList(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<Agency?>?>() {
                    override fun onSuccess(ms: List<Agency?>?, jsonElement: JsonElement?) {
                        super.onSuccess(ms, jsonElement)
                        try {
                            if (jsonElement != null && jsonElement.isJsonObject && jsonElement.asJsonObject != null) {
                                val fillData: JsonElement? = jsonElement.asJsonObject["isFillData"]
                                val fillDataValue = fillData?.asString
                                view!!.displayEmptyLocalAgecyView("1" == fillDataValue
                                        && !hasAdInCurrentCity())
                                isFillDataRec = "1" == fillDataValue
                            }
                        } catch (ex: Exception) {
                            L.e(ex)
                        }

                        // The recommend-tab merge may drop the server list entirely when fill data
                        // and in-area ads coexist; addAdAgencies then supplies the ad dealers.
                        val pair = mergeAgencyList(ms as? ArrayList<Agency>, true, isFillDataRec)
                        val newList = pair.first ?: ArrayList()
                        val needExceedCluePackageBalance = pair.second
                        recommendDates = selectAgencies(newList, 0, needExceedCluePackageBalance, true)
                        addAdAgencies()
                        view?.displayRecommendAgencyDates(recommendDates, isShowState, isFromAd())
                        view!!.dismissLoadingDialog()
                        // Checked after addAdAgencies, so ads inserted into the list prevent the
                        // fallback.
                        if (recommendDates.size == 0) {
                            fetchRecommendGoodsList()
                        }
                    }


                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view!!.dismissLoadingDialog()
                        view?.displayRecommendAgencyDates(null, isShowState, isFromAd())
                    }
                }))
    }

    /**
     * needInterceptFailureMsg returns true for every code, and there is no onFailure override, so
     * the view is not told about a failure here.
     */
    override fun fetchRecommendGoodsList() {

        val requestParam = HashMap<String, String>()
        requestParam["goodsId"] = extraConfig.goodId
        requestParam["cityName"] = extraConfig.latAndLonEntity?.city ?: ""
        requestParam["provinceName"] = extraConfig.latAndLonEntity?.province ?: ""
        addDisposable(AskApi.Factory.getInstance().fetchRecommendCarList(requestParam)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<AskRecommendBean>() {

                    override fun onSuccess(data: AskRecommendBean) {
                        super.onSuccess(data)
                        view.displayRecommendCarList(data)
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }
                }))
    }

    /**
     * 车系迷你页详情
     */
    override fun fetchStyleDetailInfo() {
        view.showLoadingDialog()
        val param = HashMap<String, String>()
        param["type"] = "1"
        param["carId"] = extraConfig.carId
        param["cityName"] = extraConfig.latAndLonEntity?.city ?: "北京市"
        param["provinceName"] = extraConfig.latAndLonEntity?.province ?: "北京市"
        addDisposable(CarportApi.Factory.getApi().fetMotorStyleDetailInfo(param)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<CarModelInfoEntity?>() {
                    override fun onSuccess(carModelInfoEntity: CarModelInfoEntity?) {
                        super.onSuccess(carModelInfoEntity)
                        view.dismissStateView();
                        view.dispenseMotorStyleInfo(extraConfig.latAndLonEntity, carModelInfoEntity)
                        fetchAgencyDates()
                        if (extraConfig.latAndLonEntity == null) {
                            view.dismissLoadingDialog()
                        }
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                        view.showErrorView { fetchStyleDetailInfo() }
                    }
                }))
    }

    /**
     * Does nothing without a location entity. For ad entries only the recommend list is loaded.
     */
    fun fetchAgencyDates() {
        if (extraConfig.latAndLonEntity != null) {
            fetchRecommendAgencyDates()
            if (!isFromAd()) {   ///广告页跳转，只显示指定车商列表
                fetchNearByAgencyDates()
            }
        }
    }


    /**
     * Entry point by scene: 0 starts from goodId, 1 from carId, 2 from agencyId. For scenes 0 and
     * 1, an ad entry with displayShopIds first loads the ad dealer, which then chains into the
     * same detail fetch. Any other scene makes no request.
     */
    fun initData() {
        when (extraConfig.scene) {
            0 -> {
                if (isFromAd() && !TextUtils.isEmpty(extraConfig.displayShopIds)) {
                    fetchAgencyDetailFromAd()
                } else {
                    fetchMotorDetailInfo()
                }
            }
            1 -> {
                if (isFromAd() && !TextUtils.isEmpty(extraConfig.displayShopIds)) {
                    fetchAgencyDetailFromAd()
                } else {
                    fetchStyleDetailInfo()
                }
            }
            2 -> {
                fetchAgencyDetail()
            }
            else -> {
            }
        }
    }

    /**
     * Adds the same location fields as updateAskData plus uid and positionFlag; no shopIds are
     * added. This method never shows the loading dialog, but failure dismisses it.
     */
    override fun quickAskPrice(askParams: MutableMap<String, String>) {
        val mapLocation = LocationManager.getInstance().locationCache
        askParams["locationProvinceName"] = mapLocation.province
        askParams["locationCityName"] = mapLocation.cityName
        askParams["lon"] = mapLocation.longitude.toString()
        askParams["lat"] = mapLocation.latitude.toString()
        askParams["uid"] = IUserInfoHolder.userInfo.uid.toString()
        askParams["cityName"] = extraConfig.latAndLonEntity?.city ?: ""
        askParams["positionFlag"] = if (isLocationOpen) "1" else "0"
        addDisposable(CarportApi.Factory.getApi().quickAskPrice(askParams)
                .compose(RxSchedulers.applyFlowableIo<Any>())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                    override fun onSuccess(o: Any?) {
                        super.onSuccess(o)
                        if (null != view) {
                            view!!.notifyAskPriceSuccess()
                        }
                    }

                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        view!!.dismissLoadingDialog()
                    }
                }))
    }

    /**
     * Evaluated when each request is built, so positionFlag reflects the permission at that
     * moment.
     */
    val isLocationOpen: Boolean
        get() = AndPermission.hasPermissions(view!!.attachedContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Both tabs get a one-element list holding the same Agency object, so the flags set by the
     * second call apply to that shared object. A single-element list is always eligible and within
     * the limit, so its shopId is appended to both selection lists. Only tab 0 is displayed.
     */
    fun showAgencyDates(agency: Agency) {
        recommendDates = selectAgencies(arrayListOf(agency), 0, needExceedCluePackageBalance = true, limitRecommendSelectSize = true)
        nearbyDates = selectAgencies(arrayListOf(agency), 1, needExceedCluePackageBalance = true, limitRecommendSelectSize = true) // 附近车商列表
        view!!.displayRecommendAgencyDates(recommendDates, false, isFromAd())
    }

    /**
     * Mutates and returns the given list. Selection lists are appended to, not cleared. The check
     * limit is all dealers for ad entries, else 1 when needExceedCluePackageBalance is true, else
     * 3. Example: five dealers, not ad, flag false: indices 0–2 get isCheck from eligibility, 3–4
     * get false, and all five get isDisplay true.
     */
    fun selectAgencies(
        clueAgencies: ArrayList<Agency>,
        @TabPosition status: Int,
        needExceedCluePackageBalance: Boolean,
        limitRecommendSelectSize: Boolean,
    ): ArrayList<Agency> {
        if (clueAgencies.isEmpty()) {
            return ArrayList()
        }
        val limit = if (isFromAd()) {
            clueAgencies.size
        } else {
            if (needExceedCluePackageBalance) 1 else 3
        }
        for (index in clueAgencies.indices) {
            if (index < limit) {
                val canSelect = isAgencyEligible(clueAgencies, index, limitRecommendSelectSize)
                clueAgencies[index].isCheck = canSelect
                // Tab 0 records only eligible dealers. Tab 1 records every dealer within the
                // limit, even one whose canSelect is false.
                if (status == 0) {
                    if (canSelect) {
                        recommendSelectAgencyArray.add(clueAgencies[index].shopId.toString())
                    }
                } else {
                    nearbySelectAgencyArray.add(clueAgencies[index].shopId.toString())
                }
            } else {
                clueAgencies[index].isCheck = false
            }
            clueAgencies[index].isDisplay = true
        }

        return clueAgencies
    }

    /**
     * For non-ad entries with the distance rule on and more than one dealer, eligibility is the
     * dealer's isInAskPriceDistance; every other case is eligible.
     */
    fun isAgencyEligible(list: List<Agency>, index: Int, limitRecommendSelectSize: Boolean): Boolean {
        return when {
            isFromAd() -> true
            limitRecommendSelectSize && list.size != 1 -> {
                list[index].isInAskPriceDistance
            }
            else -> true
        }
    }

    /**
     * Returns the list to select from and whether only one dealer should be pre-checked. The third
     * argument comes from the callers' isFillData flag. Example: direct dealer D with positive
     * balance, nearby tab, flag false, server list [A,B,D] gives [D copy,A,B] and true, so
     * selectAgencies checks only the copy.
     */
    fun mergeAgencyList(clueAgencies: ArrayList<Agency>?, isRecommendTab: Boolean, needExceedCluePackageBalance: Boolean): Pair<ArrayList<Agency>?, Boolean> {
        var exceedCluePackageBalance = false
        var agencyList: ArrayList<Agency>?
        if (extraDirectAgencyInfo == null) {
            agencyList = if (isRecommendTab) {
                // On the recommend tab, fill data plus an in-area ad empties the list so the ad
                // dealers take its place.
                if (isFillDataRec && hasAdInCurrentCity()) {
                    ArrayList()
                } else {
                    clueAgencies
                }
            } else {
                clueAgencies
            }
        } else {
            // The server list is discarded when the flag is set; otherwise D's own entry is
            // removed so it does not appear twice.
            agencyList = if (needExceedCluePackageBalance) ArrayList() else removeAgencyByShopId(extraDirectAgencyInfo!!.shopId, clueAgencies)
            if (extraDirectAgencyInfo != null) {
                val info = copyAgency(extraDirectAgencyInfo)
                // The head copy is marked "0" for isBeyondDistance whatever the server said about
                // D.
                info.isBeyondDistance = "0"
                agencyList!!.add(0, info)
                val adList = if (isRecommendTab) adAgencies else null
                // True when this is the recommend tab and cached ads exist, or when the copy's
                // clue package balance is above zero.
                exceedCluePackageBalance = when {
                    !adList.isNullOrEmpty() -> true
                    info.intCluePackageBalance() > 0 -> true
                    else -> false
                }
            }
        }
        return Pair(agencyList, exceedCluePackageBalance)
    }

    /**
     * Removes every entry with this shopId in place through the iterator and returns the same
     * list; null input gives a new empty list.
     */
    fun removeAgencyByShopId(shopId: Int, agencies: ArrayList<Agency>?): ArrayList<Agency> {
        if (agencies != null) {
            val it: MutableIterator<Agency> = agencies.iterator()
            while (it.hasNext()) {
                if (it.next().shopId == shopId) {
                    it.remove()
                }
            }
            return agencies
        }
        return ArrayList()
    }

    /**
     * A fresh Agency, so selection flags set on the copy never touch extraDirectAgencyInfo. Fields
     * not assigned here keep the values Agency() starts with.
     */
    fun copyAgency(extraDirectAgencyInfo: Agency?): Agency {
        val copy = Agency()
        copy.shopName = extraDirectAgencyInfo!!.shopName
        copy.province = extraDirectAgencyInfo.province
        copy.city = extraDirectAgencyInfo.city
        copy.district = extraDirectAgencyInfo.district
        copy.distance = extraDirectAgencyInfo.distance
        copy.types = extraDirectAgencyInfo.types
        copy.trialRun = extraDirectAgencyInfo.trialRun
        copy.address = extraDirectAgencyInfo.address
        copy.cluePackageBalance = extraDirectAgencyInfo.cluePackageBalance
        copy.shopId = extraDirectAgencyInfo.shopId
        return copy
    }

    /**
     * Inserts only dealers inside the ad area of the current province/city. Any existing entry
     * with the same shopId is removed along with its selection, then the dealer is inserted
     * checked right after the selected block. Example: [A,B,C] with selection ["A","B"] becomes
     * [A,B,X,C] with selection ["A","B","X"].
     */
    fun insertRecommendAgency(insertAgency: Agency) {
        val lastCity = extraConfig.latAndLonEntity?.city
        val lastProvince = extraConfig.latAndLonEntity?.province
        if (!AgencyHelper.isAgencyInAdArea(insertAgency, lastProvince, lastCity)) {
            return
        }
        val it = recommendDates.iterator()
        while (it.hasNext()) {
            val agency = it.next()
            if (agency.shopId == insertAgency.shopId) {
                //已经展示过这个车商信息，移除
                it.remove()
                recommendSelectAgencyArray.remove(agency.shopId.toString())
            }
        }
        insertAgency.isDisplay = true
        insertAgency.isCheck = true
        //插入到当前选中车商最后一个位置
        recommendDates.add(recommendSelectAgencyArray.size, insertAgency)
        recommendSelectAgencyArray.add(insertAgency.shopId.toString())
    }

    /**
     * Read from the cache on each access, not stored.
     */
    val adAgencies: List<Agency>?
        get() = AskPriceAdAgencyCache.getCacheCarportAdAgency()

    /**
     * False when the cache is null or no cached dealer falls in the current area.
     */
    fun hasAdInCurrentCity(): Boolean {
        return adAgencies?.any { AgencyHelper.isAgencyInAdArea(it, extraConfig.latAndLonEntity?.province, extraConfig.latAndLonEntity?.city) }
                ?: false
    }

    /**
     * Returns early when there are no cached ads, when 3 or more dealers are already selected, or
     * for ad entries. Exceptions from the merge are logged, and the list keeps whatever state it
     * reached.
     */
    fun addAdAgencies() {
        try {
            val cachedAdAgencies = AskPriceAdAgencyCache.getCacheCarportAdAgency()
            if (null == cachedAdAgencies || cachedAdAgencies.isEmpty()) {
                return
            }
            // The limit is checked once before inserting, so several ads can push the selection
            // past 3.
            if (recommendSelectAgencyArray.size >= 3) {
                return
            }
            if (isFromAd()) {
                return
            }

            // Clearing here leaves only the ads, which the insert loop filters by area again.
            if (isFillDataRec && hasAdAgenciesInArea(cachedAdAgencies)) {
                //有广告且在广告投放范围内，清空所有其他车商
                recommendDates.clear()
                recommendSelectAgencyArray.clear()
            }
            for (agency in cachedAdAgencies) {
                insertRecommendAgency(agency)
            }
        } catch (e: Exception) {
            L.e(e)
        }
    }

    /**
     * Same area test as hasAdInCurrentCity, applied to the given list; null or no match gives
     * false.
     */
    fun hasAdAgenciesInArea(adAgencies: List<Agency>?): Boolean {
        var adCount = 0
        if (adAgencies != null) {
            for (i in adAgencies) {
                if (AgencyHelper.isAgencyInAdArea(i, extraConfig.latAndLonEntity?.province, extraConfig.latAndLonEntity?.city)) {
                    adCount++
                }
            }
        }
        return adCount > 0
    }


    /**
     * True at 5 or more selected; tab 0 means recommend and any other value means nearby.
     */
    fun isOverMaxSelectSize(tab: Int): Boolean {
        return if (tab == 0) {
            recommendSelectAgencyArray.size >= 5
        } else {
            nearbySelectAgencyArray.size >= 5
        }
    }


    /**
     * Comma-joins selected shopIds in insertion order, e.g. ["7","9"] gives "7,9". An empty
     * selection or a tab other than 0 or 1 gives "".
     */
    fun joinSelectedShopIds(tab: Int): String {
        val builder = StringBuilder()
        var index = 0
        when (tab) {
            0 -> {
                if (recommendSelectAgencyArray.isEmpty()) {
                    return ""
                }
                for (shopId in recommendSelectAgencyArray) {
                    if (index != 0) {
                        builder.append(",")
                    }
                    builder.append(shopId)
                    index++
                }
                return builder.toString()
            }
            1 -> {
                if (nearbySelectAgencyArray.isEmpty()) {
                    return ""
                }
                for (shopId in nearbySelectAgencyArray) {
                    if (index != 0) {
                        builder.append(",")
                    }
                    builder.append(shopId)
                    index++
                }
                return builder.toString()
            }
        }
        return ""
    }

    /**
     * shop_num is the size of recommendDates as a string, "0" when empty. Any exception from
     * tracking is logged and printed, never thrown.
     */
    fun trackSystemPoint(type: String) {
        try {
            MotorLogManager.track("S_00000000000139",
                    Pair.create("car_id", extraConfig.carId),
                    Pair.create("city", extraConfig.latAndLonEntity?.city ?: ""),
                    Pair.create("shop_num", if (recommendDates.isEmpty()) "0" else "" + recommendDates.size),
                    Pair.create("type", type))
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }
}
