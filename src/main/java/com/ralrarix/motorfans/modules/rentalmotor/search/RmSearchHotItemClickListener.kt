package com.ralrarix.motorfans.modules.rentalmotor.search

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemVO2

/**
 * Hot search item click handler for RmSearchMiddlePageActivity:
 * tracks the clicked tag, then searches by the item's entity.
 */
internal class RmSearchHotItemClickListener(
    private val activity: RmSearchMiddlePageActivity,
) : SearchHotListItemItemInteract {

    /**
     * The click is tracked before the search starts. The tag sent is the item's content, while the
     * search uses its searchEntity.
     */
    override fun onItemClicked(vo: SearchHotListItemVO2) {
        MotorLogManager.track(
            "A_ERSC0308001958",
            Pair.create("tag", vo.content),
        )
        activity.searchByEntity(vo.searchEntity)
    }
}
