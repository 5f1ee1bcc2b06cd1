/*
 * Stores one id condition of a saved used-motor search as a LitePal row and turns it back into an
 * IdCondition; saveToDB and deleteFormDB pass straight to LitePal's save and delete.
 */
package com.ralrarix.motorfans.modules.usedmotor.search.history

import androidx.annotation.Keep
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import org.litepal.crud.LitePalSupport

/**
 * A saved id condition (brand, type ...) of a used-motor search; kept with LitePal.
 */
@Keep
class UMSearchHistoryID : LitePalSupport(), BaseUMSearchHistory {
    override var teamId: Int = 0
    override var teamSort: Int = 0
    @BaseCondition.GroupIndex
    override var groupIndex: Int = -100
    override var fKey: String = ""

    override var name: String = ""
    override var createTime: Long = 0

    var typeId: String? = null

    override fun convertToCondition(): BaseCondition {
        // A non-numeric stored id becomes 0.
        return IdCondition(groupIndex, typeId?.toIntOrNull() ?: 0, name)
    }

    override fun saveToDB() {
        save()
    }

    override fun deleteFormDB() {
        delete()
    }

    /**
     * The key is groupIndex followed by typeId, e.g. group 3 with id "12" gives "312", and a null
     * typeId gives "3null".
     */
    override val uniqueKey: String
        get() = "$groupIndex$typeId"
}
