/*
 * Tracks a topicid event for the tapped AnyLabel2VO2 label, then, if the fragment still has a
 * context, calls ShortTopicDetailActivity.newInstance with the label's idStr and type.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.util.Pair
import com.ralrarix.motorfans.modules.global.widget.AnyLabel2VO2
import com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract2
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import osp.leobert.android.tracker.BuryPoint

/**
 * Click handler for [AnyLabel2VO2] labels. Same body as [ZoneLabel1ItemListener];
 * split by kind because [com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract1]
 * and [AnyLabelItemInteract2] are separate callback types.
 */
internal class ZoneLabel2ItemListener(
    private val fragment: ZoneContentsFragment2,
) : AnyLabelItemInteract2 {

    override fun onLabelItemClicked(vo: AnyLabel2VO2) {
        // Tracking runs before the context check, so a tap on a detached fragment is still logged.
        fragment.getBuryPointContext().track(
            BuryPoint.normal("A_10286001840"),
            Pair.create("topicid", vo.idStr),
        )
        fragment.context?.let { context ->
            val info = fragment.pagerHost.zoneInfo()
            // The zone info from pagerHost is passed along only when present; a null value falls
            // back to the overload without it.
            if (info == null) {
                ShortTopicDetailActivity.newInstance(context, vo.idStr, vo.type)
            } else {
                ShortTopicDetailActivity.newInstance(context, vo.idStr, vo.type, info)
            }
        }
    }
}
