/*
 * Adapts a VideoInfo to SmallVideoView.Playable, passing its cover and link through and deriving
 * the video size from vodType.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoView
import com.ralrarix.motorfans.modules.home.moment.Parser

class VideoInfoPlayable(private val info: SmallVideoDetailBean.VideoInfo) : SmallVideoView.Playable {
    override val bannerPlayVideoSize: Pair<Int, Int> get() {
        // The parsed parts go into the pair in swapped order, so ["720","1280"] gives (1280, 720);
        // a null result or fewer than two parts gives (0, 0), and a non-numeric part becomes 0.
        return Parser.parseVodType(info.vodType)
                ?.takeIf { t -> t.size>=2 }
                ?.run { (this[1].toIntOrNull()?:0) to (this[0].toIntOrNull()?:0) }
                ?: (0 to 0)
    }

    override val bannerPlayCoverUrl: String? get() {
        return info.cover
    }

    override val bannerPlayVideoUrl: String? get() {
        return info.link
    }
}
