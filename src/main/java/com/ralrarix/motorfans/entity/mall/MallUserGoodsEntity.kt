/*
 * Gson-mapped holder for a nullable "favorite" value.
 */
package com.ralrarix.motorfans.entity.mall

import com.google.gson.annotations.SerializedName

data class MallUserGoodsEntity(

    @SerializedName("favorite") var favorite: Int? = null

)
