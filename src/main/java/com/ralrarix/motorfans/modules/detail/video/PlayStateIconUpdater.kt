/*
 * Callback that sets the play state icon in ivSmallVideoCLSModePlayState: true shows the playing
 * drawable, false the stopped one.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBinding

internal class PlayStateIconUpdater(private val binding: FragmentSmallVideoDetailBinding) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        // The image is set again on every call, even when the state has not changed.
        binding.ivSmallVideoCLSModePlayState
                .setImageResource(
                        if (isPlaying) {
                            R.drawable.ic_small_video_full_vertical_playing
                        } else {
                            R.drawable.ic_small_video_full_vertical_stop
                        }
                )

    }

}
