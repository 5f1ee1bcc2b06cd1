package com.ralrarix.motorfans.modules.rentalmotor.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One month of the rental calendar: its year, its month (1..12) and its days.
 */
data class MonthDateBean(
    @SerializedName("year") val year: String?,
    @SerializedName("month") val month: String?,
    @SerializedName("item") val item: MutableList<AvailableDate>?) : Serializable {

    /**
     * A usable month has a year, a month from 1 to 12 and at least one day.
     */
    fun isCorrect(): Boolean {
        if (year?.toIntOrNull() == null) return false
        if ((month?.toIntOrNull() ?: 0) !in 1..12) return false
        return !item.isNullOrEmpty()
    }
}
