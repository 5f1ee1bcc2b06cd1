/*
 * Sets one URL on a player through the shared cache config, and on start records a tracking event
 * carrying the URL before playing.
 */
package com.ralrarix.mtvideo.patch.exo

import android.content.Context
import android.util.Pair

import com.google.android.exoplayer2.ExoPlayer
import com.ralrarix.mtvideo.MTVideoConfig

// Plays a video from a plain URL
class ExoStringUrlRes(val context: Context, val  url: String) {
    fun setData(player: ExoPlayer){
        ExoCacheConfig.SingleHolder.getInstance().setPlayerUrl(context,player,url)
    }

    fun startPlay(player: ExoPlayer){
        MTVideoConfig.handleTrackEvent("A_10029001995", listOf(Pair.create("url",url)))
        player.play()
    }
}
