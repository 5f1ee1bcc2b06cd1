package com.ralrarix.mtvideo.res

import android.util.Pair
import com.aliyun.player.AliPlayer
import com.aliyun.player.source.UrlSource
import com.ralrarix.mtvideo.MTVideoConfig

/**
 * A video played by the cloud video player, given by its address.
 */
class AliStringUrlRes(url: String) : StringUrlRes(url) {

    /** Gives the address to [player] as its source; the caller prepares it afterwards. */
    fun setData(player: AliPlayer?) {
        player ?: return
        player.setDataSource(UrlSource().apply { uri = url })
    }

    /** Starts [player] and records the start (event A_10029001995 with the address). */
    fun startPlay(player: AliPlayer?) {
        MTVideoConfig.handleTrackEvent("A_10029001995", listOf(Pair.create("url", url)))
        player?.start()
    }
}
