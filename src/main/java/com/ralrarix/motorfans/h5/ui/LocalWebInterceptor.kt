/*
 * Routes router URI requests by path: driving-test detail paths open the detail screen for a shop
 * id, other driving-test or test-home paths open the drive test or the exam, and the rest pass on
 * through onNext. The shop id comes from the last path segment or from the request's intent-extra
 * Bundle. That Bundle's "pathNum" chooses test or exam, and handled requests finish with
 * CODE_SUCCESS.
 */
package com.ralrarix.motorfans.h5.ui

import android.os.Bundle
import com.zenderen.android.log.L
import com.ralrarix.motorfans.cars.driving.detail.DrivingTestDetailActivity
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

class LocalWebInterceptor : UriInterceptor {

    override fun intercept(request: UriRequest, callback: UriCallback) {
        val path = request.uri.path
        L.e("LocalWebInterceptor", "path=$path")
        if (path != null) {
            // Detail paths are checked first because "/driving-test/detail/" also contains
            // "/driving-test" and would otherwise open the test page.
            when {
                path.contains("/driving-test/detail/") || path.contains("/driving-test-detail") -> {
                    openDrivingTestDetail(path, request, callback)
                }
                path.contains("/driving-test") || path.contains("/test-home") -> {
                    startDriveTestOrExam(request, callback)
                }
                else -> callback.onNext()
            }
        }
    }

    fun openDrivingTestDetail(path: String?, request: UriRequest, callback: UriCallback) {
        if (request is DefaultUriRequest && null != path) {
            // For "/driving-test/detail/42" the last split piece "42" is the id, while a trailing
            // slash leaves an empty piece and so a null id.
            val shopId: String? = when {
                path.contains("/driving-test/detail/") -> {
                    val result = (request as DefaultUriRequest).uri.path?.split("/")
                    result?.last()?.takeIf { it.isNotEmpty() }
                }
                path.contains("/driving-test-detail") -> {
                    val intentExtra = request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
                    intentExtra?.getString("shopId")
                }
                else -> null
            }
            // Without an id the request passes on through onNext, so no detail screen opens.
            if (null != shopId) {
                DrivingTestDetailActivity.actionStart(request.context, shopId)
                callback.onComplete(UriResult.CODE_SUCCESS)
            } else {
                callback.onNext()
            }
        }
    }

    fun startDriveTestOrExam(request: UriRequest, callback: UriCallback) {
        if (request is DefaultUriRequest) {
            val intentExtra = request.getField(Bundle::class.java, "com.sankuai.waimai.router.activity.intent_extra")
            // A missing Bundle or key counts as "0", the drive test, and any other value opens the
            // exam.
            val pathNum = intentExtra?.getString("pathNum") ?: "0"
            if (pathNum == "0") {
                LocalWebStarter.startDriveTest(request.context)
            } else {
                LocalWebStarter.startDriveExam(request.context)
            }
            callback.onComplete(UriResult.CODE_SUCCESS)
        }
    }
}
