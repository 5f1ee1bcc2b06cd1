/*
 * Turns the collect state passed back after a successful article collect into a zone rank task
 * update for the article's first hoop.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.zone.detail.rank.ZoneRankMineTaskManager

class ArticleCollectListener(private val essay: ArticleDetailBean, private val manager: DetailCommonManager) : (String) -> Unit {
    override fun invoke(status: String) {
        // This is the first hoop's id, or "" when hoop is null or empty.
        val hoopId = essay.hoop?.takeIf { it.isNotEmpty() }?.get(0)?.id ?: ""
        // "1" adds a task and "0" reduces one; any other status is ignored.
        when (status) {
            "1" -> ZoneRankMineTaskManager.addZoneRankTask(hoopId, "6", essay.id, manager.disposableHelper)
            "0" -> ZoneRankMineTaskManager.reduceZoneRankTask(hoopId, "6", essay.id, manager.disposableHelper)
        }
    }
}
