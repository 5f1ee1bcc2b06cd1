/*
 * Requests one location fix, keeps its coordinates and region names on the instance, and can then
 * search for points of interest near that fix. getLocationNearbyList stores the success callback
 * first, and the location callback then starts searchNearbyPois, which reads that stored callback
 * when the asynchronous search replies. A failed fix calls only the failure callback, and no
 * search runs.
 */
package com.ralrarix.motorfans.modules.mine.address

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.fenrovio.amap.BDPoiParamFactory
import com.fenrovio.amap.BDPoiSearch
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener

class LocationManager{

    /**
     * Latitude and longitude of the last fix as decimal strings; both are null until a fix
     * arrives.
     */
    var lat:String? = null
    var log:String? = null
    var province = ""
    var city = ""
    var adCode = ""
    var successListener:((List<PoiInfo>)->Unit)? = null
    var failedListener:(()->Unit)? = null

    fun getLocationNearbyAddress(
        failedListener:(()->Unit),
        locationLister: (LocationCache) -> Unit
    ) {
        this.failedListener = failedListener
        com.ralrarix.motorfans.util.LocationManager.getInstance().getLocationOnce(object : MotorFanLocationListener() {
            override fun onLocationResult(mapLocation: LocationCache) {
                L.d("point", "SelectLocationActivity AMapLocation == $mapLocation")
                lat = mapLocation.latitude.toString() + ""
                log = mapLocation.longitude.toString() + ""
                // Spaces are removed from region names, and a missing name becomes an empty
                // string; adCode is filled from the district text.
                province = mapLocation.province?.replace(" ", "")?:""
                city = mapLocation.cityName?.replace(" ", "")?:""
                adCode = mapLocation.district?.replace(" ", "")?:""
                locationLister.invoke(mapLocation)
            }

            override fun onFailed(errorCode: Int) {
                failedListener.invoke()
            }
        })
    }

    /**
     * 获取当前位置附近地址列表
     */
    fun getLocationNearbyList(successListener: (List<PoiInfo>) -> Unit, failedListener: () -> Unit) {
        // Stored on the instance rather than passed along, because the search reply reads it
        // later.
        this.successListener = successListener
        getLocationNearbyAddress(failedListener) {
            searchNearbyPois(LatLng(it.latitude, it.longitude))
        }
    }

    /**
     * 搜索POI
     */
    fun searchNearbyPois(lng: LatLng) {
        BDPoiSearch.doSearchQuery(lng,BDPoiParamFactory.createNormal()
        ) {
            // A null or empty result list shows a toast instead of calling the listener.
            it?.takeIf { it.isNotEmpty() }?.let {res -> successListener?.invoke(res)
            }?: CenterToast.showToast("无搜索结果")
            // Cleared after every search reply, so each list request gets at most one result
            // callback.
            successListener = null
        }
    }


}
