/*
 * Holds an ad task's ids; route "1" entries count as usable only with a non-empty goods id.
 */
package com.ralrarix.motorfans.mine.sign.vh

import androidx.annotation.Keep

@Keep
data class TaskAdInfo (
    private val advertId: String? = null,
    private val route:String?=null,
    private val goodsId:String?=null
) {
    fun isUseful() = if (isMotor()) !goodsId.isNullOrEmpty() else true

    fun adID() = advertId ?: ""

    fun isMotor(): Boolean = route=="1"

    fun motorID():String = goodsId ?: ""
}
