/*
 * Handles an essence toggle response. Status 1 adds a zone rank task of type "8" and any other
 * status reduces one, both through the manager's disposable helper. The bean's essenceStatus is
 * then updated, and ZoneUserEssenceStatusChangedEvent is posted.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskManager
import com.ralrarix.motorfans.modules.zone.manage.manager.ZoneUserEssenceStatusChangedEvent
import org.greenrobot.eventbus.EventBus

class WonderfulOfPostSubscriber(private val status: Int, private val hoopId: String?,
                                private val essayId: String, private val manager: DetailCommonManager,
                                private val bean: SmallVideoDetailBean) : CommonRetrofitSubscriber<String>() {
    override fun onSuccess(data: String?) {
        if (status == 1) {
            CenterToast.commonToast("加精成功")
            ZoneRankMineTaskManager.addZoneRankTask(hoopId, "8", "" + essayId, manager.disposableHelper)
        } else {
            CenterToast.commonToast("取消加精成功")
            ZoneRankMineTaskManager.reduceZoneRankTask(hoopId, "8", "" + essayId, manager.disposableHelper)
        }
        // Writing the status back makes the next sheet built from this bean offer the opposite
        // essence action.
        bean.config?.essenceStatus = status
        // A null hoop becomes "", and a non-numeric essay id becomes -1.
        EventBus.getDefault().post(ZoneUserEssenceStatusChangedEvent(hoopId
                ?: "", essayId.toIntOrNull() ?: -1, status))
    }

    override fun onFailure(e: RetrofitException) {
        super.onFailure(e)
    }

}
