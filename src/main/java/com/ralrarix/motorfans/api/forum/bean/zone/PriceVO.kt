package com.ralrarix.motorfans.api.forum.bean.zone

import androidx.annotation.Keep

import com.ralrarix.motorfans.util.Transformation

import java.io.Serializable

@Keep
data class PriceVO(
    val fullLicenseName: String? = null,
    val price: String? = null
) : Serializable
{
    val defaultValue: String = "--"
    /**
     * 展示价格
     */
    fun getShowPrice(): String{
        // Commas are added only to real prices; default ones show "--".
        val showPrice = if (!isDefault()) price?.let {
            Transformation.insertComma(it)
        } else null

        return showPrice?: defaultValue
    }

    /** Property form of isDefault() (Kotlin callers use both); JVM getter renamed to avoid a clash. */
    @get:JvmName("isDefaultValue")
    val isDefault: Boolean
        get() = isDefault()

    /**
     * 是否是默认数据
     */
    fun isDefault(): Boolean = (price?.toIntOrNull() ?: 0) < 1

}
