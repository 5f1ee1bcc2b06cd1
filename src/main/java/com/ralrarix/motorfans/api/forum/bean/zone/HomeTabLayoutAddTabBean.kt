/*
 * Holds one home tab entry that Gson fills from JSON fields of the same names. Every field is
 * optional, and the class is Serializable.
 */
package com.ralrarix.motorfans.api.forum.bean.zone

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeTabLayoutAddTabBean(
    @SerializedName("columnBack") val columnBack: String? = null,
    @SerializedName("relationUrl") val relationUrl: String? = null,
    @SerializedName("titleConfig") val titleConfig: String? = null,
    @SerializedName("noStylePic") val noStylePic: String? = null,
    @SerializedName("repudiationConfig") val repudiationConfig: String? = null,
    /**
     * 0：图片
     */
    @SerializedName("titleConfigType") val titleConfigType: String? = null,
    @SerializedName("topBack") val topBack: String? = null,
    @SerializedName("endTime") val endTime: Long? = 0,
    @SerializedName("name") val name: String? = null
) : Serializable
{
    // True only for the exact string "0"; null or any other value gives false.
    fun isPic() = titleConfigType == "0"

    // True only when repudiationConfig is exactly "1"; null gives false.
    fun isRepudiationConfig () = repudiationConfig == "1"

}
