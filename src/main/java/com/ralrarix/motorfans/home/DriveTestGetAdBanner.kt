/*
 * Web-page bridge call that fetches drive-test ad banners. On the main thread it parses the
 * argument and passes it with the host activity to WebDriveTestManager, then hands the result back
 * to the page as JSON through bridge.drivetest_getAdBannerCallback.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.home.web.WebBannerListResultDto
import com.ralrarix.motorfans.home.web.WebDriveTestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun AndroidWebInterface.driveTestGetAdBanner(jsonStr: String) {
    withContext(Dispatchers.Main) {
        // Malformed input makes JSONObject throw before any request starts.
        val json = JSONObject(jsonStr)
        val activity = this@driveTestGetAdBanner.webBase.getAppCompatActivity()
        // Without an activity no request is made and the page never gets its callback.
        if (null != activity) {
            WebDriveTestManager.requestDriveBanner(
                activity, json,
                object : WebDriveTestManager.DriveBannerCallBack {

                    override fun callBack(dto: WebBannerListResultDto) {
                        val json = GsonUtil.toJson(dto)
                        this@driveTestGetAdBanner.evaluateJavascript("javascript:bridge.drivetest_getAdBannerCallback('$json')")

                    }
                }
            )
        }
    }
}
