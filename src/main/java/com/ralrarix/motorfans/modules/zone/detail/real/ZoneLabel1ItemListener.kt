/*
 * Handles a tap on an AnyLabel1VO2 label by tracking an event keyed by the label's idStr, then
 * calling ShortTopicDetailActivity.newInstance with that label when the fragment has a context.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.util.Pair
import com.ralrarix.motorfans.modules.global.widget.AnyLabel1VO2
import com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract1
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import osp.leobert.android.tracker.BuryPoint

/**
 * Click handler for [AnyLabel1VO2] labels. Same body as [ZoneLabel2ItemListener];
 * each label kind has its own callback type.
 */
internal class ZoneLabel1ItemListener(
    private val fragment: ZoneContentsFragment2,
) : AnyLabelItemInteract1 {

    override fun onLabelItemClicked(vo: AnyLabel1VO2) {
        fragment.getBuryPointContext().track(
            BuryPoint.normal("A_10286001840"),
            Pair.create("topicid", vo.idStr),
        )
        // A detached fragment has a null context, so the event is still tracked but newInstance is
        // skipped.
        fragment.context?.let { context ->
            val info = fragment.pagerHost.zoneInfo()
            // Without zone info, the three-argument overload is used.
            if (info == null) {
                ShortTopicDetailActivity.newInstance(context, vo.idStr, vo.type)
            } else {
                ShortTopicDetailActivity.newInstance(context, vo.idStr, vo.type, info)
            }
        }
    }
}
