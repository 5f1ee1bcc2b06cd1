package com.ralrarix.motorfans.view.media.pager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.util.NetworkManager

/**
 * Ties a [BannerVideoView] to a page's lifecycle: it starts playing at once ([auto]) or only on
 * Wi-Fi ([wifiAuto]), pauses when the page pauses, resumes when it comes back (only if it was
 * paused here), and is destroyed with the page.
 */
class VideoViewHelper private constructor(private val videoView: BannerVideoView) {

    private var pausedByLifecycle = false

    private val observer = LifecycleEventObserver { source, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                pausedByLifecycle = true
                videoView.quickPause()
            }
            Lifecycle.Event.ON_RESUME -> {
                if (pausedByLifecycle) {
                    pausedByLifecycle = false
                    videoView.quickResume()
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this.observerRef())
                videoView.destroy()
            }
            else -> {
            }
        }
    }

    private fun observerRef(): LifecycleEventObserver = observer

    /** Plays now and follows the owner's lifecycle. */
    fun auto(owner: LifecycleOwner): VideoViewHelper {
        owner.lifecycle.addObserver(observer)
        videoView.tryPlay()
        return this
    }

    /** Plays now only on Wi-Fi (otherwise the user taps to play) and follows the owner's lifecycle. */
    fun wifiAuto(owner: LifecycleOwner): VideoViewHelper {
        owner.lifecycle.addObserver(observer)
        if (NetworkManager.instance.isWifi()) {
            videoView.tryPlay()
        }
        return this
    }

    companion object {
        @JvmStatic
        fun newInstance(videoView: BannerVideoView): VideoViewHelper = VideoViewHelper(videoView)
    }
}
