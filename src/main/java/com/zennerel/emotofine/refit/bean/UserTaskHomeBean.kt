/*
 * Gson-mapped model for a user task home response: a title, an expiry tip, a remaining challenge
 * count and a list of per-day records, each exposing two helpers that turn string flags into
 * booleans by comparing them with "1".
 */
package com.zennerel.emotofine.refit.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UserTaskHomeBean {

    @SerializedName(value = "title")
    var title: String? = null

    @SerializedName(value = "monthExpireTips")
    var monthExpireTips: String? = null

    @SerializedName(value = "remainChallengeCnt")
    var remainChallengeCnt: Int = 0

    @SerializedName(value = "userDayInfo")
    var userDayInfo: List<UserDayInfo>? = null

    @Keep
    class UserDayInfo {
        @SerializedName(value = "recordType")
        var recordType: String? = null

        @SerializedName(value = "earn")
        var earn: String? = null

        @SerializedName(value = "times")
        var times: String? = null

        @SerializedName(value = "compareFlag")
        var compareFlag: String? = null

        @SerializedName(value = "compareTimes")
        var compareTimes: String? = null

        /**
         * Null or any value other than "1" gives false; it compares against the same literal held
         * by TYPE_SHARE.
         */
        fun isShareType() = "1" == this.recordType

        fun isCompareFlag(): Boolean {
            return "1" == this.compareFlag
        }

    }
}

const val TYPE_SHARE: String = "1"
