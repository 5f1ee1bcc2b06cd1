/*
 * Location record filled by Gson from JSON keys. isBadData decides whether a record is usable.
 */
package com.ralrarix.motorfans.modules.address.vovh

import com.google.gson.annotations.SerializedName

data class HaloLocationBean(
        @SerializedName("adcode") val adCode: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("province") val province: String?,
        @SerializedName("latitude") val latitude: String?,
        @SerializedName("longitude") val longitude: String?,

        @SerializedName("pinyin") val pinyin: String?,
        @SerializedName("infocode") val infoCode: String?
) {
    /**
     * && binds tighter than ||, so a blank city or province, or one containing "[", fails the
     * record on its own terms. The coordinate tests fail it only when both hold together. For
     * example, city "[x]" is bad whatever its coordinates are.
     */
    fun isBadData(): Boolean {
        return city.isNullOrBlank()
                || city.contains("[")
                || province.isNullOrBlank()
                || province.contains("[")
                || latitude?.toDoubleOrNull() ?: 0 == 0
                && longitude?.toDoubleOrNull() ?: 0 == 0
    }
}
