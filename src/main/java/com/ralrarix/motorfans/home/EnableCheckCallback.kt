/*
 * Reports a location check result to the web page by calling bridge.checkLocationEnableCallback.
 * Success sends {"enable":1} and failure sends {"enable":0}; the error code and the cache are not
 * used. Both paths then call closeAutoCheckAndRemoveCallback on the interface's locationChecker,
 * which is skipped when that checker is null.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.util.LocationChecker

import org.json.JSONObject

class EnableCheckCallback(private val webInterface: AndroidWebInterface) : LocationChecker.CheckerCallback {
    override fun onFailed(errorCode: Int) {
        val json = JSONObject()
        json.put("enable", 0)
        webInterface.evaluateJavascript("javascript:bridge.checkLocationEnableCallback('$json')")
        webInterface.locationChecker?.closeAutoCheckAndRemoveCallback()
    }

    override fun onSuccess(cache: LocationCache) {
        val json = JSONObject()
        json.put("enable", 1)
        webInterface.evaluateJavascript("javascript:bridge.checkLocationEnableCallback('$json')")
        webInterface.locationChecker?.closeAutoCheckAndRemoveCallback()
    }
}
