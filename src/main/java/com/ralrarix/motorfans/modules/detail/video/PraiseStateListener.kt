/*
 * Turns a praise-state string into a PraisePostEvent on the default EventBus, then logs a tracking
 * event tagged as praise or praise cancellation.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.util.Pair
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.greenrobot.eventbus.EventBus

class PraiseStateListener(private val fragment: SmallVideoCommentFragment)
    :(String) -> Unit{
    override fun invoke(it: String) {
        // Only the exact string "collect" gives 1; any other value, "cancel" included, gives 0.
        val isCollect = if (it == "collect") 1 else 0
        EventBus.getDefault().post(PraisePostEvent(
            fragment.smallVideoDetailBean?.id?.toIntOrNull() ?: -1, isCollect))

        MotorLogManager.track("A_DT0042001950",
            Pair.create("reality_type",fragment.smallVideoDetailBean?.type ?: ""),
            Pair.create("reality_id",fragment.smallVideoDetailBean?.id ?: ""),
            Pair.create("tag",if("cancel" == it){ "取消点赞" } else "点赞"))
    }
}
