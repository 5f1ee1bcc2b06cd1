/*
 * Gson-mapped car entry for the car picker, with helpers that turn the two integer status flags
 * into booleans and build a list subtitle from the user and public-case counts.
 */
package com.zennerel.emotofine.refit.select

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.utils.getThousandNewCount

@Keep
data class RefitCarBean(

    /**
     * carName :
     * ridingId :
     * carId :
     * img :
     * pubModifyGoodsStatus : 0
     * pubModifyPostureStatus : 0
     * userNum :
     * visibleNum :
     */

    @SerializedName("carName")
    val carName: String? = null,
    @SerializedName("ridingId")
    val ridingId: String? = null,
    @SerializedName("carId")
    val carId: String? = null,
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("pubModifyGoodsStatus")
    val pubModifyGoodsStatus: Int = 0,
    @SerializedName("pubModifyPostureStatus")
    val pubModifyPostureStatus: Int = 0,
    @SerializedName("userNum")
    val userNum: String? = null,
    @SerializedName("visibleNum")
    val visibleNum: String? = null
) {
    /**
     * A status counts as enabled only when it equals 1; the default 0 and any other value read as
     * false.
     */
    fun pubModifyGoodsStatusBoo() = 1 == pubModifyGoodsStatus
    fun pubModifyPostureStatusBoo() = 1 == pubModifyPostureStatus

    fun subTitle(): String {
        // Both counts go through getThousandNewCount before being joined into the fixed Chinese
        // subtitle template.
        return "${userNum.getThousandNewCount()}人改装过 · ${visibleNum.getThousandNewCount()}案例公开"
    }

}
