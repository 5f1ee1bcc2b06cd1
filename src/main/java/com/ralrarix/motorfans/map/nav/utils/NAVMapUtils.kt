/*
 * Drives a Baidu MapView for navigation and keeps it in step with a lifecycle. On construction the
 * object registers itself as a lifecycle observer. Resume and pause are forwarded to the MapView
 * and start or stop the location client. Each fix from the client becomes a LocationCache that is
 * drawn as a single user marker, centred at a fixed zoom and passed to onGetLocationSuccess.
 * Destroy tears the map down and unregisters the observer. Callers can also draw a marker, move
 * the camera, switch the map type or feed the built-in my-location layer directly.
 */
package com.ralrarix.motorfans.map.nav.utils

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.zenderen.android.log.L
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.util.LocationChecker

class NAVMapUtils(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val mapView: MapView,
    val onGetLocationSuccess: ((LocationCache) -> Unit)
) : LifecycleEventObserver {

    private val logTag = "navMoto"

    /**
     * The client is created lazily, so the first ON_RESUME (or refreshUserLocation) builds it with
     * high accuracy, address, altitude and a 1000 ms scan span. Its notify listener routes every
     * callback into onLocationReceived.
     */
    private val locationClient: LocationClient by lazy {
        LocationClient(context).apply {
            val option = LocationClientOption()
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            option.setLocationNotify(true)
            //可选，设置发起定位请求的间隔，int类型，单位ms
            //如果设置为0，则代表单次定位，即仅定位一次，默认为0
            //如果设置非0，需设置1000ms以上才有效
            option.setScanSpan(1000)
            option.setNeedNewVersionRgc(true)
            option.setIsNeedAddress(true)
            //只有设置为true或不设置时，才可以使用LocationClient类中的getPoiList()方法获取到有效地值。此时SDK会根据定位结果返回当前位置周边的POI信息
            option.setIsNeedLocationPoiList(false)
            option.setIsNeedAltitude(true)
            option.setIsNeedLocationDescribe(false)
            option.setWifiCacheTimeOut(10000)
            setLocOption(option)
            registerNotifyLocationListener { location ->
                onLocationReceived(location)
            }
        }

    }

    private val locationChecker by lazy {
        LocationChecker(context, lifecycleOwner)
    }

    private val locationCheckerCallBack by lazy {
        object : LocationChecker.CheckerCallback {
            override fun onFailed(errorCode: Int) {
                /**
                 * 失败
                 */
            }

            override fun onSuccess(cache: LocationCache) {
                /**
                 * 获取到位置后关闭自动获取，并移除回调
                 */
                locationChecker.closeAutoCheckAndRemoveCallback()
            }

        }
    }

    private val zoomLevel = 17f

    /**
     * Holds the overlays drawn by addUserLocationMarker. It is emptied before each add, so at most
     * one user marker stays on the map.
     */
    private val overlayList: MutableList<Overlay> by lazy {
        mutableListOf<Overlay>()
    }

    /**
     * Adding the observer makes the lifecycle replay the events up to its current state. If the
     * owner is already resumed, onStateChanged runs ON_RESUME immediately and starts the location
     * client inside this constructor.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
        initMap()
    }

    private fun initMap() {
        val map = mapView.map
    }

    /**
     * A non-null fix keeps only latitude and longitude. It is drawn and centred by
     * addUserLocationMarker before the callback receives it. A null fix is only logged. In both
     * cases the client is stopped afterwards.
     */
    private fun onLocationReceived(location: BDLocation?) {
        location?.apply {
            val myLocation = LocationCache()
            myLocation.setLatitude(latitude)
            myLocation.setLongitude(longitude)
            addUserLocationMarker(myLocation)
            onGetLocationSuccess(myLocation)
            L.d(logTag, "location client：获取位置信息 $latitude; $longitude")
        } ?: kotlin.run {
            L.d(logTag, "location client：获取位置信息失败")
        }
        // Stopping here means each start yields one delivered fix even though the scan span is
        // 1000 ms. A new fix needs another start, from ON_RESUME or refreshUserLocation.
        locationClient.stop()
    }

    /**
     * Removes the previous marker overlays before adding the new one, then recentres. Calling it
     * twice in a row leaves exactly one marker at the latest position.
     */
    fun addUserLocationMarker(locationCache: LocationCache) {
        val map = mapView.map
        map.removeOverLays(overlayList)
        overlayList.clear()
        val markerView = BitmapDescriptorFactory.fromResource(R.drawable.ic_nav_user_location_moto)
        val overlay = map.addOverlay(
            MarkerOptions().position(
                locationCache.getLatLng()
            ).icon(markerView)
        )
        overlayList.add(overlay)
        moveMapToLocation(locationCache)
    }

    /**
     * The centre is always set without animation. Only the zoom to 17 is animated when animation
     * is true. For example, moveMapToLocation(cache, true) jumps to the point and then animates
     * the zoom.
     */
    fun moveMapToLocation(locationCache: LocationCache, animation: Boolean = false) {
        val map = mapView.map
        map.setMapStatus(
            MapStatusUpdateFactory.newLatLng(
                locationCache.getLatLng()
            )
        )
        val update = MapStatusUpdateFactory.zoomTo(zoomLevel)
        if (animation) {
            map.animateMapStatus(update)
        } else {
            map.setMapStatus(
                update
            )
        }

    }

    /**
     * The flag only picks between two mapType values; nothing else on the map changes.
     */
    fun setSatelliteMode(boolean: Boolean) {
        val map = mapView.map
        if (boolean) {
            map.mapType = 3
        } else {
            map.mapType = 1
        }

    }

    /**
     * Uses the map's built-in my-location layer, not an overlay, with a custom icon and NORMAL
     * mode. Radius becomes the accuracy circle and direction the heading. This path leaves
     * overlayList untouched, so an earlier marker from addUserLocationMarker remains.
     */
    fun updateMyLocation(locationCache: LocationCache) {
        val markerView = BitmapDescriptorFactory.fromResource(R.drawable.ic_nav_user_location_moto)
        val configuration = MyLocationConfiguration.Builder(
            MyLocationConfiguration.LocationMode.NORMAL,
            false
        ).setCustomMarker(markerView).build()
        val build = MyLocationData.Builder()
            .accuracy(locationCache.getRadius().toFloat())
            .direction(locationCache.getDirection())
            .latitude(locationCache.getLatitude())
            .longitude(locationCache.getLongitude()).build()
        val map = mapView.map
        map.setMyLocationConfiguration(configuration)
        //设置定位数据
        map.setMyLocationData(build)
        moveMapToLocation(locationCache)
    }

    /**
     * Runs on ON_DESTROY. It stops the checker, disables the my-location layer and destroys the
     * MapView. Removing the observer last prevents further events from reaching a destroyed map.
     */
    private fun destroy() {
        locationChecker.closeAutoCheckAndRemoveCallback()
        val map = mapView.map
        map.isMyLocationEnabled = false
        mapView.onDestroy()
        lifecycleOwner.lifecycle.removeObserver(this);
    }

    /**
     * ON_PAUSE and ON_RESUME pair mapView.onPause/onResume with stopping and starting the client.
     * Other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                destroy()
            }
            Lifecycle.Event.ON_PAUSE -> {
                mapView.onPause()
                locationClient.stop()
            }
            Lifecycle.Event.ON_RESUME -> {
                mapView.onResume()
                locationClient.start()
                L.d(logTag, "navMapUtils onResume")
            }
            else -> {

            }
        }
    }

    /**
     * Stop followed by start makes the client request a fresh fix even if it is still running. The
     * result arrives through onLocationReceived.
     */
    fun refreshUserLocation(){
        locationClient.stop()
        locationClient.start()
    }
}
