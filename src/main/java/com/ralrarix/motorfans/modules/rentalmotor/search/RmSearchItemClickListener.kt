/*
 * Handles item taps from a SearchHotListItemItemInteract list. It logs a tracking event tagged
 * with the item's content, then hands the item's searchEntity to the activity for navigation.
 */
package com.ralrarix.motorfans.modules.rentalmotor.search

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemVO2

class RmSearchItemClickListener(private val activity: RmSearchMiddlePageActivity) : SearchHotListItemItemInteract{

    override fun onItemClicked(vo: SearchHotListItemVO2) {
        MotorLogManager.track("A_ERSC0308001958",Pair.create("tag", vo.content))
        activity.navigateToEntity(vo.searchEntity)
    }
}
