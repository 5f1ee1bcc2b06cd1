package com.ralrarix.motorfans.api.forum.dto.search.result

import com.google.gson.annotations.SerializedName

/**
 * Description: Detail property
 *
 */
data class SearchDtoExt(

    @SerializedName("goodsId")
    val goodsId: String? = null,
    @SerializedName("nextPage")
    val nextPage: String? = null,
    @SerializedName("brandId")
    val brandId: String? = null,
    @SerializedName("haveNextPage")
    val haveNextPage: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("typeName")
    val typeName: String? = null,
    @SerializedName("nextType")
    val nextType: String? = null,
    @SerializedName("brandIds")
    val brandIds: String? = null

){
    /**
     * 是否为最后一页
     */
    fun emptyNextPage() : Boolean = "0" == haveNextPage
}
