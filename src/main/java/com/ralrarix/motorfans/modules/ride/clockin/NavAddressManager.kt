/*
 * Turns a latitude/longitude into address details through the Baidu map SDK's reverse geocoding
 * and passes the result to the listener. The GeoCoder is created on first use and bound once to a
 * single lazily built result listener. Results arrive asynchronously. Set listener before they
 * come in, or they are dropped with only a log line. Forward geocoding results are only logged.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.zenderen.android.log.L

class NavAddressManager {
    var listener: ((geoCodeResult: ReverseGeoCodeResult?)->Unit)? = null
    var tag = "NavAddressManager"
    fun getAddressDetail(lat: Double, lng: Double) {
        // 根据经纬度获取详细的地址信息
        val option = ReverseGeoCodeOption()
        option.location(LatLng(lat, lng))
        option.newVersion(1)
        option.radius(1000)
        option.pageSize(20)
        // The first call creates the GeoCoder; later calls reuse the same instance.
        getGeoCoder().reverseGeoCode(option)
    }

    private val geoCoderLazy = lazy {
        val geoCoder: GeoCoder = GeoCoder.newInstance()
        geoCoder.setOnGetGeoCodeResultListener(getGeoCodeResultListener())
        geoCoder
    }

    /**
     * Every call returns the same lazily created GeoCoder, whose callback is bound only once.
     */
    fun getGeoCoder(): GeoCoder = geoCoderLazy.value

    private val geoCodeResultListenerLazy = lazy {
        object : OnGetGeoCoderResultListener {
            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
                L.d(tag, "geo 1")

                // The listener is read when the result arrives, so replacing it later redirects
                // results, and a null result is passed through as null.
                listener?.invoke(reverseGeoCodeResult)
            }

            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
                L.d(tag, "geo 0")
            }
        }
    }

    fun getGeoCodeResultListener(): OnGetGeoCoderResultListener = geoCodeResultListenerLazy.value

}
