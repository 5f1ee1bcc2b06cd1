/*
 * Callback for topic item taps; ugcType and url default to null.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

interface ZoneGroundTopicItemInteract {

    fun onItemClick(
        pos: Int,
        id: String,
        type: String,
        ugcType: String? = null,
        url: String? = null,
    )
}
