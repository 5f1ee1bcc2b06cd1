package com.ralrarix.motorfans.api.carport.goods.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

/**
 * isOnSale is read through IntegerTypeAdapter; secondHandCar may be null.
 */
class ImagesFunctionBean(

        @SerializedName("secondHandCar")
        val secondHandCar: SecondHandCar? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("isOnSale")
        val isOnSale: Int = 0,

        /** Set locally (-110) on a result made for a failed request; never sent by the server. */
        @Transient
        val errorNo: Int = 0)
