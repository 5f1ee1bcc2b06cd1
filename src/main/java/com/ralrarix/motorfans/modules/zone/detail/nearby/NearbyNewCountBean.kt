/*
 * Holds the total, male and female nearby counts that Gson fills from JSON as strings. It also
 * builds a tab label that shows a count only when that count is positive.
 */
package com.ralrarix.motorfans.modules.zone.detail.nearby

import com.google.gson.annotations.SerializedName

class NearbyNewCountBean {

    @SerializedName("totalNums")
    val totalNums: String? = null

    @SerializedName("maleNums")
    val maleNums: String? = null

    @SerializedName("femaleNUms")
    val femaleNUms: String? = null

    fun getCountStr(count: String, title: String): String {
        // A null-free but non-numeric count parses to 0, so "abc" or "0" returns the title alone.
        // A count of "5" with the title "All" gives "All(5)". The original string is kept, so
        // "007" shows as "(007)".
        val countNum = count.toIntOrNull() ?: 0
        if (countNum > 0) {
            return "${title}(${count})"
        }
        return title
    }

}
