/*
 * Holds encoding settings, with defaults used when no values are supplied.
 */
package com.ralrarix.mtvideo.patch.videosdk

import androidx.annotation.Keep

@Keep
data class VideoConfig(
    val bitrate: Int = 1300,
    val resolution: Int = 720,
    val framerate: Int = 30,
    val vod_quality: Int = 1
)
