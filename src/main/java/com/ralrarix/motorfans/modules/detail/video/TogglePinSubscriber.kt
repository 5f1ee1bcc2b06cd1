/*
 * Handles a pin toggle response. It shows a toast for the new status, writes status into the
 * bean's stickStatus so the next sheet offers the opposite action, and posts
 * ZonePinnedItemChangedEvent with the hoop, the numeric essay id and the status.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.zone.manage.manager.ZonePinnedItemChangedEvent
import org.greenrobot.eventbus.EventBus

class TogglePinSubscriber(private val status: Int, private val bean: SmallVideoDetailBean, private val hoopId: String?, private val essayId: String) : CommonRetrofitSubscriber<String>() {
    override fun onSuccess(data: String?) {
        if (status == 1) {
            CenterToast.commonToast("置顶成功")
        } else {
            CenterToast.commonToast("取消置顶成功")
        }
        bean.config?.stickStatus = status
        // A null hoop becomes "", and a non-numeric essay id becomes -1; for example, "12a" gives
        // -1.
        EventBus.getDefault().post(ZonePinnedItemChangedEvent(hoopId
                ?: "", essayId.toIntOrNull() ?: -1, status))
    }


    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
    }
}
