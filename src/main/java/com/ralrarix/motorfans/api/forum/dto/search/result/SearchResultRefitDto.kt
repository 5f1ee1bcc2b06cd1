/*
 * Holds one refit search result read by Gson: a nullable list of refit index beans and a total
 * kept as a string.
 */
package com.ralrarix.motorfans.api.forum.dto.search.result

import com.google.gson.annotations.SerializedName
import com.zennerel.emotofine.refit.bean.RefitIndexBean

/**
 * Description : 搜索结果数据结果--车改装
 *
 */
class SearchResultRefitDto {
    @SerializedName("modifyList")
    val modifyList: List<RefitIndexBean>? = null

    @SerializedName("total")
    val total: String? = null
}
