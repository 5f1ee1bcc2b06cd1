/*
 * Holds a modification-contest score report that Gson parses from JSON, with each property bound
 * to its JSON key by @SerializedName and kept through code shrinking by @Keep. The two flag
 * helpers turn the integer "best" markers into booleans.
 */
package com.zennerel.emotofine.refit.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Description:改装比赛积分
 */
@Keep
data class RefitGameReportBean(
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("dayInfo")
    val dayInfo: List<TaskDayInfo>? = null,
    @SerializedName("distance")
    val distance: String? = null,
    @SerializedName("historyBest")
    val historyBest: Int = 0,
    @SerializedName("lastRank")
    val lastRank: String? = null,
    @SerializedName("modifyId")
    val modifyId: Number? = null,
    @SerializedName("modifyImages")
    val modifyImages: String? = null,
    @SerializedName("monthBest")
    val monthBest: Int? = null,
    @SerializedName("remainChallengeCnt")
    var remainChallengeCnt: Int = 0,
    @SerializedName("uid")
    val uid: Number? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("goodsName")
    val goodsName: String,
    @SerializedName("errorMsg")
    val errorMsg: String,
    @SerializedName("medalList")
    val medalList: List<String>? = null
) {
    /**
     * Returns true only when the value is 1; the default 0 or any other number reads as false.
     */
    fun isHistoryBest(): Boolean = this.historyBest == 1

    /**
     * monthBest is nullable, so a missing value does not equal 1 and the result is false.
     */
    fun isMonthBest(): Boolean = this.monthBest == 1
}
