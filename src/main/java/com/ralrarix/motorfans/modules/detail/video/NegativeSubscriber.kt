/*
 * Shows a success toast after a not-interested request succeeds; failures get only the base
 * handling.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class NegativeSubscriber : CommonRetrofitSubscriber<Any>() {

    override fun onSuccess(data: Any?) {
        super.onSuccess(data)
        CenterToast.showToast("操作成功")
    }

    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
    }

}
