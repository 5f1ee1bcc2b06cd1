/*
 * Hands the incoming intent to the router's startFromProxyActivity and shows no content of its
 * own. The activity finishes itself once routing reports success or failure.
 */
package com.ralrarix.motorfans.home

import android.app.Activity
import android.os.Bundle
import com.zenderen.android.util.CenterToast
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.sankuai.waimai.router.core.OnCompleteListener
import com.sankuai.waimai.router.core.UriRequest

class UriProxyActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DefaultUriRequest.startFromProxyActivity(this, object : OnCompleteListener {
            override fun onSuccess(request: UriRequest) {
                finish()
            }

            override fun onError(request: UriRequest, resultCode: Int) {
                // On failure, the user sees a "link does not exist" toast before the activity
                // closes.
                CenterToast.showToast("跳转链接不存在")
                finish()
            }
        })
    }
}
