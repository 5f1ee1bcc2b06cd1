/*
 * Counts browsing-history records newer than a cutoff and emits the total as one value. The cutoff
 * comes from DateUtils.getBeforeDay(beforeDay) as a string argument for four LitePal queries over
 * mall, used-motor, motor and viewed-cache records.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.common.utils.DateUtils
import com.ralrarix.motorfans.dbcache.entity.ViewedCacheEntityV150
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO
import com.ralrarix.motorfans.modules.mine.history.bean.MallHistoryBean
import com.ralrarix.motorfans.modules.mine.history.bean.UsedMotorHistoryBean
import kotlinx.coroutines.flow.FlowCollector
import org.litepal.LitePal

/**
 * 浏览历史 状态统计
 */
internal suspend fun FlowCollector<Int>.emitViewHistoryCount(beforeDay:Int) {
    val arg = DateUtils.getBeforeDay(beforeDay).toString()
    // A null result from find becomes an empty list, so the sum never sees null. The first two
    // queries filter on saveTime and the last two on timeMillis.
    val mallHistory = LitePal.where("saveTime > ?", arg).find(MallHistoryBean::class.java) ?: emptyList()
    val usedMotorHistory = LitePal.where("saveTime > ?", arg).find(UsedMotorHistoryBean::class.java) ?: emptyList()
    val motorHistory = LitePal.where("timeMillis > ?", arg).find(MotorHistoryPO::class.java) ?: emptyList()
    val viewedCache = LitePal.where("timeMillis > ?", arg).find(ViewedCacheEntityV150::class.java) ?: emptyList()
    // Emits exactly one value, the plain sum of the four counts; for example, 2+0+5+1 gives 8.
    emit(mallHistory.size + usedMotorHistory.size + motorHistory.size + viewedCache.size)
}
