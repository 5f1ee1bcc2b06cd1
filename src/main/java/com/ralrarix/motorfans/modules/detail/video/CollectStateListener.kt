/*
 * Posts a collect event on the default EventBus when invoked with a string, then records a
 * tracking event with the fragment's video type and id.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.util.Pair
import com.ralrarix.motorfans.event.CollectSmallVideoPostEvent
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.greenrobot.eventbus.EventBus

class CollectStateListener(private val fragment: SmallVideoCommentFragment) :(String) -> Unit{
    override fun invoke(it: String) {
        // A missing detail bean or id becomes an empty string, so the event still posts before
        // details load.
        EventBus.getDefault().post(CollectSmallVideoPostEvent(
            fragment.smallVideoDetailBean?.id ?: "",it)
        )
        MotorLogManager.track("A_DT0042001951",
            Pair.create("reality_type",fragment.smallVideoDetailBean?.type ?: ""),
            Pair.create("reality_id",fragment.smallVideoDetailBean?.id ?: ""),
            Pair.create("tag","收藏"))
    }
}
