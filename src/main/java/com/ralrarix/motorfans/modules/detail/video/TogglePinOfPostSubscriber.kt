/*
 * Handles the result of pinning or unpinning a post. A pin-limit failure is caught with its own
 * toast. On success it shows a toast, writes the new stick status into the detail bean's config,
 * and posts a ZonePinnedItemChangedEvent.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.zone.manage.manager.ZonePinnedItemChangedEvent
import org.greenrobot.eventbus.EventBus

/**
 * 置顶帖子
 */
class TogglePinOfPostSubscriber(private val stickStatus: Int,
                                private val bean: SmallVideoDetailBean,
                                private val postId:String?,
                                private val postIdStr: String) : CommonRetrofitSubscriber<String?>() {
    private val pinLimitCode = 101064

    /**
     * Only code 101064 is handled here, with the three-item limit toast, and returns true. Any
     * other code returns false, so the base class handles it.
     */
    override fun needInterceptFailureMsg(code: Int): Boolean {
        if (pinLimitCode == code) {
            CenterToast.commonToast("最多只能置顶3条内容哟，您需要取消一条内容，才能置顶新的内容")
            return true
        }
        return false
    }

    override fun onSuccess(t: String?) {
        super.onSuccess(t)
        if (stickStatus == 1) { // 1："已置顶"，0："未置顶"
            CenterToast.commonToast("置顶成功")
        } else {
            CenterToast.commonToast("取消置顶成功")
        }
        // Skipped when the bean has no config.
        bean.config?.stickStatus=stickStatus
        // A null postId is sent as an empty string. postIdStr that isn't numeric is sent as -1.
        EventBus.getDefault().post(ZonePinnedItemChangedEvent(postId ?: "", postIdStr.toIntOrNull() ?: -1, stickStatus))
    }

    override fun onFailure(e: RetrofitException) {
        super.onFailure(e)
    }

}
