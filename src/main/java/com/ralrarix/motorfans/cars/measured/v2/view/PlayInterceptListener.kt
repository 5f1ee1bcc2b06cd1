package com.ralrarix.motorfans.cars.measured.v2.view

import com.ralrarix.motorfans.config.VideoStrategy
import com.ralrarix.motorfans.databinding.ActivityMotoMeasuredVideoDetailBinding

/**
 * The answer to VideoStrategy's question before a measured video plays (no network / mobile
 * data): a confirm starts the screen's video, a cancel leaves it stopped.
 */
class PlayInterceptListener(private val binding: ActivityMotoMeasuredVideoDetailBinding) : VideoStrategy.DialogResult {

    override fun onConfirm() {
        binding.videoView.getController()?.triggerPlayFirst()
    }

    override fun onCancel() {
    }
}
