package com.ralrarix.motorfans.edit.po

import com.google.gson.annotations.SerializedName

/**
 * Description    :图片上传返回的 ext 字段
 */
data class ImageUploadExt (
    @SerializedName("img_300")
    val img300:String?=null
)
