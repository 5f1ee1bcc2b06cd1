/*
 * Drives a paged list of agencies for a view. getAgencyList builds the request parameters; when
 * the nearby sort is chosen before location is granted, it runs the location checker instead, and
 * that checker's success callback reads the cached location and hands coordinates back to the
 * view. queryAgencyList fetches the current page and advances page while more remain. After the
 * last page, requestRecommend reuses the same parameter map for one recommendation batch. page,
 * requestParams, locationGranted and cityName persist across these calls, and page only returns to
 * 1 through cleanPage.
 */
package com.ralrarix.motorfans.modules.usedmotor.agence

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.PagerBean
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import java.util.HashMap

class HighQualityAgencyListPresenter(v: View):
    BasePresenter<View>(v), Presenter {


    /**
     * Rebuilt on each getAgencyList call; requestRecommend later mutates this same map,
     * overwriting page and limit.
     */
    private var requestParams: HashMap<String, String>? = null
    /**
     * Set only by the location checker callback; once true, the nearby sort goes straight to
     * queryAgencyList instead of checking again.
     */
    private var locationGranted: Boolean = false
    private val nearbySortType = "距离最近"
    /**
     * City from the last cached location read in loadUserLocation; requestRecommend compares the
     * requested city with it.
     */
    private var cityName:String=""

    val locationChecker: LocationChecker by lazy {
        LocationChecker(view.attachedContext, view.obtainLifecycleOwner())
    }

    /**
     * 1-based page index sent with each list request; incremented only when the server reports
     * another page.
     */
    var page = 1

    private val locationCheckerCallback: Lazy<LocationChecker.CheckerCallback> = lazy {
        object : LocationChecker.CheckerCallback {
            override fun onSuccess(cache: LocationCache) {
                locationGranted = true
                view.dismissLoadingDialog()
                getLocation()
            }

            /**
             * Leaving locationGranted false means a later nearby-sort request runs the checker
             * again.
             */
            override fun onFailed(errCode: Int) {
                locationGranted = false
                view.dismissLoadingDialog()
                view.dismissStateView()
                view.showLocationPermissionErrorState()
            }
        }
    }

    /**
     * getAgencyList sends whatever page currently holds, so this reset is what makes a request
     * start again from the first page.
     */
    fun cleanPage(){
        view?.loadMoreSupport()?.reset()
        page = 1
    }

    ///////////////////////////////////////////////////////////////////////////
    // P层的接口 interface
    ///////////////////////////////////////////////////////////////////////////

    override fun processOpenLocationPermissionAction() {
        locationChecker.errorJump("获取位置信息可以为您找到附近的商家，请开启定位服务与权限（设置-应用-摩托范-权限）")
    }

    override fun getAgencyList(lat: String, lon: String, sortType: String,
                               cityName: String, provinceName: String) {

        requestParams = HashMap()

        requestParams?.set("page", page.toString())
        requestParams?.set("limit", "20")
        // The nearby sort sends an empty sortType; any other label sends "1".
        requestParams?.set("sortType", if (sortType == nearbySortType) "" else "1")
        requestParams?.set("cityName", cityName)
        requestParams?.set("provinceName", provinceName)

        // In this branch no list request is sent; the built requestParams wait for a later
        // getAgencyList call.
        if (sortType == nearbySortType && !locationGranted) {
            view.showLoadingDialog()
            locationChecker.startCheckThenAuto(locationCheckerCallback.value)
        } else {
            // Coordinates are attached only when GPS and permission are available, so the other
            // sorts still work without location.
            if (LocationChecker.hasGPSAndLocationPermission(view.attachedContext)) {
                requestParams?.set("selfLat", lat)
                requestParams?.set("selfLon", lon)
            }
            queryAgencyList()
        }

    }

    fun getLocation() {
        view.showLoadingView()
        loadUserLocation()
    }

    private fun loadUserLocation() {
        val locationCache = LocationManager.getInstance().locationCache
        cityName = locationCache.cityName?:""
        // A non-positive latitude or longitude is treated as missing, e.g. a cached latitude of
        // 0.0 makes the configured default location be used.
        if (locationCache.latitude <= 0 || locationCache.longitude <= 0) {
            view.onUserLocation(IConfigsHolder.sConfigs.defaultLocation.lat, IConfigsHolder.sConfigs.defaultLocation.lon)
        } else {
            view.onUserLocation(locationCache.latitude.toString(), locationCache.longitude.toString())
        }
    }

    override fun onDestroy() {
        locationChecker.closeAutoCheckAndRemoveCallback()
        super.onDestroy()
    }

    private fun queryAgencyList() {
        // Stops any pending automatic location check so its callback cannot fire after the list
        // request starts.
        locationChecker.closeAutoCheckAndRemoveCallback()
        if (page == 1) {
            view?.showLoadingView()
        }
        val disposable = UsedMotorApi
                .Factory.getApi()
                .fetchAgencyList(requestParams)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<PagerBean<Agency>>() {

                    // Example: page 1 returns with hasNext true, so page becomes 2 for the next
                    // load-more; with hasNext false the recommendation request follows instead.
                    override fun haveNextPage(hasNext: Boolean) {
                        if (hasNext) {
                            view?.loadMoreSupport()?.endLoadMore()
                            page++
                        } else {
                            requestRecommend()
                        }
                    }

                    override fun onSuccess(data: PagerBean<Agency>?) {
                        view?.dismissStateView()
                        view?.apply {
                            displayAgencyList(page, data?.list)
                        }
                        super.onSuccess(data)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissStateView()
                        // A first-page failure shows a full error view with retry and closes
                        // load-more; on later pages the footer retries the same page, since page
                        // was not advanced.
                        if (page == 1) {
                            view?.showErrorView { queryAgencyList() }
                            view.loadMoreSupport().endLoadMore()
                            view.loadMoreSupport().setNoMore()
                        } else {
                            view.loadMoreSupport().showError { queryAgencyList() }
                        }
                    }
                })
        disposable?.apply { addDisposable(this) }
    }

    fun requestRecommend(){
        requestParams?.apply {
            val cityName = this["cityName"] ?:""
            val provinceName: String = this["provinceName"] ?: ""
            // No recommendation is requested when the city is blank, ends with 省, or the province
            // is blank; the footer just shows no more.
            if ((cityName.isBlank() || cityName.endsWith("省")) || provinceName.isBlank()){
                view?.loadMoreSupport()?.setNoMore()
                return
            }
            set("page", 1.toString())
            set("limit", "50")
            // When the requested city differs from the cached location's city, the coordinates are
            // blanked before the recommendation request.
            if (cityName != this@HighQualityAgencyListPresenter.cityName){
                set("selfLat", "")
                set("selfLon", "")
            }
            // Captured before the asynchronous call so the results are labelled with the city that
            // was requested.
            val requestCityName = cityName
            val disposable = UsedMotorApi.Factory
                .getApi()
                .getQualityAgencyRecommend(this)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object :PaginationRetrofitSubscriber5<PagerBean<Agency>>(){
                    // Left empty: recommendations arrive as a single batch, so no page is
                    // advanced.
                    override fun haveNextPage(hasNext: Boolean) {

                    }

                    // Returns true for every error key.
                    override fun needInterceptFailureMsg(errKey: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.loadMoreSupport()?.setNoMore()
                    }

                    // Only a non-empty list is displayed, and whether or not anything is
                    // displayed, the footer ends with no more.
                    override fun onSuccess(data: PagerBean<Agency>?) {
                        super.onSuccess(data)
                        data?.list?.apply {
                            takeIf { isNotEmpty() }
                                    ?.let {
                                        view?.displayRecommend(requestCityName,it)
                                    }
                        }
                        view?.loadMoreSupport()?.setNoMore()
                    }
                })
            disposable?.apply { addDisposable(this) }
        }
    }
}
