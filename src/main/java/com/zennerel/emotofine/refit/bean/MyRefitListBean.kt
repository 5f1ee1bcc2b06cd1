/*
 * Holds one entry of the user's refit list as Gson-mapped fields and derives display text and
 * flags from them. Every count and code arrives as a nullable string, so the methods parse or
 * compare on each call instead of keeping typed values.
 */
package com.zennerel.emotofine.refit.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.util.Transformation

class MyRefitListBean {

    @SerializedName("id")
    var id: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("praiseCnt")
    var praiseCnt: String? = null
    @SerializedName("replyCnt")
    var replyCnt: String? = null
    @SerializedName("collectCnt")
    var collectCnt: String? = null
    @SerializedName("status")
    var status: String? = null
    @SerializedName("img")
    var img: String? = null
    @SerializedName("visibleType")
    var visibleType: String? = null
    @SerializedName("copyCnt")
    var copyCnt: String? = null
    @SerializedName("ugcActivityId")
    var ugcActivityId: String? = null
    @SerializedName("prizeLocked")
    var prizeLocked: String? = null
    @SerializedName("gameUrl")
    var gameUrl: String? = null
    @SerializedName("reason")
    var reason: String? = null

    fun canGame(): Boolean {
        // True for any non-null, non-empty gameUrl, even one made only of spaces.
        return !gameUrl.isNullOrEmpty()
    }

    fun contentStr(): String {
        val list = arrayListOf<String>()
        // A null or non-numeric count falls back to 0; e.g. praiseCnt "35" passes 35 to
        // getWanCount, while "abc" passes 0.
        val praise = praiseCnt?.toIntOrNull() ?: 0
        list.add("点赞 ${Transformation.getWanCount(praise)}")
        val reply = replyCnt?.toIntOrNull() ?: 0
        list.add("评论 ${Transformation.getWanCount(reply)}")
        val copy = copyCnt?.toIntOrNull() ?: 0
        list.add("被引用 ${Transformation.getWanCount(copy)}")
        return list.joinToString("  ")
    }

    fun isPass(): Boolean {
        return status == "1"
    }

    fun isWinAnAward(): Boolean {
        return prizeLocked == "1"
    }

    fun permissionStr(): String {
        // Only codes "1" and "2" get a label; null or any other code yields an empty string.
        return when (visibleType) {
            "1" -> "设为私密"
            "2" -> "已公开作品"
            else -> ""
        }
    }

}
