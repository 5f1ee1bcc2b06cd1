/*
 * Stores one range condition of a saved search as a LitePal row. The bounds are kept as nullable
 * strings and turned back into a RangeCondition with toIntOrNull, so a non-numeric bound becomes
 * null.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.history

import androidx.annotation.Keep
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import org.litepal.crud.LitePalSupport

@Keep
class UMSearchHistoryRange : LitePalSupport(), BaseUMSearchHistory {
    override var teamId: Int = 0
    override var teamSort: Int = 0
    @BaseCondition.GroupIndex
    override var groupIndex: Int = -100
    override var fKey: String = ""

    override var name: String = ""
    override var createTime: Long = 0
    override fun convertToCondition(): BaseCondition {
        return RangeCondition(groupIndex, fKey, minValue?.toIntOrNull(), maxValue?.toIntOrNull())
    }

    override fun saveToDB() {
        save()
    }

    override fun deleteFormDB() {
        delete()
    }

    /**
     * name and fKey are left out, and a null bound prints as "null": groupIndex 2, min "1000" and
     * no max give "21000null".
     */
    override val uniqueKey: String
        get() = "$groupIndex$minValue$maxValue"

    var minValue: String? = null
    var maxValue: String? = null
}
