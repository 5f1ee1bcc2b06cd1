/*
 * Holds one ride route as parsed by Gson, with every field a nullable string, and derives display
 * text and flags from those strings. The favorite toggle spans three members: collectStatus gives
 * the flipped value, setCollect stores it in favorited, and setCollectCnt moves favCnt by the
 * state isCollect reports at call time. Calling setCollectCnt after setCollect adds one when the
 * route becomes favorited and subtracts one when it stops being.
 */
package com.ralrarix.motorfans.modules.ride.route.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RideRouteListEntity(
    /**
     * 该条路线的ID
     */
    @SerializedName("id")
    var id: String? = null,
    /**
     * 路线状态，"1" 为审核中
     */
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("routeImg")
    var routeImg: String? = null,
    @SerializedName("coverImg")
    var coverImg: String? = null,
    /**
     * 里程数
     */
    @SerializedName("totalDistance")
    var totalDistance: String? = null,
    /**
     * 出发城市
     */
    @SerializedName("startCity")
    var startCity: String? = null,
    /**
     * 结束城市
     */
    @SerializedName("endCity")
    var endCity: String? = null,
    /**
     * 起点名称
     */
    @SerializedName("startAddress")
    var startAddress: String? = null,
    /**
     * 结束地点
     */
    @SerializedName("endAddress")
    var endAddress: String? = null,
    /**
     * 骑行里程
     */
    @SerializedName("distanceKm")
    var distanceKm: String? = null,
    @SerializedName("auditReason")
    var auditReason: String? = null,
    /**
     * 骑行时长
     */
    @SerializedName("totalTime")
    var totalTime: String? = null,
    /**
     * 1已收藏 0未收藏
     */
    @SerializedName("favorited")
    var favorited: String? = null,
    /**
     * 距离起点的距离
     */
    @SerializedName("startDistanceKm")
    var startDistanceKm: String? = null,
    @SerializedName("endDistanceKm")
    var endDistanceKm: String? = null,
    /**
     * 是否精选，"1" 为精选
     */
    @SerializedName("prime")
    var prime: String? = null,
    /**
     * 收藏数
     */
    @SerializedName("favCnt")
    var favCnt: String? = null
) {
    /**
     * Each part is empty when its field is null or empty. For example, distanceKm "120" and
     * totalTime "3" give "骑行总里程120km | 时长3h", and a null totalTime gives "骑行总里程120km".
     */
    fun getRideMileage(): String {
        val mileageStr = if (distanceKm.isNullOrEmpty()) "" else "骑行总里程$distanceKm" + "km"
        val timeStr = if (totalTime.isNullOrEmpty()) "" else "时长$totalTime" + "h"
        // The separator is added only when both parts are present; with both missing the result is
        // "".
        return if (mileageStr.isBlank() || timeStr.isBlank()) mileageStr + timeStr else mileageStr + " | " + timeStr
    }

    fun setCollect() {
        favorited = collectStatus().toString()
    }

    /**
     * A null or non-numeric favCnt counts as 0, so "12" becomes "13" when isCollect is true.
     */
    fun setCollectCnt() {
        if (isCollect) {
            favCnt = ((favCnt?.toIntOrNull() ?: 0) + 1).toString()
        } else {
            favCnt = ((favCnt?.toIntOrNull() ?: 0) - 1).toString()
        }
    }

    /**
     * 切换后的收藏状态：已收藏返回 0，未收藏返回 1
     */
    fun collectStatus(): Int {
        return if (isCollect) 0 else 1
    }

    /**
     * Only the exact string "1" counts as favorited; null and every other value read as not
     * favorited.
     */
    val isCollect: Boolean
        get() = favorited == "1"

    val isPrime: Boolean
        get() = "1" == prime

    val isReviewing: Boolean
        get() = status == "1"

    /**
     * Returns favCnt unchanged when it parses to a positive number: "5" stays "5", while "0", null
     * or "abc" show the label "收藏".
     */
    fun favCntStr(): String {
        return if ((favCnt?.toIntOrNull() ?: 0) > 0) favCnt ?: "" else "收藏"
    }
}
