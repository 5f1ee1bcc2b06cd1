package com.ralrarix.motorfans.modules.zone.topic.list

/**
 * A tap on a topic of the topic square.
 */
interface ZoneTopicListItemInteract {
    fun onItemClick(data: ZoneTopicListItemVO, position: Int)
}
