/*
 * Gson maps a challenge response to this class. It holds a type string and a nested BackData with
 * the drive duration, distance, modifyId, start time and end time, all kept as strings.
 */
package com.zennerel.emotofine.refit.game

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GameDetailChallengeBean : Serializable {
    @SerializedName("data")
    var data: BackData? = null

    @SerializedName("type")
    var type: String? = null
        get() = field

    /**
     * A field stays null when its JSON key is absent.
     */
    class BackData {
        @SerializedName("driveDuration")
        var driveDuration: String? = null
            get() = field
        @SerializedName("distance")
        var distance: String? = null
            get() = field
        @SerializedName("modifyId")
        var modifyId: String? = null
            get() = field
        @SerializedName("startTime")
        var startTime: String? = null
            get() = field
        @SerializedName("endTime")
        var endTime: String? = null
            get() = field
    }
}
