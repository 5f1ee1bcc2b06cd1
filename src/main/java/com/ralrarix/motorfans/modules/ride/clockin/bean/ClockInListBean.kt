/*
 * Holds one clock-in point record filled by Gson from the named JSON fields, with helpers to
 * toggle its collect state and to format its count and time. A collectFlag of "1" means collected.
 * setCollectCnt reads the flag, so setCollect must run before it for the count to move the right
 * way.
 */
package com.ralrarix.motorfans.modules.ride.clockin.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.utils.DateUtils
import com.ralrarix.motorfans.entity.base.ImageInfo

@Keep
data class ClockInListBean (
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("createTime")
    var createTime: String? = null,
    @SerializedName("createby")
    var createby: String? = null,
    /**
     * 距离
     */
    @SerializedName("distance")
    var distance: String? = null,
    @SerializedName("imageInfoList")
    var imageInfoList: List<ImageInfo>? = null,
    /**
     * 纬度
     */
    @SerializedName("latitude")
    var latitude: String? = null,
    /**
     * 经度
     */
    @SerializedName("longitude")
    var longitude: String? = null,
    @SerializedName("punchPointLocation")
    var punchPointLocation: String? = null,
    /**
     * 地点名称
     */
    @SerializedName("punchPointName")
    var punchPointName: String? = null,
    @SerializedName("punchPointNum")
    var punchPointNum: String? = null,
    //地点标签
    @SerializedName("punchPointType")
    var punchPointType: String? = null,
    //收藏
    @SerializedName("collectFlag")
    var collectFlag: String? = null,
    @SerializedName("favCnt")
    var favCnt: String? = null,
    @SerializedName("experienceProjectIds")
    var experienceProjectIds: String? = null,
) {

    fun setCollectCnt() {
        // Adds one when the flag now reads collected and subtracts one otherwise, treating a null
        // or non-numeric count as 0; for example, "4" with flag "1" becomes "5".
        favCnt = if (isCollect()) {
            ((favCnt?.toIntOrNull()?:0) + 1).toString()
        } else {
            ((favCnt?.toIntOrNull()?:0) - 1).toString()
        }
    }

    fun setCollect() {
        collectFlag = collectStatus().toString()
    }

    /**
     * 收藏是1取消收藏是0
     */
    fun collectStatus(): Int {
        // Returns the opposite of the current state, which is the target when toggling: flag "1"
        // gives 0, anything else gives 1.
        return if (isCollect()) {
            0
        } else {
            1
        }
    }

    fun favCntStr(): String {
        val favcountNum = favCnt?.toIntOrNull() ?: 0
        // Zero, negative, null or non-numeric counts show the label "收藏" instead of a number.
        return if (favcountNum > 0) {
            favCnt ?: ""
        } else {
            "收藏"
        }
    }

    fun getTimeStr(): String {
        // Null or unparsable createTime falls back to 0 before formatting.
        val lng = createTime?.toLongOrNull() ?: 0
        return DateUtils.getDateStr1(lng)
    }

    fun isCollect(): Boolean {
        return collectFlag == "1"
    }
}
