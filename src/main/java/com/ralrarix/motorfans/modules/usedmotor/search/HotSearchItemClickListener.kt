/*
 * Turns a tap on a hot search item into a tracking event tagged with the item's content, then a
 * search in the given activity.
 */
package com.ralrarix.motorfans.modules.usedmotor.search

import android.util.Pair
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemItemInteract
import com.ralrarix.motorfans.modules.usedmotor.search.hotscree.SearchHotListItemVO2

class HotSearchItemClickListener(private val activity: UmSearchMiddlePageActivity) : SearchHotListItemItemInteract {
    override fun onItemClicked(vo: SearchHotListItemVO2) {
        // 高频搜索搜索区域
        MotorLogManager.track("A_ERSC0308001958",Pair.create("tag",vo.content))
        // Searches with the item's stored entity, not its displayed content.
        activity.searchWithEntity(vo.searchEntity)
    }
}
