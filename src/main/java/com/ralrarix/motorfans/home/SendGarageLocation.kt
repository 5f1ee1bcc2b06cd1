/*
 * Sends a location to the page's garage callback. The latitude and longitude come from the
 * LocationManager cache, while the province and city come from the carport business location. Code
 * is always 0.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.log.L
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.home.near.NearLocationPO
import com.ralrarix.motorfans.util.LocationManager
import org.json.JSONObject

/**
 * 发送车位的定位
 */
internal fun AndroidWebInterface.sendGarageLocation(){
    // The carport entry only provides the province and city names, not the coordinates.
    val jsLocation : NearLocationPO = BusinessLocationManager.SingleHolder.getInstance().carportBusiness
    try {
        val jsonObject = JSONObject()
        jsonObject.put("code", 0)
        jsonObject.put("lat", LocationManager.getInstance().locationCache.getLatitude())
        jsonObject.put("lon", LocationManager.getInstance().locationCache.getLongitude())
        jsonObject.put("provinceName", jsLocation.getProvinceName())
        jsonObject.put("cityName", jsLocation.getCityName())
        // District and address are always empty strings, and positionFlag is the string "1".
        jsonObject.put("district", "")
        jsonObject.put("address", "")
        jsonObject.put("positionFlag", "1")
        evaluateJavascript("javascript:bridge.getGarageLocationCallback('$jsonObject')");
    } catch (e: Exception) {
        L.e(e)
        e.printStackTrace()
    }

}
