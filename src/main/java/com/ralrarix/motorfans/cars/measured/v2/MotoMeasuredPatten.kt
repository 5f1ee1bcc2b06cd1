package com.ralrarix.motorfans.cars.measured.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All tests of one pattern (CarportApi.queryMeasuredInfoV2 / queryMeasuredVideoInfo). Each test
 * is null when the pattern was not measured for it.
 */
@Keep
data class MotoMeasuredPatten(
        @SerializedName("carName") val carName: String? = null,
        @SerializedName("quickenVO") val quickenVO: QuickenVO? = null,
        @SerializedName("retardationVO") val retardationVO: RetardationVO? = null,
        @SerializedName("powerHourseVO") val powerHourseVO: PowerHourseVO? = null,
        @SerializedName("oilConsumptionVO") val oilConsumptionVO: OilConsumptionVO? = null,
        @SerializedName("soundVO") val soundVO: SoundVO? = null,
        @SerializedName("lightingVO") val lightingVO: LightingVO? = null,
        @SerializedName("temperatureVO") val temperatureVO: TemperatureVO? = null
)
