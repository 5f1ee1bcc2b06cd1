package com.ralrarix.motorfans.util.upload

/**
 * Business type sent when asking for a video upload auth (the `businessType` query).
 */
enum class VideoUploadType(val code: String) {
    CONTENT("content"),
    MALL_GOODS_VIDEO_EVALUATE("mall_goods_video_evaluate")
}
