/*
 * Defines a LitePal-persisted record that links a usedMotorId to a click time, a selection flag
 * and a numbered preset question whose text comes from its position.
 */
package com.ralrarix.motorfans.modules.usedmotor.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
class UsedMotorDetailAskPO() : LitePalSupport() {
    var usedMotorId: String? = null
    var clickTime: Long? = null
    var isSelected:Boolean=true
    var context: String? = null
    var position: Int? = null


    /**
     * Positions 0 to 7 each give one fixed question text. Any other value, such as -1 or 8, gives
     * an empty string.
     */
    fun getContext(position: Int) = when (position) {
        0 -> "车子还在吗？"
        1 -> "还能便宜点吗？"
        2 -> "车况怎么样？"
        3 -> "车子在哪里？"
        4 -> "车子可以发外地吗？"
        5 -> "什么时候可以看车？"
        6 -> "车子跑了多少公里？"
        7 -> "车子可以过户吗？"
        else -> ""
    }

    /**
     * context is computed from position here, so the two fields match when the record is built
     * through this constructor.
     */
    constructor(usedMotorId: String, clickTime: Long, isSelected: Boolean, position: Int) : this() {
        this.usedMotorId = usedMotorId
        this.clickTime = clickTime
        this.isSelected = isSelected
        this.context = getContext(position)
        this.position = position
    }

    /**
     * Returns the id that LitePal keeps in baseObjId for this row.
     */
    val objectId:Long
        get() = baseObjId
}
