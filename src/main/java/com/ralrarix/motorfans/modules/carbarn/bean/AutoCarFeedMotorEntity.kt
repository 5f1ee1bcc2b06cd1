/*
 * Holds one Gson-parsed motor entry and joins its brand and goods name into one label.
 */
package com.ralrarix.motorfans.modules.carbarn.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutoCarFeedMotorEntity(
    @SerializedName("brandName")
    var brandName: String?,
    @SerializedName("goodPic")
    var goodPic: String?,
    @SerializedName("goodName")
    var goodName: String?,
    @SerializedName("goodId")
    var goodId: String?
) {
    /**
     * 品牌+车型名称用空格分开。例如：本田 CBR600RR
     */
    fun getBrandAndMotorName(): String {
        return StringBuilder().apply {
            // A null or empty brand adds no space: a null brand with goodName "CBR600RR" gives
            // "CBR600RR", and both null give "".
            if (!brandName.isNullOrEmpty()) {
                append(brandName)
                append(" ")
            }
            append(goodName ?: "")
        }.toString()
    }
}
