/*
 * Router interceptor that turns a URI's last path segment into an int "i" extra, with 0 as
 * fallback, plus a byte "y" extra of 1, then always forwards the request.
 */
package com.ralrarix.motorfans.cars.img

import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest

class MotorPhotosPagerInterceptor : UriInterceptor {

    override fun intercept(request: UriRequest, callback: UriCallback) {
        val path = request.uri.path

        val defaultIndex = 0

        // A path ending in "/" gives an empty segment, so no extras are added.
        val typedPic: String? = path?.split("/")?.last()

        // the last path segment gives the picture index when no "i" query parameter is present
        if (!typedPic.isNullOrBlank() && request.uri.getQueryParameter("i").isNullOrBlank()) {
            (request as? DefaultUriRequest)?.apply {
                // "/pics/7" puts 7, "/pics/abc" puts 0; requests that are not DefaultUriRequest
                // get no extras.
                putExtra("i", typedPic?.toIntOrNull() ?: defaultIndex)
                putExtra("y", 1.toByte())
            }
        }
        callback.onNext()
    }
}
