/*
 * Holds one check-in point row that Gson fills from JSON, with its flags kept as strings. The
 * helper methods read those strings as booleans. setCollect uses collectStatus to flip the collect
 * flag locally.
 */
package com.ralrarix.motorfans.modules.ride.clockin.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.entity.base.ImageInfo

@Keep
data class ClockInListEntity(
    // 打卡点名称
    @SerializedName("punchPointName")
    var punchPointName: String? = null,

    // 打卡点地理位置
    @SerializedName("punchPointLocation")
    var punchPointLocation: String? = null,

    // 图片信息
    @SerializedName("imageInfoList")
    var imageInfoList: List<ImageInfo>? = null,

    // 审核状态 0：审核中
    @SerializedName("auditStatus")
    var auditStatus: String? = null,

    // 0：未收藏 1：已收藏
    @SerializedName("collectFlag")
    var collectFlag: String? = null,

    // 打卡点id
    @SerializedName("id")
    var id: String? = null
) {

    fun isCollect(): Boolean {
        return collectFlag == "1"
    }

    fun isReviewing(): Boolean {
        return auditStatus == "0"
    }

    // 收藏取反
    fun collectStatus(): Int {
        // Returns the opposite of the current flag as an Int: "1" gives 0, while "0", null or any
        // other value gives 1.
        return if (isCollect()) 0 else 1
    }

    fun setCollect() {
        // Writes the flipped value back, so "1" becomes "0" and anything else, null included,
        // becomes "1".
        collectFlag = collectStatus().toString()
    }
}
