package com.ralrarix.motorfans.modules.carbarn.config.maintain.dto

import androidx.annotation.Keep

/**
 * One cell of a model's maintenance table: at mileage km or after month months, what is done to
 * the item — checkType "1" check, "2" replace, anything else nothing.
 */
@Keep
data class MaintenanceContentVO(
    var checkType: String? = null,
    var mileage: String? = null,
    var month: String? = null
) {
    fun strCheckInfo(): String = when (checkType) {
        "1" -> "检查"
        "2" -> "更换"
        else -> "-"
    }

    /** The column title: the interval in km and in months, e.g. "3000km/6个月". */
    fun strTitleInfo(): String = "${mileage ?: "-"}km/${month ?: "-"}个月"
}
