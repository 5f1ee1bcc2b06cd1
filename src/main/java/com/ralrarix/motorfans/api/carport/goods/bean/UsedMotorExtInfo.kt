/*
 * @Keep stops shrinking tools removing these fields: a type and year.
 */
package com.ralrarix.motorfans.api.carport.goods.bean

import androidx.annotation.Keep

@Keep
data class UsedMotorExtInfo(

    val type : String? = null,

    // 二手车年份，如 13、14、15
    val year : Int = 13,
)
