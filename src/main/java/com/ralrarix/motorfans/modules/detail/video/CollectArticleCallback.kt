/*
 * Runs when an article's collect state changes and receives the new state as a string. It posts a
 * CollectSmallVideoPostEvent on the default EventBus, then logs the manager's collect point.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.util.Pair
import com.ralrarix.motorfans.event.CollectSmallVideoPostEvent
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.greenrobot.eventbus.EventBus

internal class CollectArticleCallback(private val essay: ArticleDetailBean, val manager: DetailCommonManager) : (String) -> Unit {
   override fun invoke(it: String) {
       // A null article id is sent as an empty string.
       EventBus.getDefault().post(CollectSmallVideoPostEvent(essay.id ?: "", it))
       MotorLogManager.track(
               manager.pointConfig?.collectPoint,
               Pair.create("reality_type",manager.pointConfig?.reality_type),
               Pair.create("reality_id",manager.pointConfig?.reality_id),
               Pair.create("tag",if(it == "1") "收藏" else "未收藏")
       )
   }
}
