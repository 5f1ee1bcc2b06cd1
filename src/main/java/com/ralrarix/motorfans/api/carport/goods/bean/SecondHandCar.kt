/*
 * Holds a second-hand car entry read by Gson: a price kept as text and an id parsed by
 * IntegerTypeAdapter.
 */
package com.ralrarix.motorfans.api.carport.goods.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

class SecondHandCar(

        @SerializedName("price")
        val price: String? = null,

        @JsonAdapter(IntegerTypeAdapter::class)
        @SerializedName("id")
        val id: Int = 0)
