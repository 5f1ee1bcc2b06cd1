/*
 * Holds settings for a media picker; the constructor values fall back to their defaults when
 * omitted, and the body properties are set on the instance afterwards.
 */
package com.ralrarix.motorfans.util.media

import androidx.annotation.DrawableRes
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.ralrarix.motorfans.util.upload.VideoUploadType

data class MediaSelectConfig(
        val picUploadType: PicUploadType,
        val spanCount: Int = 4,
        val hSpace: Int = 10.getDp(),
        val maxSelectCount: Int = 3,
        @DrawableRes val addImageRes: Int = R.drawable.hm_mall_after_sale_media_add
){
    /**
     * 设置视频选中类型
     */
    var selectType: String = "2"
    /**
     * Properties declared in the body are left out of the data class's equals, hashCode, toString
     * and copy.
     */
    var videoUploadType: VideoUploadType? = null
    var maxVideoCnt: Int =-1
}
