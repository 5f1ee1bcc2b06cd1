/*
 * Handles the result of changing a user's speak status in a zone. On success it posts a
 * ZoneUserSpeakStatusChangedEvent, shows a toast, and then stores the new status in the detail
 * bean's config.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.zone.manage.ZoneUserSpeakStatusChangedEvent
import org.greenrobot.eventbus.EventBus

class ToggleUserMuteSubscriber(private val hoopId: Int,
                               private val status: Int,
                               private val targetUser: String,
                               private val bean: SmallVideoDetailBean) : CommonRetrofitSubscriber<Any?>() {
    override fun onSuccess(t: Any?) {
        super.onSuccess(t)
        // A targetUser that isn't numeric is sent as -1.
        EventBus.getDefault().post(ZoneUserSpeakStatusChangedEvent(hoopId, status, targetUser.toIntOrNull() ?: -1))
        CenterToast.commonToast("操作成功")
        // Skipped when the bean has no config.
        bean.config?.speakStatus=status
    }

    override fun onFailure(e: RetrofitException) {
        super.onFailure(e)
    }
}
