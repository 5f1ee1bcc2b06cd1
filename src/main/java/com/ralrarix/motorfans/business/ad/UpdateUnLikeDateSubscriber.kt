/*
 * On a successful dislike-feedback request, runs the base success handling and then shows a
 * centered confirmation toast.
 */
package com.ralrarix.motorfans.business.ad

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class UpdateUnLikeDateSubscriber : CommonRetrofitSubscriber<String>() {
    override fun onSuccess(t: String?) {
        super.onSuccess(t)
        CenterToast.showToast("收到反馈\n将减少此类推荐")
    }
}
