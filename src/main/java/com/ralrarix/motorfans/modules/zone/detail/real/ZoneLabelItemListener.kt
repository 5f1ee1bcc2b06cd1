/*
 * Reacts to a tap on an AnyLabelVO2 label by logging a topic-click event with its idStr, then
 * calling ShortTopicDetailActivity.newInstance through the fragment's context.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.util.Pair
import com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2
import com.ralrarix.motorfans.modules.global.widget.circle.ShortTopicDetailActivity
import osp.leobert.android.tracker.BuryPoint

/**
 * Click handler for [AnyLabelVO2] labels in the zone contents. Same shape as
 * [ZoneLabel1ItemListener] / [ZoneLabel2ItemListener] (each bound to its own interface).
 */
internal class ZoneLabelItemListener(
    private val fragment: ZoneContentsFragment2,
) : AnyLabelItemInteract {

    /**
     * The same vo.idStr serves as the tracking value and the newInstance argument, and vo.type is
     * forwarded unchanged.
     */
    override fun onLabelItemClicked(vo: AnyLabelVO2) {
        fragment.getBuryPointContext().track(
            BuryPoint.normal("A_10286001840"),
            Pair.create("topicid", vo.idStr),
        )
        fragment.context?.let { context ->
            val zInfoVO = fragment.pagerHost.zoneInfo()
            // A null zoneInfo from pagerHost picks the three-argument overload; otherwise zInfoVO
            // goes in as the fourth argument.
            if (zInfoVO == null) {
                ShortTopicDetailActivity.newInstance(context, vo.idStr, vo.type)
            } else {
                ShortTopicDetailActivity.newInstance(
                    context, vo.idStr, vo.type, zInfoVO,
                )
            }
        }
    }
}
