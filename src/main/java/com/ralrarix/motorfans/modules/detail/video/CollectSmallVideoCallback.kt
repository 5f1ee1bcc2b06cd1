/*
 * Runs when a small video's collect state changes and receives the new state as a string. It posts
 * a CollectSmallVideoPostEvent on the default EventBus, then logs the manager's collect point.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.util.Pair
import com.ralrarix.motorfans.event.CollectSmallVideoPostEvent
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.greenrobot.eventbus.EventBus

internal class CollectSmallVideoCallback(private val smallVideoDetailBean: SmallVideoDetailBean, val manager: DetailCommonManager) : (String) -> Unit {
   override fun invoke(it: String) {
       // A null video id becomes an empty string in the event.
       EventBus.getDefault().post(CollectSmallVideoPostEvent(smallVideoDetailBean.id ?: "", it))
       MotorLogManager.track(
               manager.pointConfig?.collectPoint,
               Pair.create("reality_type",manager.pointConfig?.reality_type),
               Pair.create("reality_id",manager.pointConfig?.reality_id),
               Pair.create("tag",if(it == "1") "收藏" else "未收藏")
       )
   }
}
