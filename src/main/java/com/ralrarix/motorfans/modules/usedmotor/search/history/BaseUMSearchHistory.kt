package com.ralrarix.motorfans.modules.usedmotor.search.history

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition

/**
 * One condition of a saved used-motor search. The conditions of one search share teamId and are
 * ordered by teamSort; uniqueKey tells two equal conditions apart from different ones.
 */
interface BaseUMSearchHistory {
    var teamId: Int
    var teamSort: Int

    @BaseCondition.GroupIndex
    var groupIndex: Int
    var fKey: String
    var name: String
    var createTime: Long
    val uniqueKey: String

    /** The filter condition this entry stands for. */
    fun convertToCondition(): BaseCondition

    fun saveToDB()

    fun deleteFormDB()
}
