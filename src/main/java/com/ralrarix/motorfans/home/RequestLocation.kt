/*
 * Asks for GPS and location permission on the main thread, then reports a location to the web page
 * through bridge.getLocationCallback. There are three outcomes: the GPS and permission check
 * fails, the later permission or location request fails, or a real location arrives. The two
 * failure paths send the default city's province, city and coordinates, with code -1 or the
 * listener's failure code. The success path sends code 0 with every field taken from the
 * LocationCache. Each path builds and sends its JSLocation inside its own try block, so an
 * exception is logged and the page gets no callback.
 */
package com.ralrarix.motorfans.home

import android.content.Context
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.utils.LOCATION_PERMISSIONS_TIMESTAMP
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.h5.bean.JSLocation
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.ralrarix.motorfans.util.callback.MotorFanLocationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 定位权限
 */
internal suspend fun AndroidWebInterface.requestLocation(context: Context) {
    // The check and the callbacks it creates run on the main dispatcher, and evaluateJavascript is
    // called from inside those callbacks.
    withContext(Dispatchers.Main) {
        Check.checkGpsAndPermissionOpen(context, "请打开GPS定位服务, 并设置最高GPS精确度", object : Check.IGpsLocationCheckResult {
            override fun onFailure() {
                try {
                    // Code -1 marks that the GPS and permission check failed. This keeps it apart
                    // from 0, which means a real location, and from the codes passed to onFailed.
                    val defaultCityInfo: LatAndLonEntity = LatAndLonEntity.getDefaultCityInfo()
                    val jsLocation = JSLocation(
                            -1,
                            defaultCityInfo.lon,
                            defaultCityInfo.lat,
                            "",
                            defaultCityInfo.province,
                            defaultCityInfo.city,
                            "",
                            ""
                    )
                    // The string template calls jsLocation's toString and wraps the result in
                    // single quotes, so the page receives it as one string argument.
                    evaluateJavascript("javascript:bridge.getLocationCallback('$jsLocation')")
                } catch (e: Exception) {
                    // An exception here is only logged, so the page's callback is not invoked for
                    // this request.
                    L.e(e)
                    e.printStackTrace()
                }
            }

            override fun onSuccess() {
                // The second stage ends in either onFailed with a code or onLocationResult with a
                // LocationCache. LOCATION_PERMISSIONS_TIMESTAMP is the key handed to
                // PermissionsTimeStampManager.
                PermissionsTimeStampManager.checkLocationPermissionShow(context, object : MotorFanLocationListener() {
                    override fun onFailed(pCode: Int) {
                        // Calls super first so the base listener still handles the failure before
                        // the page is told.
                        super.onFailed(pCode)
                        try {
                            val defaultCityInfo: LatAndLonEntity = LatAndLonEntity.getDefaultCityInfo()
                            // Passes pCode through unchanged, so the page can tell this failure
                            // apart from the -1 sent when the GPS check fails.
                            val jsLocation = JSLocation(
                                    pCode,
                                    defaultCityInfo.lon,
                                    defaultCityInfo.lat,
                                    "",
                                    defaultCityInfo.province,
                                    defaultCityInfo.city,
                                    "",
                                    ""
                            )
                            evaluateJavascript("javascript:bridge.getLocationCallback('" +
                                    jsLocation + "')")
                        } catch (e: Exception) {
                            L.e(e)
                            e.printStackTrace()
                        }
                    }

                    override fun onLocationResult(mapLocation: LocationCache) {
                        try {
                            // Code 0 marks a real location. Country, district and address are
                            // filled here, but the fallback paths send them as empty strings.
                            val jsLocation = JSLocation(
                                    0,
                                    mapLocation.getLongitude(),
                                    mapLocation.getLatitude(),
                                    mapLocation.country,
                                    mapLocation.getProvince(),
                                    mapLocation.getCityName(),
                                    mapLocation.getDistrict(),
                                    mapLocation.getAddress()
                            )
                            evaluateJavascript("javascript:bridge.getLocationCallback('" + jsLocation + "')")
                        } catch (e: Exception) {
                            L.e(e)
                            e.printStackTrace()
                        }
                    }
                }, null, true, LOCATION_PERMISSIONS_TIMESTAMP)
            }
        })
    }

}
