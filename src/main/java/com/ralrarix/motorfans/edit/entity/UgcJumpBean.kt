package com.ralrarix.motorfans.edit.entity

/**
 * What a web page hands over to start a UGC activity post: the post kind ([type] "1" video, else moment), the UGC kind, the activity and its zones.
 */
class UgcJumpBean(
    val type: String? = null,
    val ugcType: String? = null,
    val act: Act? = null,
    val hoopArr: List<Hoop>? = null
) {
    class Act(val actId: String? = null, val title: String? = null)

    class Hoop(val id: String? = null, val labelName: String? = null)
}
