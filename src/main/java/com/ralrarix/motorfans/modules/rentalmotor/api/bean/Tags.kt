package com.ralrarix.motorfans.modules.rentalmotor.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One tag of a rental motor (RentalDetailEntity.tags). Type "1" marks free pick-up and "2" a
 * special offer; both go into specialTagList.
 */
data class Tags(
    @SerializedName("type") val type: String? = null,
    @SerializedName("name") val name: String = ""
) : Serializable
