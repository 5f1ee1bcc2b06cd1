/*
 * Carries the certification result as an integer read through IntegerTypeAdapter. @Keep stops
 * shrinking from removing the class.
 */
package com.ralrarix.motorfans.api.uic.bean

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.modules.global.IntegerTypeAdapter

@Keep
data class PersonIdentify(
        @SerializedName("passCertify")
        @JsonAdapter(IntegerTypeAdapter::class)
        val passCertify: Int = 0
);
