/*
 * Carries a refit case's author, contest entry and share texts as one Gson-mapped constructor,
 * with helpers turning its string and number codes into booleans. Contest and share fields default
 * to 0 or empty strings, and each helper also tolerates null in the field it reads.
 */
package com.zennerel.emotofine.refit.bean

import com.google.gson.annotations.SerializedName

class RefitCaseDetailBean(
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("challengeTitle")
    val challengeTitle: String? = null,
    @SerializedName("followType")
    val followType: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("medalList")
    val medalList: List<String>? = null,
    @SerializedName("uid")
    val uid: Int = 0,
    @SerializedName("username")
    val username: String? = null,

    //参赛相关
    @SerializedName("ugcActivityId")
    val ugcActivityId: Int? = 0,
    @SerializedName("ugcActivityName")
    val ugcActivityName: String? = "",
    @SerializedName("ugcActivityPic")
    val ugcActivityPic: String? = "",
    @SerializedName("ugcActivityUrl")
    val ugcActivityUrl: String? = "",
    @SerializedName("contentActivityUrl")
    val contentActivityUrl: String? = "",
    @SerializedName("ugcRank")
    val ugcRank: String? = "",
    @SerializedName("ugcVoteFar")
    val ugcVoteFar: String? = "",
    @SerializedName("ugcVotes")
    val ugcVotes: String? = "",
    //	每天点赞限制 1：超限
    @SerializedName("dailyVoteFull")
    var dailyVoteFull: String? = "",

    @SerializedName("shareTitle")
    val shareTitle: String? = "", //改装挑战赛分享title

    @SerializedName("shareDesc")
    val shareDesc: String? = "", //改装挑战赛分享内容
    @SerializedName("contentShareTitle")
    val contentShareTitle: String? = "", //作品的分享标题
    @SerializedName("contentShareDesc")
    val contentShareDesc: String? = "",//作品的分享文案
    @SerializedName("contentImg")
    val contentImg: String? = "", //作品的图片

    //1 中奖
    @SerializedName("prizeLocked")
    var prizeLocked: String? = "",
    @SerializedName("joinStatus")
    var joinStatus: String? = ""
) {
    fun isUgc():Boolean{
        // A null or zero activity id both read as not taking part; e.g. ugcActivityId 37 gives
        // true, null gives false.
        return (ugcActivityId ?: 0) > 0
    }
    //超过了点赞限制  1：超限
    fun isDailyVoteFull(): Boolean {
        // Only an exact "1" means the daily vote limit is reached; the empty default reads as not
        // reached.
        return dailyVoteFull == "1"
    }

    //已中奖
    fun isWinAnAward():Boolean{
        return prizeLocked == "1"
    }
    //是否关注  true 关注  false 不关注
    fun isFollow(): Boolean {
        // Inverted test: every followType except "2", including null or empty, counts as followed.
        return "2" != followType
    }
}
