/*
 * Web-page bridge call that runs the drive-test slide verification. On the main thread it parses
 * the argument, builds a WebVerifySlideHandler with the activity and JSON, and starts it. The
 * verify result returns to the page as JSON through bridge.drivertest_verification_codeCallback.
 */
package com.ralrarix.motorfans.home

import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.home.web.DriveListResultDto
import com.ralrarix.motorfans.home.web.WebDriveTestManager
import com.ralrarix.motorfans.home.web.WebVerifyResultDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun AndroidWebInterface.driveTestVerificationCode(jsonStr: String) {
    withContext(Dispatchers.Main) {
        val json = JSONObject(jsonStr)
        val activity = this@driveTestVerificationCode.webBase.getAppCompatActivity()
        // Without an activity the handler is never started and the page gets no callback.
        if (null != activity) {
            WebDriveTestManager.WebVerifySlideHandler(activity, json,
                object : WebDriveTestManager.DriveTestWebCallBack {

                    override fun callBackVerifyResult(webVerifyResultDto: WebVerifyResultDto) {
                        val json = GsonUtil.toJson(webVerifyResultDto)
                        this@driveTestVerificationCode.evaluateJavascript("javascript:bridge.drivertest_verification_codeCallback('$json')")
                    }

                    // List results are ignored; only the verify result reaches the page.
                    override fun callBackList(dto: DriveListResultDto)= Unit
                }).start()
        }
    }
}
