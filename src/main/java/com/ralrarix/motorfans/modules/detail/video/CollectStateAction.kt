/*
 * Callback that takes a collect state string, posts a CollectSmallVideoPostEvent with the
 * fragment's current video id and that state on the default EventBus, then logs a tracking event
 * for the same video.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.util.Pair
import com.ralrarix.motorfans.event.CollectSmallVideoPostEvent
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.greenrobot.eventbus.EventBus

internal class CollectStateAction(private val fragment: SmallVideoDetailFragment) : (String)->Unit {
    override fun invoke(currentCollectState: String) {
        EventBus.getDefault()
                .post(CollectSmallVideoPostEvent(
                        fragment.smallVideoDetailBean?.id,
                        currentCollectState))
        // A missing type or id is logged as an empty string; the tag is the first label only when
        // collectStatus() returns 1, otherwise the second, including when there is no bean.
        MotorLogManager.track("A_DT0042001951",
                Pair.create("reality_type", fragment.smallVideoDetailBean?.type ?: ""),
                Pair.create("reality_id", fragment.smallVideoDetailBean?.id ?: ""),
                Pair.create("tag", if (fragment.smallVideoDetailBean?.collectStatus() == 1) {
                    "取消收藏"
                } else {
                    "收藏"
                }))
    }
}
