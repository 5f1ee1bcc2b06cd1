package com.ralrarix.motorfans.modules.feed.widget

import com.ralrarix.motorfans.modules.global.widget.AnyLabelItemInteract
import com.ralrarix.motorfans.modules.global.widget.AnyLabelVO2

/**
 * Click callback of the feed label row. A tap on a zone label goes to onZoneLabelItemClicked, a
 * tap on a topic label to onTopicLabelItemClicked; location labels take no action.
 */
interface FeedLabelsItemInteract : AnyLabelItemInteract {

    fun onZoneLabelItemClicked(vo: AnyLabelVO2)

    fun onTopicLabelItemClicked(vo: AnyLabelVO2) {
    }

    override fun onLabelItemClicked(label: AnyLabelVO2) {
        when (label) {
            is AnyLabelVO2.ZoneLabel -> onZoneLabelItemClicked(label)
            is AnyLabelVO2.LocationLabel -> Unit
            else -> onTopicLabelItemClicked(label)
        }
    }
}
