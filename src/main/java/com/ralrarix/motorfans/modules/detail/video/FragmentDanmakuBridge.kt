/*
 * Gives DanmakuManager what it needs from the video fragment: the layout to attach danmaku views
 * to, the current play position and whether playback is running.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.widget.FrameLayout
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBinding

class FragmentDanmakuBridge(val binding: FragmentSmallVideoDetailBinding,
                            val fragment: SmallVideoDetailFragment): DanmakuManager.DanmakuBridge {

    override fun getActionParent(): FrameLayout {
        // If the activity is not a Host, or getFullView() returns null, a new FrameLayout attached
        // to nothing is returned.
        return if (binding.videoView.isLandScreen) {
            ((fragment.activity as? Host))?.getFullView() ?: FrameLayout(fragment.requireContext())
        } else {
            binding.parent
        }
    }

    override fun videoTimeNow(): Long {
        // A null play time is reported as 0.
        return binding.videoView.currentPlayTime ?: 0
    }

    override fun videoPlaying(): Boolean {
        return binding.videoView.isPlaying()
    }
}
