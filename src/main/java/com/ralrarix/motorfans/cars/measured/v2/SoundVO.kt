package com.ralrarix.motorfans.cars.measured.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Sound test (声浪). The top-level entry carries the source user and essay; soundVOList holds the
 * single recordings (title, audio url, duration), each itself a SoundVO.
 */
@Keep
data class SoundVO(
        @SerializedName("description") val description: String = "",
        @SerializedName("essayId") val essayId: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("throttleRecording") val throttleRecording: String = "",
        /** Length of the recording in seconds, as text ("12" or "12.4"). */
        @SerializedName("throttleRecordDuration") val throttleRecordDuration: String = "",
        @SerializedName("soundVOList") val soundVOList: List<SoundVO>? = null,
        @SerializedName("uid") val uid: String = "",
        @SerializedName("userName") val userName: String = "",
        @SerializedName("businessEssayDTO") var businessEssayDTO: BusinessEssayDTO? = null
) {

    /** The duration in whole seconds (rounded up); 0 when missing or not a number. */
    fun formatDuration(): Int {
        val seconds = throttleRecordDuration.trim().toDoubleOrNull() ?: return 0
        if (seconds <= 0) return 0
        return Math.ceil(seconds).toInt()
    }

    /** The duration as "mm:ss", e.g. 75 seconds gives "01:15". */
    fun formatThrottleRecordDurationDuration(): String {
        val total = formatDuration()
        return String.format("%02d:%02d", total / 60, total % 60)
    }
}
