/*
 * Video entry of the detail media pager, which BannerVideoView can also play and which is
 * Serializable. Every field is an optional string read from JSON by its serialized name.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean

import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.view.media.pager.BannerVideoView
import java.io.Serializable

/**
 * 商城，视频
 */
data class MallVideoInfo(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("size")
        val size: String? = null,
        @SerializedName("duration")
        val duration: String? = null,
        @SerializedName("coverUrl")
        var coverUrl: String? = null,
        @SerializedName("sourceVideoUrl")
        val sourceVideoUrl: String? = null,
        @SerializedName("height")
        val height: String? = null,
        @SerializedName("width")
        val width: String? = null,
        @SerializedName("fileId")
        val fileId: String? = null
) : MallGoodDetailMediaPagerItem, BannerVideoView.Playable, Serializable {

    override fun asImage(): MallImageInfo {
        // Shown as an image, the cover URL fills both the thumbnail and original slots, so a
        // missing cover gives an image with no URLs.
        return MallImageInfo(coverUrl, coverUrl)
    }

    override fun asVideo(): MallVideoInfo {
        return this
    }

    /**
     * Banner playback reads the cover and source video URLs, and coverUrl is the only mutable
     * field, so a cover set later is what this returns.
     */
    override fun getBannerPlayCoverUrl(): String? = coverUrl

    override fun getBannerPlayVideoUrl(): String? = sourceVideoUrl

}
