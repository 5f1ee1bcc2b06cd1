/*
 * Handles the result of collecting or un-collecting a ride route post. On success it logs a
 * tracking event with the current SSPCore snapshot and passes the type on to the callback. On
 * failure it only shows a toast.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import youth.lee.ssp.SSPCore

/**
 * 收藏/取消收藏骑行路线动态
 */
class RideRouteCollectDetailSubscriber(private val type: Int, private val callback: ((String) -> Unit)?) : CommonRetrofitSubscriber<String>() {
    override fun onSuccess(t: String?) {
        // Type 1 logs one event, and any other type logs the other.
        if (type == 1) {
            MotorLogManager.track("S_00000000000244", SSPCore.getInstance().catchNowData(null,null))
        } else {
            MotorLogManager.track("S_00000000000245", SSPCore.getInstance().catchNowData(null,null))
        }
        // The callback gets the type as a string, for example "1", and is skipped when null.
        callback?.invoke(type.toString())
    }

    override fun onFailure(e: RetrofitException?) {
        CenterToast.showToast("操作失败！")
    }


}
