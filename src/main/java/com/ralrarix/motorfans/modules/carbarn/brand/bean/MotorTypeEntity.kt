/*
 * A serializable value that pairs a display name with a type string constrained by
 * MotorCreateFromType, plus an optional brand name.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.bean

import com.ralrarix.motorfans.modules.carbarn.brand.create.MotorCreateFromType
import java.io.Serializable

data class MotorTypeEntity(
    val name: String,

    @MotorCreateFromType
    val type: String,
    val brandName: String? = null
) : Serializable
