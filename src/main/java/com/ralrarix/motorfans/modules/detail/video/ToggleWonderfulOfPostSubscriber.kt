/*
 * Handles the result of marking or unmarking a post as essence. On success it toasts, adds or
 * reduces a zone rank task through ZoneRankMineTaskManager using the manager's disposableHelper,
 * stores the new status in the bean's config, and posts a ZoneUserEssenceStatusChangedEvent.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskManager
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneUserEssenceStatusChangedEvent
import org.greenrobot.eventbus.EventBus

/**
 * 精华状态变更，
 */
class ToggleWonderfulOfPostSubscriber(private val essenceStatus: Int,
                                      private val zoneId: String?,
                                      private val momentId: String,
                                      private val manager: DetailCommonManager,
                                      private val bean: SmallVideoDetailBean) : CommonRetrofitSubscriber<String?>() {
    override fun onSuccess(t: String?) {
        // Status 1 adds a rank task of kind "8". Any other value reduces one.
        if (essenceStatus == 1) { // 1：加精；0：取消加精
            CenterToast.commonToast("加精成功")
            // 加精时
            ZoneRankMineTaskManager.addZoneRankTask(zoneId, "8", momentId + "", manager.disposableHelper)
        } else {
            CenterToast.commonToast("取消加精成功")
            // 取消加精时
            ZoneRankMineTaskManager.reduceZoneRankTask(zoneId, "8", momentId + "", manager.disposableHelper)
        }
        // Skipped when the bean has no config.
        bean.config?.essenceStatus=essenceStatus
        // A null zoneId is sent as an empty string. A momentId that isn't numeric is sent as -1.
        EventBus.getDefault().post(ZoneUserEssenceStatusChangedEvent(zoneId ?: "", momentId.toIntOrNull() ?: -1, essenceStatus))
    }

    override fun onFailure(e: RetrofitException) {
        super.onFailure(e)
    }
}
