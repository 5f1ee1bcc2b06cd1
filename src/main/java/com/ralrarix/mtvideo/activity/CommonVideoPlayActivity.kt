/*
 * Shows a page that plays one video, taken from the video_path intent extra, inside a
 * CommonVideoView. initViews takes the presenter from that view, registers it as a lifecycle
 * observer, hides its full-screen icon and hands it the path with a listener. That listener only
 * toggles the top bar, viewTop: it hides the bar when playback starts and on hideTitle, and shows
 * it at play end and on showTitle. onResume then asks the presenter to trigger the first play.
 */
package com.ralrarix.mtvideo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.mtvideo.R
import com.ralrarix.mtvideo.patch.UtilityKT
import com.ralrarix.mtvideo.view.CommonVideoPresenter
import com.ralrarix.mtvideo.view.CommonVideoView
import com.ralrarix.mtvideo.view.VideoStateListener

/**
 * 通用的视频播放页
 *
 * 传参方式：start或者intent方式，参数：video_path(视频地址)，video_cover(封面地址，可以不传)
 */
class CommonVideoPlayActivity : AppCompatActivity() {

    private var shouldPlayFirst = true

    private var presenter : CommonVideoPresenter?= null

    private var topView : ViewGroup?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mf_lib_activity_common_video)
        initViews()
    }

    private fun initViews() {

        // The safe call means a layout without imageBack just leaves the page with no back button.
        findViewById<View>(R.id.imageBack)?.setOnClickListener(::onBackClick)

        topView = findViewById(R.id.viewTop)

        var videoView = findViewById<CommonVideoView>(R.id.videoView)

        // The presenter comes from the video view; if viewVideo is missing, the presenter stays
        // null, so all setup below and the play call in onResume are skipped.
        this.presenter = videoView?.presenter

        // A missing extra becomes an empty path rather than null.
        var videoPath = intent.getStringExtra(VIDEO_PATH_KEY) ?: ""

        this.presenter?.let {

            // Registering the presenter as an observer lets it receive this activity's lifecycle
            // events.
            lifecycle.addObserver(it)

            //隐藏全屏
            it.hideFullScreenIcon()

            //设置视频源
            it.setData(videoPath,null,object : VideoStateListener{
                override fun clickRate() {
                }

                override fun clickPlay() {
                }

                override fun clickPause() {
                }

                override fun clickToFullScreen() {
                }

                override fun clickToSmallScreen() {
                }

                override fun clickToBigScreen() {
                }

                override fun clickToWindow() {
                }

                // The bar hides when playback starts and comes back at onPlayEnd, so it is visible
                // before and after the video.
                override fun onPlayStart() {
                    topView?.let {
                        it.visibility = View.GONE
                    }
                }

                override fun onPlayResume() {
                }

                override fun onPlayPause() {
                }

                override fun onPlayLoading() {
                }

                override fun onPlayEnd() {
                    topView?.let {
                        it.visibility = View.VISIBLE
                    }
                }

                override fun onPlayLoop() {
                }

                override fun onPlayStop() {
                }

                override fun onSeekEnd() {
                }

                override fun loadCover(cover: ImageView) {
                }

                override fun loadBlurBackground(background: ImageView) {
                }

                override fun onRateItemClick(rate: Float) {
                }

                // showTitle and hideTitle are the presenter's requests and drive the same bar as
                // the play callbacks.
                override fun showTitle() {
                    topView?.let {
                        it.visibility = View.VISIBLE
                    }
                }

                override fun hideTitle() {
                    topView?.let {
                        it.visibility = View.GONE
                    }
                }

                // Returning null supplies no share view to the presenter.
                override fun getShareView(): View? {
                   return null
                }

            })
        }

    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * The dark action bar is applied every time the window gains focus, not just once.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if(hasFocus){
            UtilityKT.setDarkActionBarInActivity(this)
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume while shouldPlayFirst is true, including the first resume
        // after onCreate. By then setData has already given the presenter its path.
        if(shouldPlayFirst){
            this.presenter?.triggerPlayFirst()
        }
    }
    companion object {

        /**
         * These keys match the ones SimpleVideoPlayActivity uses, so both pages take the same
         * extras.
         */
        private const val VIDEO_PATH_KEY = "video_path"
        private const val VIDEO_COVER_KEY = "video_cover"

        /**
         * The only shown way to open the page; both extras are written as given.
         */
        fun start(context: Context, videoPath : String, videoCover : String) {
            context.startActivity(
                Intent(context, CommonVideoPlayActivity::class.java)
                    .putExtra(VIDEO_PATH_KEY,videoPath)
                    .putExtra(VIDEO_COVER_KEY,videoCover)
            )
        }

    }

}
