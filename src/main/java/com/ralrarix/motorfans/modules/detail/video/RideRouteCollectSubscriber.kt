/*
 * Handles a ride route favorite response the same way as article collection: success passes the
 * requested state to the listener as a string and shows a toast.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class RideRouteCollectSubscriber(private val collectState: Int, private val listener: ((code: String) -> Unit)? = null) : CommonRetrofitSubscriber<String>() {

    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        listener?.invoke("$collectState")
        // A state of 1 shows the collected toast; 0 or any other value shows the cancel toast.
        if (collectState == 1) {
            CenterToast.commonToast("收藏成功")
        } else {
            CenterToast.commonToast("取消收藏")
        }
    }

    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
    }

}
