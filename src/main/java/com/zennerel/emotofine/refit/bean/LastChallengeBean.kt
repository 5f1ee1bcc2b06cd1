/*
 * Carries the user's previous challenge as parsed from JSON. Each property is mapped by its
 * SerializedName key and defaults to null. starTimeStr turns the numeric startTime string into
 * display text through TimeUtils.
 */
package com.zennerel.emotofine.refit.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils

/**
 * 上次挑战
 */
@Keep
data class LastChallengeBean constructor(
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("distance")
    val distance: String? = null,
    @SerializedName("goodsName")
    val goodsName: String? = null,
    //历史最佳
    @SerializedName("historyBest")
    val historyBest: Number? = null,
    @SerializedName("lastRank")
    val lastRank: String? = null,
    @SerializedName("modifyId")
    val modifyId: String? = null,
    @SerializedName("modifyImages")
    val modifyImages: String? = null,
    //本月最佳
    @SerializedName("monthBest")
    val monthBest: Number? = null,
    //挑战人 根据uid
    @SerializedName("uid")
    val uid: Number? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("medalList")
    val medalList: List<String>? = null,
) {
    fun starTimeStr(): String {
        // A null or non-numeric startTime such as "abc" becomes 0L, so the formatter always
        // receives a number rather than the parse throwing.
        val time: Long = startTime?.toLongOrNull() ?: 0L
        return TimeUtils.dateToStr3(time)
    }
}
