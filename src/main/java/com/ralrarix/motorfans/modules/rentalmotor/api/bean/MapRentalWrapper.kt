package com.ralrarix.motorfans.modules.rentalmotor.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Result of rental/api/shops/near (RentalMotorApi.getRentalMapList): rental shops near a point.
 * No caller in the tree reads it yet, so the field is a best guess at the shape.
 */
data class MapRentalWrapper(
    @SerializedName("list") val list: List<MRentalAgencyEntity>? = null
) : Serializable
