/*
 * Holds one user note tied to a check-in point, as Gson fills it from JSON. The like count and
 * like flag stay strings, as received. isPraise reads the flag as a boolean.
 */
package com.ralrarix.motorfans.modules.ride.clockin.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.entity.base.ImageInfo

@Keep
data class ClockInNoteBean(
    // 摘要
    @SerializedName("shortContent")
    var shortContent: String? = null,
    // 用户名
    @SerializedName("userName")
    var userName: String? = null,
    // 用户id
    @SerializedName("userId")
    var userId: String? = null,
    // 用户头像
    @SerializedName("userAvatar")
    var userAvatar: String? = null,
    // 点赞数
    @SerializedName("praiseCnt")
    var praiseCnt: String? = null,
    // 1：已点赞
    @SerializedName("praiseFlag")
    var praiseFlag: String? = null,
    // 打卡点id
    @SerializedName("punchPointId")
    var punchPointId: String? = null,
    // 动态id
    @SerializedName("momentId")
    var momentId: String? = null,
    // 图片信息
    @SerializedName("imageInfo")
    var imageInfo: ImageInfo? = null
) {
    /**
     * Null, "0" or any value other than "1" returns false. The flag is only read here and never
     * changed.
     */
    fun isPraise(): Boolean {
        return praiseFlag == "1"
    }
}
