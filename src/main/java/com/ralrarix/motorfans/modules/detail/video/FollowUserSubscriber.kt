/*
 * Calls the follow listener only on success; on a failure code, it shows the server message after
 * the base handling.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.http.Result
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class FollowUserSubscriber(private val listener: (() -> Unit)? = null) : CommonRetrofitSubscriber<Int>() {

    override fun onSuccess(data: Int?) {
        super.onSuccess(data)
        listener?.invoke()
    }

    override fun onFailureCode(resultCode: Int, result: Result<Int>?) {
        super.onFailureCode(resultCode, result)
        CenterToast.showToast(result?.msg)
    }

}
