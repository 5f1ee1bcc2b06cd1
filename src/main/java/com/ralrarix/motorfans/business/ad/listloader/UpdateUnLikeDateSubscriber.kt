/*
 * Subscriber for the dislike feedback request that shows a confirmation toast after the base
 * success handling.
 */
package com.ralrarix.motorfans.business.ad.listloader

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class UpdateUnLikeDateSubscriber : CommonRetrofitSubscriber<String>() {
    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        CenterToast.showToast("收到反馈\n将减少此类推荐")

    }

}
