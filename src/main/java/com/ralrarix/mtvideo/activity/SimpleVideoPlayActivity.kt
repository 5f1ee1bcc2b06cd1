/*
 * Plays one video from the video_path extra in a SimpleAliVideoView, with the image from
 * video_cover shown until playback begins. onCreate binds the views and the play listener first,
 * then loadMedia loads the cover with Glide, sets a UrlSource, prepares the view and starts it. A
 * tap on the video toggles it: play hides the cover, play icon and top bar, and pause shows the
 * icon and bar again. When playback ends, the controls reappear and the video seeks back to 0, so
 * the next tap replays it from the start.
 */
package com.ralrarix.mtvideo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.bumptech.glide.Glide
import com.ralrarix.mtvideo.R
import com.ralrarix.mtvideo.view.SimpleAliVideoView

class SimpleVideoPlayActivity : AppCompatActivity() {

    private var coverView : AppCompatImageView ?= null

    private var playIcon : AppCompatImageView ?= null

    private var topView : View ?= null

    private var videoView : SimpleAliVideoView ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.halo_lib_activity_play_video)
        initViews()
        // initViews must run first so the listener and the views exist before loadMedia prepares
        // and starts the video.
        loadMedia()
    }


    private fun initViews (){

        // Unlike the other views, this lookup is not null-safe, so the layout must contain
        // iv_back.
        findViewById<AppCompatImageView>(R.id.iv_back).let {
            it.setOnClickListener(::onBackClick)
        }

        coverView = findViewById<AppCompatImageView>(R.id.iv_cover)

        playIcon = findViewById<AppCompatImageView>(R.id.iv_play)

        topView = findViewById<View>(R.id.view_top)

        videoView = findViewById<SimpleAliVideoView>(R.id.video_view)

        videoView?.setPlayListener(object : SimpleAliVideoView.PlayListener{
            override fun onError(code: Int) {

            }

            override fun onLoadingBegin() {
            }

            override fun onLoadingEnd() {
            }

            override fun currentPos(currentPos: Long) {
            }

            override fun bufferPos(pos: Long) {
            }

            override fun onPlayEnd() {
                playIcon?.visibility = View.VISIBLE
                topView?.visibility = View.VISIBLE
                // After an accurate seek to 0 the view sits on the first frame, ready for a tap to
                // call play().
                videoView?.seekTo(0, IPlayer.SeekMode.Accurate)
            }

            override fun onRenderingStart() {
            }

        })

        videoView?.setOnClickListener {
            // isPlaying is compared with true, so a missing view counts as not playing and the tap
            // goes to play().
            if(videoView?.isPlaying == true){
                pauseVideo()
            }else{
                play()
            }
        }

    }

    private fun loadMedia() {
        coverView?.let {
            Glide.with(this)
                .load(intent.getStringExtra(VIDEO_COVER_KEY) ?: "")
                .into(it)
        }

        //设置视频源
        var videoSource = UrlSource()
        // As with the cover, a missing path becomes an empty URI.
        videoSource.uri = intent.getStringExtra(VIDEO_PATH_KEY) ?: ""
        videoView?.setDataSource(videoSource)
        videoView?.prepare()


        // This applies the same toggle as a tap, so the page starts playing unless the view
        // already reports that it is playing.
        if(videoView?.isPlaying == true){
            pauseVideo()
        }else{
            play()
        }

    }


    fun play() {
        playIcon?.visibility = View.GONE
        // Only play() hides the cover, and nothing shown makes it visible again, so after the
        // first play the video frame stays in view.
        coverView?.visibility = View.GONE
        topView?.visibility = View.GONE
        videoView?.start()
    }

    override fun onDestroy() {
        // The view is torn down before super.onDestroy runs.
        videoView?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        // This pauses only the player; the play icon and top bar are left as they were.
        videoView?.pause()
        super.onPause()
    }

    private fun pauseVideo() {
        playIcon?.visibility = View.VISIBLE
        topView?.visibility = View.VISIBLE
        videoView?.pause()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    companion object {

        private const val VIDEO_PATH_KEY = "video_path"
        private const val VIDEO_COVER_KEY = "video_cover"

        fun start(context: Context, videoPath : String, videoCover : String) {
            context.startActivity(
                Intent(context, SimpleVideoPlayActivity::class.java)
                    .putExtra(VIDEO_PATH_KEY,videoPath)
                    .putExtra(VIDEO_COVER_KEY,videoCover)
            )
        }

    }
}
