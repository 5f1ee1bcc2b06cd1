/*
 * Describes one daily task in the contest report. The compare and record flags are kept as string
 * codes, and the helpers convert them to and from booleans.
 */
package com.zennerel.emotofine.refit.bean

import com.google.gson.annotations.SerializedName

data class TaskDayInfo(
    @SerializedName("compareFlag")
    var compareFlag: String? = null,//对比入口 0关闭 1开放
    @SerializedName("compareTimes")
    var compareTimes: Int  = 0,//可对比次数
    @SerializedName("earn")
    val earn: Number? = null,
    @SerializedName("recordType")
    val recordType: String? = null,   //记录方式 recordType： 1 分享类
    @SerializedName("times")
    val times: Int = 0,  //任务次数
    @SerializedName("buttonImg")
    val buttonImg: String,
    @SerializedName("taskName")
    val taskName: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("buttonImgfinished")
    val buttonImgFinished: String
) {
    /**
     * Writes "1" for true and "0" for false, the same codes that isCompareFlag reads.
     */
    fun setCompareFlag(compareFlag: Boolean) {
        if (compareFlag) {
            this.compareFlag = "1"
        } else {
            this.compareFlag = "0"
        }
    }

    fun isCompareFlag(): Boolean {
        // The comparison is called on the literal, so a null compareFlag gives false instead of
        // throwing.
        return "1".equals(compareFlag)
    }

    fun isShareType(): Boolean {
        // A recordType of "1" marks a share-type task; null or any other value gives false.
        return "1".equals(recordType)
    }
}
