/*
 * Handles the response to a request that mutes or unmutes a content author. Success shows a toast
 * for the status, stores the status on the bean and posts an event; a failure code shows the
 * server message after the base handling.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserSpeakStatusChangedEvent
import org.greenrobot.eventbus.EventBus

class UserMuteSubscriber(private val hoopId: Int, private val status: Int, private val targetUserId: String, private val bean: SmallVideoDetailBean) : CommonRetrofitSubscriber<Any>() {
    /**
     * The bean's speakStatus is updated so the next sheet offers the opposite toggle. The zone
     * pages hear of it through ZoneUserSpeakStatusChangedEvent.
     */
    override fun onSuccess(data: Any?) {
        // Status 1 shows the mute toast, and any other value shows the unmute toast.
        if (status == 1) {
            CenterToast.showToast("禁言成功")
        } else {
            CenterToast.showToast("取消禁言成功")
        }
        bean.config?.speakStatus = status
        // A non-numeric target id is posted as 0; for example, "abc" gives 0.
        EventBus.getDefault().post(ZoneUserSpeakStatusChangedEvent(hoopId, status, targetUserId.toIntOrNull() ?: 0))
    }

    override fun onFailureCode(resultCode: Int, result: Result<Any>?) {
        super.onFailureCode(resultCode, result)
        CenterToast.showToast(result?.msg)
    }

    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
    }

}
