/*
 * Holds one refund or appeal record that Gson fills from the JSON keys named in each
 * @SerializedName. Every field is read-only except imagesUrlList, which is mutable and defaults to
 * null.
 */
package com.ralrarix.motorfans.modules.usedmotor.refund.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.entity.base.ImageEntity
import com.ralrarix.motorfans.entity.base.ImageInfo

/**
 * img is declared non-null, but Gson sets fields by reflection, so a missing or null "img" key can
 * still leave it null at runtime.
 */
data class RefundItem(
        @SerializedName("id") val id: String?,
        @SerializedName("orderNum") val orderNum: String?,
        @SerializedName("appealStatus") val appealStatus: String?,
        @SerializedName("appealFlow") val appealFlow: String?,
        @SerializedName("refundReason") val refundReason: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("img") val img: List<ImageEntity>,
        @SerializedName("imagesUrlList") var imagesUrlList: MutableList<ImageInfo>? = null,
        @SerializedName("createTime") val createTime: String?,
        @SerializedName("copyWriting") val copyWriting: String?
)
