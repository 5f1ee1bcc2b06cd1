/*
 * Wraps a response's listData array as RefitCaseListBean items.
 */
package com.zennerel.emotofine.refit.bean

import com.google.gson.annotations.SerializedName

class RefitCasePrimeListBean {
    @SerializedName("listData")
    var listData: List<RefitCaseListBean>? = null
}
