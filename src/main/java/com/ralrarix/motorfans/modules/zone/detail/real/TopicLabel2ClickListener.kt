/*
 * Handles a click on an AnyLabel2VO2 label. It records a tracking event with the topic id, then
 * opens the topic through ShortTopicJumper using the label's id, type, UGC type and URL, plus the
 * current zone info.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.util.Pair
import com.ralrarix.motorfans.modules.global.widget.AnyLabel2VO2
import com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract2
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicJumper
import osp.leobert.android.tracker.BuryPoint

class TopicLabel2ClickListener(private val fragment: ZoneContentsFragment2)
    : AnyLabelItemInteract2 {

    override fun onLabelItemClicked(vo: AnyLabel2VO2) {
        // The event id is the same one the other topic label listeners use, so these clicks are
        // counted together.
        fragment.getBuryPointContext().track(
            BuryPoint.normal("A_10286001840"),
            arrayOf(Pair.create("topicid", vo.idStr))
        )
        // If no context is attached, nothing opens, but the event has already been tracked.
        fragment.context?.let {
            ShortTopicJumper.open(
                it,
                ShortTopicJumper.TopicJumpArgs(
                    vo.idStr,
                    vo.type,
                    vo.topicUGCType,
                    vo.topicUrl
                ),
                fragment.pagerHost()?.zoneInfo()
            )
        }
    }
}
