package com.ralrarix.motorfans.cars.measured.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Temperature test (温度): average, crotch, knee and ankle temperatures while riding and idling.
 * voTableList is not sent by the server: the info page fills it with one tab of body-part readings
 * per state, which the picture card shows.
 */
@Keep
data class TemperatureVO(
        @SerializedName("description") val description: String = "",
        @SerializedName("essayId") val essayId: String = "",
        @SerializedName("drivingAvgTemperature") val drivingAvgTemperature: String = "",
        @SerializedName("drivingCrotchTemperature") val drivingCrotchTemperature: String = "",
        @SerializedName("drivingKneeTemperature") val drivingKneeTemperature: String = "",
        @SerializedName("drivingAnkleTemperature") val drivingAnkleTemperature: String = "",
        @SerializedName("idleAvgTemperature") val idleAvgTemperature: String = "",
        @SerializedName("idleCrotchTemperature") val idleCrotchTemperature: String = "",
        @SerializedName("idleKneeTemperature") val idleKneeTemperature: String = "",
        @SerializedName("idleAnkleTemperature") val idleAnkleTemperature: String = "",
        @SerializedName("uid") val uid: String = "",
        @SerializedName("userName") val userName: String = "",
        @SerializedName("businessEssayDTO") var businessEssayDTO: BusinessEssayDTO? = null
) {
    @Transient
    var voTableList: List<MotoMeasuredTabBean>? = null

    /** True when no riding reading is given. */
    val isEmptyDrivingTemperature: Boolean
        get() = drivingAvgTemperature.isEmpty() && drivingCrotchTemperature.isEmpty() &&
                drivingKneeTemperature.isEmpty() && drivingAnkleTemperature.isEmpty()

    /** True when no idling reading is given (the name is the one callers use). */
    val isEmptyIdleAnkleTemperature: Boolean
        get() = idleAvgTemperature.isEmpty() && idleCrotchTemperature.isEmpty() &&
                idleKneeTemperature.isEmpty() && idleAnkleTemperature.isEmpty()
}
