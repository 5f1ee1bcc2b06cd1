package com.ralrarix.motorfans.modules.usedmotor.publish

import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.modules.usedmotor.UsedMotorPublishProcess
import com.sankuai.waimai.router.core.UriCallback
import com.sankuai.waimai.router.core.UriInterceptor
import com.sankuai.waimai.router.core.UriRequest
import com.sankuai.waimai.router.core.UriResult

class UMPublishRouterInterceptor: UriInterceptor {
    override fun intercept(request: UriRequest, callback: UriCallback) {
        // Matching paths start the publish process instead of passing the request on; the callback
        // completes with an error when the context is not an AppCompatActivity.
        if ((request.uri.path ?: "").contains("/publishUsedMotoCar")) {
            (request.context as? AppCompatActivity?)?.let { activity ->
                UsedMotorPublishProcess(
                    config = UsedMotorPublishConfig(
                        activity = activity,
                        lifecycleOwner = activity,
                        fragmentManager = activity.supportFragmentManager,
                        pageId = "P_10307"
                    )
                ).start()
                callback.onComplete(UriResult.CODE_SUCCESS)
            } ?: callback.onComplete(UriResult.CODE_ERROR)
        } else {
            // Other paths continue down the interceptor chain.
            callback.onNext()
        }
    }
}
