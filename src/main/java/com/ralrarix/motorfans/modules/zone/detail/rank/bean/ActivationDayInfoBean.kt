/*
 * Holds one Gson-parsed activity record with every field as a nullable string, and derives display
 * values from it: a label chosen by recordType, a done flag, a progress string and an icon.
 */
package com.ralrarix.motorfans.modules.zone.detail.rank.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.R

class ActivationDayInfoBean {

    @SerializedName(value = "compareFlag")
    var compareFlag: String? = null

    @SerializedName(value = "compareTimes")
    var compareTimes: String? = null

    @SerializedName(value = "earn")
    var earn: String? = null

    @SerializedName(value = "recordType")
    var recordType: String? = null

    @SerializedName(value = "times")
    var times: String? = null

    fun getTitle(): String {
        // Codes "1" to "9" each map to a fixed label; null or any other code gives an empty
        // string.
        return when (recordType) {
            "1" -> "访问圈子"
            "2" -> "评论互动"
            "3" -> "转发帖子"
            "4" -> "浏览帖子"
            "5" -> "圈内帖子点赞"
            "6" -> "本圈发帖"
            "7" -> "发帖被点赞>5"
            "8" -> "帖子被加精"
            "9" -> "车辆认证"
            else -> ""
        }
    }

    fun isFinishTask():Boolean {
        // Only the exact string "1" counts as finished; null or other values do not.
        return compareFlag == "1"
    }

    fun getTimesStr():String {
        // Null fields print as "null"; for example, compareTimes "2" and times "5" give "2/5".
        return "$compareTimes/$times"
    }

    fun getTaskIcon():Int {
        // Code "9" gets the car icon, and every other value, null included, gets the shared
        // fallback icon.
        return if (recordType == "9") {
            R.drawable.zone_rank_mine_task_car_icon
        }else {
            com.zennerel.emotofine.R.drawable.zone_rank_mine_task_other_icon
        }
    }

}
