/*
 * Holds four nullable string counters for the refit home page, each mapped from its SerializedName
 * JSON key.
 */
package com.zennerel.emotofine.refit.bean

import com.google.gson.annotations.SerializedName

/**
 * 改装首页
 */
class MyRefitHomeBean {
    @SerializedName("modifyCnt")
    var modifyCnt: String? = null

    @SerializedName("replyCnt")
    var replyCnt: String? = null

    @SerializedName("praiseCnt")
    var praiseCnt: String? = null

    @SerializedName("copyCnt")
    var copyCnt: String? = null
}
