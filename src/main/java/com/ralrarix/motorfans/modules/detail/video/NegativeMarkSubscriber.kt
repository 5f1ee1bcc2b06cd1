/*
 * Handles the negative-mark request result after the base class runs. A failure toasts the
 * exception's message, and a success toasts a fixed under-review notice.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

internal class NegativeMarkSubscriber : CommonRetrofitSubscriber<Any>() {
    override fun onFailure(e: RetrofitException) {
        super.onFailure(e)
        CenterToast.showToast(e.msg)
    }

    override fun onSuccess(o: Any?) {
        super.onSuccess(o)
        CenterToast.commonToast("负面标记成功，审核中！")
    }
}
