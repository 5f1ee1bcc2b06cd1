/*
 * Holds a share payload mapped by Gson: id, title, image, video and video time, all nullable text.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EquipmentShareEntity(
        @SerializedName(value = "id") var id: String? = null,
        @SerializedName(value = "title") var title: String? = null,
        @SerializedName(value = "image") var image: String? = null,
        @SerializedName(value = "video") var video: String? = null,
        @SerializedName(value = "videoTime") var videoTime: String? = null
)
