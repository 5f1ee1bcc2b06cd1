/*
 * Holds the fixed view-angle and detail tags used to group images for comparison; the full list is
 * the nine outlook tags followed by the seven detail tags, sixteen in total.
 */
package com.ralrarix.motorfans.modules.carbarn.display.compare

object MImgCompareConfig {

    /**
     * Returns the shared mutable list itself, so a caller that edits it changes the tags every
     * other caller sees.
     */
    fun getTagList():ArrayList<String> {
        return allTagList
    }

    @JvmField
    val allTagList = arrayListOf("右前", "正前", "左前", "右侧", "正后", "左侧", "右后", "俯视", "左后", "大灯",
        "仪表", "尾灯", "前轮", "后轮", TAG_PEDAL,
        TAG_BUCKET
    )

    fun getOutLookList():ArrayList<String> {
        return outLookTagList
    }

    @JvmField
    val outLookTagList = arrayListOf("右前", "正前", "左前", "右侧", "正后", "左侧", "右后", "俯视", "左后")

    fun getDetailList():ArrayList<String> {
        return detailTagList
    }

    @JvmField
    val detailTagList = arrayListOf("大灯", "仪表", "尾灯", "前轮", "后轮",
        TAG_PEDAL,
        TAG_BUCKET
    )


    const val TAG_PEDAL = "踏板"
    const val TAG_BUCKET = "座桶"
}
