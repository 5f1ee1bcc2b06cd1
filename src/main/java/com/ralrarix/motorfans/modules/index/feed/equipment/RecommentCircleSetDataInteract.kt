/*
 * Click handler for circle items; it opens the zone detail screen for the clicked item's id.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity

class RecommentCircleSetDataInteract(val holder:RecommentCircleViewHolder): RecommentCircleItemItemInteract {
    override fun onItemClick(vo: RecommentCircleItemVO2) {
        // Uses the outer row holder's context.
        ZoneDetailActivity.launch(holder.context,vo.id)
    }

}
