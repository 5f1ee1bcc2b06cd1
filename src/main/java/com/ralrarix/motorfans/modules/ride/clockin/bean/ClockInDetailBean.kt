package com.ralrarix.motorfans.modules.ride.clockin.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.entity.base.ImageInfo
import java.io.Serializable

/**
 * One clock-in point (打卡点) as its detail page shows it.
 */
@Keep
class ClockInDetailBean : Serializable {
    @SerializedName("id")
    var id: String? = null

    /** The creator's user id. */
    @SerializedName("createby")
    var createby: String? = null

    @SerializedName("createName")
    var createName: String? = null

    @SerializedName("createAvatar")
    var createAvatar: String? = null

    @SerializedName("punchPointName")
    var punchPointName: String? = null

    /** The address of the point. */
    @SerializedName("punchPointLocation")
    var punchPointLocation: String? = null

    @SerializedName("punchPointIntroduct")
    var punchPointIntroduct: String? = null

    @SerializedName("imageInfoList")
    var imageInfoList: List<ImageInfo>? = null

    @SerializedName("provinceName")
    var provinceName: String? = null

    @SerializedName("cityName")
    var cityName: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    /** Comma-separated ids of the experience labels. */
    @SerializedName("experienceProjectIds")
    var experienceProjectIds: String? = null

    /** 审核状态："1" 审核中，"2" 审核不通过 */
    @SerializedName("status")
    var status: String? = null

    /** 收藏是1，未收藏是0 */
    @SerializedName("collectFlag")
    var collectFlag: String? = null

    @SerializedName("favCnt")
    var favCnt: String? = null

    @SerializedName("replyCnt")
    var replyCnt: String? = null

    val isReviewing: Boolean
        get() = status == "1"

    /** True when the review refused the point. */
    val isPass: Boolean
        get() = status == "2"

    val isCollect: Boolean
        get() = collectFlag == "1"

    /**
     * 收藏是1取消收藏是0: the status to switch to.
     */
    fun collectStatus(): Int = if (isCollect) 0 else 1

    /** The action a tap on the collect button takes, for tracking. */
    fun favStr(): String = if (isCollect) "取消收藏" else "收藏"

    /** Moves the collect count with [collectFlag], once it has been set to the new state. */
    fun collectNumChange() {
        val count = favCnt?.toIntOrNull() ?: 0
        favCnt = (if (isCollect) count + 1 else maxOf(count - 1, 0)).toString()
    }

    /** A zero, negative or unparseable count shows the "收藏" label instead. */
    fun favCntStr(): String = if ((favCnt?.toIntOrNull() ?: 0) > 0) favCnt ?: "" else "收藏"

    /** A zero, negative or unparseable count shows the "评论" label instead. */
    fun replyStr(): String = if ((replyCnt?.toIntOrNull() ?: 0) > 0) replyCnt ?: "" else "评论"
}
