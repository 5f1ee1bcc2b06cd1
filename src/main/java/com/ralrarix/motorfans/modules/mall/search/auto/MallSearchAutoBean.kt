/*
 * Holds one autocomplete suggestion parsed by Gson. The row view objects read its keyword either
 * as searchKey or with em tags stripped, and isNormalData uses icon and brandId to pick the row
 * kind.
 */
package com.ralrarix.motorfans.modules.mall.search.auto

import com.google.gson.annotations.SerializedName

data class MallSearchAutoBean(

        @SerializedName("icon") val icon: String? = null,
        @SerializedName("keyword") val keyword: String? = null,
        @SerializedName("goodsCount") val goodsCount: String? = null,
        @SerializedName("brandId") val brandId: String? = null,
        val searchKey: String? = null
) {

    /**
     * 关键字不包含em标签
     */
    fun getKeyWordExcludeEM(): String? {
        // searchKey, when set, is returned as is; otherwise keyword "<em>hel</em>met" yields
        // "helmet".
        return searchKey ?: keyword?.replace("<em>", "")?.replace("</em>", "")
    }

    /**
     * 根据icon和brandId是否为空来判断是否是普通数据
     */
    fun isNormalData(): Boolean {
        // True when either field is blank, so a non-normal item needs both an icon and a brand id.
        return icon.isNullOrBlank() || brandId.isNullOrBlank()
    }

}
