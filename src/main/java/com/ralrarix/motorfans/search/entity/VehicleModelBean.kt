/*
 * Gson-mapped page of vehicle-model search results, holding a total count, a brand list, a
 * candidate vehicle list and type and label codes. total and labelId are read through
 * IntegerTypeAdapter, and the JSON key labelId fills goodLabelEum. The two custom fields have no
 * @SerializedName, so Gson maps them by their own field names.
 */
package com.ralrarix.motorfans.search.entity

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.api.forum.dto.search.result.SrBrandDto
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorCandidateVOImpl
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

data class VehicleModelBean(
        @SerializedName("total")
        @JsonAdapter(IntegerTypeAdapter::class)
        var total:Int,
        @SerializedName("brandDTOList")
        val brandDTOList:List<SrBrandDto>?,
        @SerializedName("goodListNewVOS")
        var goodListNewVOS: List<MotorCandidateVOImpl>,
        @SerializedName("goodTypeEum")
        val goodTypeEum:String?=null,
        @SerializedName("labelId")
        @JsonAdapter(IntegerTypeAdapter::class)
        val goodLabelEum:Int,
        var customOriginContentType:String?=null,
        var customOriginTitle:String?=null
) {

    /**
     * Returns true only when customOriginContentType is non-null and non-empty. No other field
     * affects the result.
     */
    fun isGoodsTypeOrLabelType():Boolean{
        return !customOriginContentType.isNullOrEmpty()
    }
}
