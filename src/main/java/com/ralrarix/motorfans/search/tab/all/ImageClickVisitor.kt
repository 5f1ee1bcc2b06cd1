/*
 * Logs a click on an image in a feed chunk of the all-results tab, tagged with the item's id and
 * the presenter's current result type.
 */
package com.ralrarix.motorfans.search.tab.all

import android.util.Pair

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.feed.widget.FeedChunkVO
import com.ralrarix.motorfans.modules.log.MotorLogManager

class ImageClickVisitor(private val fragment: AllSearchTabFragmentV2) : FeedChunkVO.InternalDataVisitor() {

    override fun visit(bean: IndexDTO) {
        // When the presenter is null, the pagetype value is null.
        MotorLogManager.track("A_SS0038000911",
                Pair("reality_id", bean.id.toString()),
                Pair("reality_type", "car_score"),
                Pair("type", "口碑"),
                Pair("reality_id", bean.id.toString()),
                Pair("tab", "综合"),
                Pair("pagetype", fragment.presenter?.currentResultTypeCN))
    }
}
