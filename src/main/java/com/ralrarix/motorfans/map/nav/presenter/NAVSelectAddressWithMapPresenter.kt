/*
 * Lets the user pick an address either by panning a Baidu map or by typing a keyword, then hands
 * the chosen entry back to another screen. When a map move finishes, the new centre is stored and
 * a reverse geocode is run around it. Typed text is throttled and sent to suggestion search around
 * the same centre. Both result listeners turn hits into NAVAddressItemVO.Impl rows and add them to
 * one list shown by the view. Each row's distance is measured from the cached user location.
 * Clicking a row marks it selected and pans the map; getSelectAddress posts the selected row on
 * EventBus and closes the screen.
 */
package com.ralrarix.motorfans.map.nav.presenter

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.baidu.mapapi.utils.DistanceUtil
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.map.nav.NAVSelectAddressWithMapSuccessEvent
import com.ralrarix.motorfans.map.nav.constract.NAVSelectAddressWithMapContract
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemClickListener
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO
import com.ralrarix.motorfans.map.nav.vovh.NAVMapPoiAddressItemVHCreator
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * onCreated must run before the list is used, because it registers the row type and binds the data
 * set. onDestroy releases both search clients and drops any pending throttled search.
 */
class NAVSelectAddressWithMapPresenter(view: NAVSelectAddressWithMapContract.View) :
    BasePresenter<NAVSelectAddressWithMapContract.View>(view),
    NAVSelectAddressWithMapContract.Presenter {

    private val logTag = "navMoto"

    /**
     * This wrapper is what the view shows. setupDataSet attaches addressDataSet to it as a sub
     * data set, so rows are added to addressDataSet while transactions, clearing and change
     * notifications go through this wrapper.
     */
    private val dataset = lazy { PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) }

    private val addressDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy { Pandora.real<DataSet.Data>() }

    val locationChecker: LocationChecker by lazy {
        LocationChecker(view.attachedContext, view.obtainLifecycleOwner())
    }

    /**
     * Only the finish callback does work, so a drag runs one search when the map settles rather
     * than one per frame. A null status is ignored.
     */
    private val mapStatusChangeListener = lazy {
        object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(p0: MapStatus?) /*移图前调用一次*/ {
            }

            override fun onMapStatusChangeStart(p0: MapStatus?, p1: Int) {
            }

            override fun onMapStatusChange(p0: MapStatus?) {
            }

            override fun onMapStatusChangeFinish(p0: MapStatus?) /*移图完成调用*/ {
                if (p0 != null) {
                    processMapStatusChangeFinishAction(p0.target)
                }
            }
        }
    }

    /**
     * Both outcomes end in startMapListening, so a failed first fix still binds the map listener.
     * On success the centre is read from LocationManager's cache rather than from the cache
     * argument, which is only logged.
     */
    private val locationCheckerCallback = lazy {
        object : LocationChecker.CheckerCallback {
            override fun onSuccess(cache: LocationCache) {
                mapCenter = LatLng(
                    LocationManager.getInstance().locationCache.latitude,
                    LocationManager.getInstance().locationCache.longitude
                )
                L.d(logTag, "第一次获取定位成功回调 " + cache.latitude + "; " + cache.longitude)
                startMapListening()
            }

            override fun onFailed(errorCode: Int) {
                L.d(logTag, "第一次获取定位失败回调 >> failed.")
                startMapListening()
            }
        }
    }

    /**
     * Null results are dropped; others go to addSuggestionResults.
     */
    private val suggestionSearch = lazy {
        val suggestionSearch = SuggestionSearch.newInstance()
        suggestionSearch.setOnGetSuggestionResultListener {
            if (null == it) return@setOnGetSuggestionResultListener
            addSuggestionResults(it)
        }
        suggestionSearch
    }

    private val geoCoderResultListener = lazy {
        object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(p0: GeoCodeResult?) {
                L.d(logTag, "geo 0")
            }

            /**
             * When skipGeoResult is false, this result is swallowed and the flag reset to true, so
             * one result is skipped per row click. Otherwise the result's own address becomes a
             * "[选中位置]" row with zero distance and an empty uid and keyword. That row is placed
             * before the nearby POIs, but only if showUserLocation is true.
             */
            override fun onGetReverseGeoCodeResult(p0: ReverseGeoCodeResult?) {
                L.d(logTag, "geo 1")
                if (!skipGeoResult) {
                    skipGeoResult = true
                    return
                }

                //map
                val selectVo: NAVAddressItemVO.Impl? =
                    if (null != p0 && !p0.address.isNullOrEmpty()) {
                        NAVAddressItemVO.Impl(
                            "[选中位置]", p0.address, p0.location.latitude, p0.location.longitude,
                            0.0, "", "",
                            p0.addressDetail.city, p0.addressDetail.province ?: ""
                        )

                    } else null


                addPoiResults(selectVo, p0?.poiList)
            }
        }
    }

    private val geoCoder = lazy {
        val geoCoder = GeoCoder.newInstance()
        geoCoder.setOnGetGeoCodeResultListener(geoCoderResultListener.value)
        geoCoder
    }

    /**
     * Ensures the map listener is bound only once. The first binding can come from onCreated, from
     * the checker callback, or from a failed check.
     */
    private var mapListenerBound = false

    //search type
    private var searchByMap: Boolean = false

    /**
     * Time in milliseconds of the last search that actually ran; onInputAddressChanged uses it to
     * throttle typing.
     */
    private var lastSearchTime = 0L

    /**
     * Main-looper handler for delayed retries. All its messages are removed on each text change
     * that runs a search and in onDestroy.
     */
    private val searchHandler = Handler(Looper.getMainLooper())

    private var keyword: String = ""

    /**
     * Starts from the cached location at construction time, then is set by location callbacks and
     * by every finished map move. Both request methods do nothing while it is null.
     */
    var mapCenter: LatLng? = LocationManager.getInstance()
            .locationCache
            .let { LatLng(it.latitude, it.longitude) }

    //结果列表是否展示用户当前位置
    var showUserLocation: Boolean = true

    // 为 false 时跳过下一次逆地理结果
    var skipGeoResult:Boolean = true

    private val addressTextWatcher = lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int,
                                           count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is ignored rather than treated as empty text.
                onInputAddressChanged(s?.toString() ?: return)
            }

        }
    }

    /**
     * With a known location, the map listener is bound and the first search starts immediately.
     * Without one, the view's checkLocation flag decides whether a location check runs first or
     * the map is bound right away.
     */
    override fun onCreated(currentLocation: LocationCache?) {

        showUserLocation = view.obtainShowUserLocationInResult()

        if (currentLocation == null) {
            if (view.checkLocation) {
                locationChecker.startCheckThenAuto(locationCheckerCallback.value)
            } else {
                startMapListening()
            }
        } else {
            view.mapCheckLocation(currentLocation)
            handleLocation(currentLocation)
        }

        view.bindTextChanged(addressTextWatcher.value)

        setupDataSet()
    }

    override fun onDestroy() {
        geoCoder.value.destroy()
        suggestionSearch.value.destroy()
        locationChecker.closeAutoCheckAndRemoveCallback()
        // Removing pending messages stops a queued typing retry from searching after the screen is
        // gone.
        searchHandler.removeCallbacksAndMessages(null)
        super.onDestroy()

    }

    /**
     * Clearing keyword means the POI rows carry an empty keyword, and searchByMap routes the
     * refresh to reverse geocoding. Example: panning to a new point sets mapCenter to that point,
     * clears the list and requests POIs within a 1000 radius of it.
     */
    override fun processMapStatusChangeFinishAction(targetPoi: LatLng) {
        L.d(logTag, "地图状态改变结束回调")
        //从地图移动加载数据
        keyword = ""
        searchByMap = true
        mapCenter = targetPoi
        processRefreshOrLoadMoreAction(true)
    }

    //**************************************************************


    private fun startMapListening() {
        // Stops the location checker so later fixes do not call back here. Once the map listener
        // is already bound, this method only passes the cached location to the view and starts no
        // search.
        locationChecker.closeAutoCheckAndRemoveCallback()

        val currentLocation = LocationManager.getInstance().locationCache
        view.mapCheckLocation(currentLocation)
        // 绑定地图监听.
        if (!mapListenerBound) {
            mapListenerBound = true
            if (null != mapCenter) {
                // Runs the first search at the starting centre, because the map listener only
                // reports later moves.
                processMapStatusChangeFinishAction(mapCenter!!)
            }
            view.bindMapChangeStatusListener(mapStatusChangeListener.value)
            L.d(logTag, ">> 绑定地图移动回调listener")
        }
    }

    /**
     * Does the same first-time setup as startMapListening, but uses the location supplied by the
     * caller and has no checker to close.
     */
    private fun handleLocation(cache: LocationCache) {
        this.mapCenter = LatLng(cache.latitude, cache.longitude)
        L.d(logTag, "第一次获取定位成功回调 " + cache.latitude + "; " + cache.longitude)

        if (!mapListenerBound) {
            mapListenerBound = true
            processMapStatusChangeFinishAction(mapCenter!!)
            view.bindMapChangeStatusListener(mapStatusChangeListener.value)
        }
    }

    private fun setupDataSet() {
        dataset.value.registerDVRelation(
            NAVAddressItemVO.Impl::class.java,
            NAVMapPoiAddressItemVHCreator(object : NAVAddressItemClickListener {
                // Marks as selected only the row whose navId matches the clicked one, then pans
                // the map to the clicked coordinates. Setting skipGeoResult to false means the
                // next reverse geocode answer is not added to the list.
                override fun onItemClick(vo: NAVAddressItemVO) {
                    dataset.value.dataSet.forEach {
                        (it as? NAVAddressItemVO.Impl)?.let { data ->
                            data.setSelectStatus(data.getNavId() == vo.toData().navId)

                            view.selectAddressNotify(true)

                            //跟百度地图交互了（选中了位置），请求逆地理之前的第一个包
                            skipGeoResult = false

                            //关闭键盘
                            view.hideKeyBoard()

                            //移图
                            view.mapView?.map?.setMapStatus(
                                    MapStatusUpdateFactory.newLatLng(LatLng(vo.getLat(), vo.getLon()))
                            )
                        }
                    }

                    dataset.value.notifyChanged()
                }

            })
        )

        // The sub set is attached before binding, so rows added to it later appear through the
        // wrapper the view holds.
        dataset.value.addSub(addressDataSet.value)
        view.bindDataSet(dataset.value)
    }
    //**************************************************************


    /**
     * 将列表中选中的地址作为结果
     */
    override fun getSelectAddress() {
        // Picks the first row whose select status is true; if nothing is selected, the call does
        // nothing.
        val selecItem = dataset.value
            .dataSet
            .filterIsInstance<NAVAddressItemVO.Impl>()
            .firstOrNull { it.getSelectStatus() == true }

        if (null != selecItem) {
            processOnAddressItemClickAction(selecItem)
        }
    }

    /**
     * Builds the result event with the view's result type, posts it on the default EventBus, then
     * finishes the screen; it does not check whether vo is the selected row.
     */
    fun processOnAddressItemClickAction(vo: NAVAddressItemVO) {
        // 发送选择结果，同时返回上一个页面.
        val successEvent = NAVSelectAddressWithMapSuccessEvent(vo)
        successEvent.resultType = view.obtainShowUserTypeInResult()

        EventBus.getDefault().post(successEvent)
        view.finishActivity()
    }

    /**
     * A refresh empties the list and tells the view nothing is selected before sending the new
     * request. Results arrive later through the geocoder or suggestion listener. Only the refresh
     * path clears, so a call with false leaves the current rows in place.
     */
    override fun processRefreshOrLoadMoreAction(isRefresh: Boolean) {
        if (isRefresh) {
            dataset.value.clearAllData()
            dataset.value.notifyChanged()

            view.selectAddressNotify(false)
        }
        if (searchByMap) {
            requestReverseGeoCode()
        } else {
            requestSuggestion2()
        }
    }

    /**
     * Restarts the location check. Its callback updates mapCenter, but because the map listener is
     * already bound, no search is started.
     */
    override fun processUserLocationAction() {
        locationChecker
            .startCheckThenAuto(locationCheckerCallback.value)
    }

    /**
     * Asks for up to 20 POIs within radius 1000 of mapCenter; the answer comes back in
     * geoCoderResultListener.
     */
    private fun requestReverseGeoCode() {
        if (mapCenter != null) {
            val option = ReverseGeoCodeOption()
            option.location(LatLng(mapCenter!!.latitude, mapCenter!!.longitude)).newVersion(1)
            option.radius(1000)
            option.pageSize(20)
            geoCoder.value.reverseGeoCode(option)
        }
    }

    private fun requestSuggestion2() {
        if (mapCenter != null) {
            val option = SuggestionSearchOption()
            // The city comes from the cached user location, while the location hint is the map
            // centre, so the two can differ after panning.
            option.city(LocationManager.getInstance().locationCache.cityName)
            option.keyword(keyword)
            option.location(LatLng(mapCenter!!.latitude, mapCenter!!.longitude))
            suggestionSearch.value.requestSuggestion(option)
        }
    }

    /**
     * Does not clear the list itself; it relies on the refresh that ran before the request. POIs
     * with no name or location are skipped. Distance is measured from the cached user location,
     * not the map centre, so after panning away a POI next to the centre can still show a large
     * distance.
     */
    private fun addPoiResults(selectVo: NAVAddressItemVO.Impl?, poiList: List<PoiInfo>?) {
        view.selectAddressNotify(false)
        dataset.value.startTransaction()
        if (null != selectVo && showUserLocation) {
            addressDataSet.value.add(selectVo)
        }
        if (null != poiList) {
            for (poi in poiList) {
                if (poi.name.isNullOrEmpty() || poi.location == null) continue
                val latitude = poi.location.latitude
                val longitude = poi.location.longitude

                val distance = DistanceUtil.getDistance(
                    LatLng(
                        LocationManager.getInstance().locationCache.latitude,
                        LocationManager.getInstance().locationCache.longitude
                    ),
                    LatLng(latitude, longitude)
                )
                val item =
                    NAVAddressItemVO.Impl(poi.name, poi.address, latitude, longitude, distance,
                        poi.uid, keyword, poi.city, poi.province ?: ""
                    )
                addressDataSet.value.add(item)
            }
        }
        dataset.value.endTransactionSilently()
        dataset.value.notifyChanged()
    }

    private fun addSuggestionResults(suggestions: SuggestionResult) {
        // Null or empty suggestions leave the list as it is. Otherwise the list is cleared inside
        // the transaction and refilled, with province always empty.
        if (null != suggestions.allSuggestions && suggestions.allSuggestions.size > 0) {
            dataset.value.startTransaction()
            dataset.value.clearAllData()
            for (suggestion in suggestions.allSuggestions) {
                if (suggestion.key.isNullOrEmpty() || suggestion.pt == null) continue
                val latLng = suggestion.pt

                val distance: Double = DistanceUtil.getDistance(
                    LatLng(
                        LocationManager.getInstance().locationCache.latitude,
                        LocationManager.getInstance().locationCache.longitude
                    ),
                    LatLng(latLng.latitude, latLng.longitude)
                )
                val item = NAVAddressItemVO.Impl(
                    suggestion.key, suggestion.address, latLng.latitude, latLng.longitude,
                    distance, suggestion.uid, keyword, suggestion.city, ""
                )

                addressDataSet.value.add(item)
            }
            // All additions are batched and announced once, with notifyChanged after the
            // transaction ends.
            dataset.value.endTransactionSilently()
            dataset.value.notifyChanged()
        }
    }

    /**
     * Example: typing at 0 ms searches at once. A change at 100 ms is queued for 400 ms. At 400
     * ms, 400 ms have passed since the last search, so it runs.
     */
    private fun onInputAddressChanged(s: String) {
        // A change within 300 ms of the last search is retried 300 ms later. Only the latest
        // retry is kept, so the final text is always searched.
        if (System.currentTimeMillis() - lastSearchTime < 300) {
            searchHandler.removeCallbacksAndMessages(null)
            searchHandler.postDelayed({ onInputAddressChanged(s) }, 300)
            L.d(logTag, ">> search return")
            return
        }
        searchHandler.removeCallbacksAndMessages(null)
        this.lastSearchTime = System.currentTimeMillis()

        keyword = s
        // Empty text still refreshes and clears the list, but keeps the current searchByMap. It
        // therefore repeats the last kind of search with an empty keyword.
        if (s.isEmpty()) {
            processRefreshOrLoadMoreAction(true)
            return
        }

        searchByMap = false
        processRefreshOrLoadMoreAction(true)
    }


}
