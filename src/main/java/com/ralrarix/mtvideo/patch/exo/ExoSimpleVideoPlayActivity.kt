/*
 * Shows one video full screen from a path and cover image passed as Intent extras through start.
 * onCreate binds the views, loads the cover with Glide, hands the path to a SimpleExoVideoView,
 * and starts or pauses it. Taps on the video toggle between play, which hides the overlays, and
 * pausePlayback, which shows the play button and top bar. When playback ends, the overlays return
 * and the position goes back to zero, and the activity's pause and destroy calls are forwarded to
 * the view.
 */
package com.ralrarix.mtvideo.patch.exo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.ralrarix.mtvideo.R

class ExoSimpleVideoPlayActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_VIDEO_PATH = "video_path"
        private const val EXTRA_VIDEO_COVER = "video_cover"
        fun start(context: Context, videoPath: String, videoCover: String) {
            context.startActivity(
                Intent(context, ExoSimpleVideoPlayActivity::class.java)
                    .putExtra(EXTRA_VIDEO_PATH, videoPath)
                    .putExtra(EXTRA_VIDEO_COVER, videoCover)
            )
        }
    }

    /**
     * These fields are nullable and filled in initViews, so each use goes through a safe call.
     */
    private var coverImage: AppCompatImageView? = null
    private var videoView: SimpleExoVideoView? = null
    private var playButton: AppCompatImageView? = null
    private var topView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.halo_lib_activity_play_video_exo)
        initViews()
        loadAndPlay()
    }

    private fun initViews() {
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
        coverImage = findViewById(R.id.iv_cover)
        playButton = findViewById(R.id.iv_play)
        topView = findViewById(R.id.view_top)
        videoView = findViewById(R.id.video_view)
        videoView?.setPlayListener(object : SimpleExoVideoView.PlayListener {
            override fun onLoadingBegin() {
            }

            override fun onLoadingEnd() {
            }

            override fun onError(errCode: Int) {
            }

            override fun onRenderingStart() {
            }

            // Seeking to 0 means the next tap replays from the start. The cover is not shown
            // again.
            override fun onPlayEnd() {
                playButton?.visibility = View.VISIBLE
                topView?.visibility = View.VISIBLE
                videoView?.seekTo(0)
            }

            override fun currentPos(pos: Long) {

            }

            override fun bufferPos(pos: Long) {
            }

        })

        // Uses the view's own isPlaying state, so it stays correct after playback ends on its own.
        videoView?.setOnClickListener {
            if (videoView?.isPlaying() == true) {
                pausePlayback()
            } else {
                play()
            }
        }
    }

    private fun loadAndPlay() {
        coverImage?.apply {
            Glide.with(this@ExoSimpleVideoPlayActivity)
                .load(intent.getStringExtra(EXTRA_VIDEO_COVER) ?: "")
                .into(this)
        }
        videoView?.apply {
            setDataSource(intent.getStringExtra(EXTRA_VIDEO_PATH) ?: "")
            prepare()
        }
        // Applies the same toggle as a tap right after prepare, chosen by what isPlaying reports
        // at that moment.
        if (videoView?.isPlaying() == true) {
            pausePlayback()
        } else {
            play()
        }
    }

    fun play() {
        playButton?.visibility = View.GONE
        // The cover is hidden here but pausePlayback never shows it again, so it only appears
        // before the first play.
        coverImage?.visibility = View.GONE
        topView?.visibility = View.GONE
        videoView?.start()
    }

    private fun pausePlayback() {
        playButton?.visibility = View.VISIBLE
        topView?.visibility = View.VISIBLE
        videoView?.pause()
    }

    override fun onDestroy() {
        // Calls the view's teardown before super.onDestroy, while the view is still attached.
        videoView?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        // Pauses only the video. The play button and top bar keep their visibility.
        videoView?.pause()
        super.onPause()
    }
}
