package com.ralrarix.motorfans.util

/**
 * 选择图片上传的结果
 *
 * 需要返回图片的地址
 */
data class UploadImageResult(val originUrl: String
                             , val expUrl: String? = null
                             , val eTag: String? = null)
