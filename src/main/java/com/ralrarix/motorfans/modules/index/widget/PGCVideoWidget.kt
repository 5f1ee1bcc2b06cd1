/*
 * Turns the player's state callbacks into updates on the card's PGCVideoVO2 and calls to the
 * item's interaction handler. The listener reads the view object, share view and cover through
 * provider lambdas on each event, so it always works on whatever item is bound at that moment.
 * Start, resume, pause and end set isPlaying, which in turn notifies bound views. They also report
 * the global video-playing flag to NetMonitorInitializer. Progress and loop counts are written to
 * the object without any notification.
 */
package com.ralrarix.motorfans.modules.index.widget

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.motorfans.appinit.impl.NetMonitorInitializer
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.config.GlideUrlFactory
import com.ralrarix.motorfans.config.VideoStrategy
import com.ralrarix.motorfans.modules.global.glide.transformations.BlurTransformation
import com.ralrarix.mtvideo.R
import com.ralrarix.mtvideo.view.CommonVideoView
import com.ralrarix.mtvideo.view.VideoStateListener

/**
 * Property ids that PGCVideoVO2.Impl passes to onPropertyChanged and notifyPropertyChanged, so
 * views can tell which field changed.
 */
const val PGC_VIDEO_VO_PLAY = 0
const val PGC_VIDEO_PRAISE_CHANGED = 1
const val PGC_VIDEO_COLLECT_CHANGED = 2
const val PGC_VIDEO_FOLLOW_CHANGED = 3
const val AUTO_PLAY_VIDEO = 1001

fun CommonVideoView.newVideoStateListener(
        interact: PGCVideoItemInteract?,
        voProvider: () -> PGCVideoVO2,
        shareViewProvider: () -> View?,
        adContainerProvider: () -> ViewGroup,
        videoViewProvider: () -> CommonVideoView): VideoStateListener {
    // Nothing in this function assigns it, so the confirm, cancel and rate callbacks receive -1.
    var adapterPosition = -1


    return object : VideoStateListener {
        /**
         * VideoStrategy.interceptPlay decides whether playback is held back for a dialog. Its
         * result is returned unchanged.
         */
        override fun intercept(): Boolean = VideoStrategy.interceptPlay(this@newVideoStateListener.context, object : VideoStrategy.DialogResult {
            override fun onConfirm() {
                // Confirming starts playback through the controller before the handler hears about
                // it.
                this@newVideoStateListener.getController()?.triggerPlayFirst()
                interact?.onPhoneNetConfirm(voProvider.invoke(), adapterPosition)
            }

            override fun onCancel() {
                interact?.onPhoneNetCancel(voProvider.invoke(), adapterPosition)
            }
        })

        override fun onPlayStart() {
            // isPlaying is set before the handler runs so it sees the new state. The second
            // assignment below sends nothing, because the setter skips equal values.
            voProvider.invoke().isPlaying = true

            interact?.onPlayStart(voProvider.invoke())

            voProvider.invoke().apply {
                isPlaying=true
            }
            // Tells the network monitor that a video is playing.
            NetMonitorInitializer.getInstance().setVideoPlaying(true)
        }

        override fun onPlayPause() {
            voProvider.invoke().isPlaying = false

            interact?.onPlayPause(voProvider.invoke())

            voProvider.invoke().apply {
                isPlaying=false
            }
            NetMonitorInitializer.getInstance().setVideoPlaying(false)
        }

        override fun clickToFullScreen() {
            interact?.onFullScreenState(voProvider.invoke())

        }

        override fun clickToWindow() {
            interact?.onWindowState(voProvider.invoke())
        }

        override fun clickToSmallScreen() {

        }

        override fun clickToBigScreen() {

        }

        override fun clickPlay() {
        }

        override fun clickPause() {
        }

        /**
         * Only the network flag is cleared. isPlaying is left as it was.
         */
        override fun onPlayStop() {
            NetMonitorInitializer.getInstance().setVideoPlaying(false)
        }

        override fun onPlayEnd() {
            voProvider.invoke().isPlaying = false

            interact?.onPlayEnd(voProvider.invoke())

            voProvider.invoke().apply {
                isPlaying=false
            }
            NetMonitorInitializer.getInstance().setVideoPlaying(false)
        }

        override fun onPlayLoading() {
        }

        override fun onPlayResume() {
            voProvider.invoke().isPlaying = true

            interact?.onPlayResume(voProvider.invoke())

            voProvider.invoke().apply {
                isPlaying=true
            }
            NetMonitorInitializer.getInstance().setVideoPlaying(true)
        }

        override fun onSeekEnd() {
        }

        override fun onPlayLoop() {
            voProvider.invoke().apply {
                // Counts completed loops on the view object, without any notification.
                this.loopCount += 1;
            }
        }

        override fun loadBlurBackground(background: ImageView) {
            // Blurs the cover image into the background. The same drawable is used while loading
            // and when the URL is null or fails.
            ImageLoader.Factory.with(background)
                    .custom(background)
                    .load(GlideUrlFactory.webp(voProvider.invoke().coverUrl))
                    .placeholder(R.drawable.video_bg_heng2)
                    .fallback(R.drawable.video_bg_heng2)
                    .error(R.drawable.video_bg_heng2)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(1,20)))
                    .into(background)
        }

        override fun showTitle() {
        }

        override fun hideTitle() {
        }

        override fun onProgressChanged(progress: Int, duration: Int) {
            voProvider.invoke().apply {
                // Keeps only the position. The duration argument is not stored.
                this.progress = progress;
            }
        }

        override fun getShareView(): View? {
            return shareViewProvider.invoke()
        }

        override fun loadCover(cover: ImageView) {
            ImageLoader.Factory.with(cover)
                    .lazy(cover, voProvider.invoke().coverUrl)
        }

        override fun clickRate() {
        }

        override fun onRateItemClick(rate: Float) {
           // Passes the chosen playback rate to the handler with the current item.
           interact?.onRateItemClick(rate,voProvider.invoke(),adapterPosition)
        }
    }
}
