/*
 * Serializable Gson model of a top-level mall category, carrying its image, id, name, parent id,
 * nested second-level categories and brand list.
 */
package com.ralrarix.motorfans.api.mall.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter
import java.io.Serializable

/**
 * id and parentId go through IntegerTypeAdapter; the two lists stay null when the response omits
 * them, so callers must null-check before iterating.
 */
class FirstCategoryBean(
        /**
         * 二级分类listlevel=2 时有效，
         * 只有在该字段的第一分类才返回brandlist 子分类下品牌为空
         */
        @SerializedName("secondCategoryList") val secondCategoryList: List<SecondCategoryBean>? = null,
        @SerializedName("firstImg") val firstImg: String? = null,
        @SerializedName("id") @JsonAdapter(IntegerTypeAdapter::class) val id: Int? = null,
        @SerializedName("categoryName") val categoryName: String? = null,
        @SerializedName("parentId") @JsonAdapter(IntegerTypeAdapter::class) val parentId: Int? = null,
        /**
         * 只有在二级分类时有效
         */
        @SerializedName("brandList") val brandList: List<MallBrandEntity>? = null) : Serializable
