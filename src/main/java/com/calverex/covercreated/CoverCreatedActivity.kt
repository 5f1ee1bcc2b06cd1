/*
 * Screen where the user picks a video cover. Two SmartVideoPlayer instances render the same file
 * into two surfaces, and the frame strip drives both of them. The user can submit the frame at the
 * main player's last position or hand off to the host's media picker. Each successful path ends in
 * finishWithResult, whose extras CoverCreatedARC.parseResult reads.
 */
package com.calverex.covercreated

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.calverex.covercreated.databinding.ActivityWatchCoverCreatedBinding
import com.calverex.covercreated.utils.UtilityKT
import com.calverex.covercreated.view.CoverFrameEventListener

/**视频封面编辑*/
class CoverCreatedActivity : AppCompatActivity() {

    lateinit var binding: ActivityWatchCoverCreatedBinding

    /**
     * A missing extra gives an empty path; the value is read lazily, on first use in initView.
     */
    private val videoFilePath by lazy { intent.getStringExtra(CoverCreatedARC.KEY_INPUT) ?: "" }

    /**
     * Sent to the host picker and checked in onActivityResult; replies with any other code are
     * ignored.
     */
    private val requestCode = 91101

    private var mainPlayer: SmartVideoPlayer? = null

    private var subPlayer: SmartVideoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatchCoverCreatedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    /**
     * Only an OK reply with this request code and non-null data is handled. A true boolean under
     * the configured key finishes as the default choice. Otherwise the same key is read as a
     * Parcelable list, and its first item becomes the result. An empty or missing list leaves the
     * screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == this.requestCode && data != null) {
            if (data.getBooleanExtra(CoverCreatedConfig.obtainKeySelectedMediaResult(), false)) {
                finishWithResult(true, "")
            } else {
                data.getParcelableArrayListExtra<Parcelable>(CoverCreatedConfig.obtainKeySelectedMediaResult())
                    ?.takeIf { items -> items.isNotEmpty() }
                    ?.firstOrNull()?.run {
                        finishWithResult(false, "", this)
                    }
            }
        }
    }

    /**初始化主视频播放*/
    private fun initView() {
        // Each player starts from its lastPlayTimeUs once its prepare callback runs.
        mainPlayer = SmartVideoPlayer(this, videoFilePath, binding.sv).apply {
            this.prepare {
                this.play(this.lastPlayTimeUs)
            }
        }
        subPlayer = SmartVideoPlayer(this, videoFilePath, binding.sv2).apply {
            this.prepare {
                this.play(this.lastPlayTimeUs)
            }
        }

        binding.ivBack.apply {
            setImageResource(CoverCreatedConfig.obtainBackIconResId())
            setOnClickListener { onBackClick(it) }
        }
        binding.tvSubmit.apply {
            setBackgroundResource(CoverCreatedConfig.obtainSubmitBgResId())
            setOnClickListener { onSubmitClick(it) }
        }
        binding.flSelectMedia.setOnClickListener { onSelectMediaClick(it) }
        // The strip reports times in microseconds and updates both players identically, so the two
        // surfaces stay on the same frame.
        binding.ccfView.showFrames(videoFilePath, object : CoverFrameEventListener {
            override fun onProgressChanged(timeUs: Long) {
                mainPlayer?.play(timeUs)
                subPlayer?.play(timeUs)
            }

            override fun onScrollStoped(timeUs: Long) {
                mainPlayer?.alignProgress(timeUs)
                subPlayer?.alignProgress(timeUs)
            }

            // Both surfaces get the same size, so they match the video's dimensions.
            override fun onVideoSizeChanged(width: Int, height: Int) {
                UtilityKT.d("CoverCreated", "showFrames >> onVideoSizeChanged")
                binding.sv.setVideoSize(width, height)
                binding.sv2.setVideoSize(width, height)
            }
        })
    }

    /**
     * The frame strip is released before super.onDestroy tears down the activity.
     */
    override fun onDestroy() {
        binding.ccfView.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .titleBarMarginTop(null)
            .statusBarDarkFont(false)
            .transparentNavigationBar()
            .navigationBarDarkIcon(false)
            .fullScreen(false).init()
        // 顶部留白高度设为状态栏高度
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        binding.viewTopMargin.layoutParams?.let { layoutParams ->
            layoutParams.height = statusBarHeight
            binding.viewTopMargin.layoutParams = layoutParams
        }
        // Re-enables the players that onSelectMediaClick disabled before the picker opened.
        mainPlayer?.disabled(false)
        subPlayer?.disabled(false)
    }

    /**保存封面点击*/
    fun onSubmitClick(view: View) {
        // Exports the frame at the main player's last position, or 0 without a player. A null or
        // missing file does nothing, so the screen stays open.
        binding.ccfView.obtainFrameFile(mainPlayer?.lastPlayTimeUs ?: 0L)?.apply {
            if (exists()) {
                finishWithResult(false, absolutePath)
            }
        }
    }

    /**选择默认返回点击*/
    fun onBackClick(view: View) {
        // Finishing without setResult gives the caller RESULT_CANCELED and a null intent.
        finish()
    }

    /**选择封面图点击*/
    fun onSelectMediaClick(view: View) {
        mainPlayer?.disabled(true)
        subPlayer?.disabled(true)
        // The picker gets the strip's video width and height as a Point. Its reply returns through
        // onActivityResult under requestCode.
        CoverCreatedConfig.configLoc?.handleSelectMediaEvent(
            this, requestCode, Point(binding.ccfView.videoWidth, binding.ccfView.videoHeight)
        )
    }

    /**
     * The result is always RESULT_OK. Default cover: true with an empty path. Captured frame:
     * false with its path. Picked media: false, an empty path and the item.
     */
    private fun finishWithResult(isDefault: Boolean, path: String, data: Parcelable? = null) {
        setResult(RESULT_OK, Intent().apply {
            putExtra(CoverCreatedConfig.obtainKeySelectedMediaResult(), isDefault)
            putExtra(CoverCreatedARC.KEY_RESULT, path)
            putExtra(CoverCreatedARC.KEY_RESULT_P, data)
        })
        finish()
    }
}
