/*
 * Plays an anti-fraud video and reveals the close button once a countdown runs out. actionStart
 * passes the video bean as an extra, and initView reads it back, points the video view at the URL
 * from AntiFraudVideoManager and finishes the activity when playback ends. onFirstVisible starts a
 * one-second countdown from the bean's playTime that keeps a label updated. Tapping close pauses
 * the video and shows AvoidCheatDialog, whose confirm finishes the activity.
 */
package com.ralrarix.motorfans.modules.usedmotor

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityEducateVideoBinding
import com.ralrarix.motorfans.modules.usedmotor.publish.AntiFraudVideoManager
import com.ralrarix.motorfans.modules.usedmotor.publish.bean.AntiFraudVideo
import com.ralrarix.motorfans.view.media.pager.BannerVideoView
import com.ralrarix.motorfans.view.media.pager.VideoViewHelper
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 防骗教育宣导
 */
class EducateVideoActivity : DataBindingActivity<ActivityEducateVideoBinding>() {

    companion object {
        const val EXTRA_VIDEO = "data"
        /**
         * The bean has to arrive as Serializable, since initView reads it with
         * getSerializableExtra and casts it.
         */
        fun actionStart(context: Context, videoData: AntiFraudVideo) {
            Intent(context, EducateVideoActivity::class.java).apply {
                putExtra(EXTRA_VIDEO, videoData)
            }.run {
                context.startActivity(this)
            }
        }
    }

    private var countDownTimer: CountDownTimer? = null
    private var playTime: Int = 0
    private lateinit var videoData: AntiFraudVideo
    /**
     * Built once and reused for every close tap; confirm calls finish, while this parent's dismiss
     * is empty, so cancel only closes the dialog and the activity stays open.
     */
    private val dialog: AvoidCheatDialog by lazy {
        AvoidCheatDialog(::finish, object : DialogInterface {
            override fun cancel() {
                dismiss()
            }

            override fun dismiss() {
            }
        })
    }

    private fun onCloseClick(it: View) {
        binding?.videoView?.quickPause()
        // showNow commits the dialog fragment synchronously instead of scheduling it.
        dialog.showNow(supportFragmentManager, null)
    }

    override fun initView() {
        // The cast throws when the extra is missing, so the activity can only be opened with a
        // video bean.
        videoData = intent.getSerializableExtra(EXTRA_VIDEO) as AntiFraudVideo
        this.playTime = videoData.playTime
        binding?.close?.setOnClickListener(::onCloseClick)
        binding?.videoView?.apply {
            setShowEnvironment(false)
            setImageState(false)
            setData(object : BannerVideoView.Playable {
                override fun getBannerPlayVideoUrl(): String {
                    return AntiFraudVideoManager.instance.getUrl(videoData)
                }

                override fun getBannerPlayCoverUrl(): String {
                    // No cover image is supplied.
                    return ""
                }
            })

            actionCallback = object : BannerVideoView.ActionCallback {
                override fun playEnd() {
                    finish()
                }
            }
            VideoViewHelper.newInstance(this).auto(this@EducateVideoActivity)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
    }

    override fun initPresenter() {
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_educate_video
    }

    /**
     * Pairs with toggleHide in onPause.
     */
    override fun notFirstResume() {
        super.notFirstResume()
        // 仅仅更新videoView相关ui状态，不调用pause()
        binding?.videoView?.toggleVisible()
    }

    override fun onDestroy() {
        // The timer is cancelled first, so no later tick or finish updates views after the
        // activity is destroyed.
        countDownTimer?.cancel()
        binding?.videoView?.destroy()
        super.onDestroy()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // When playTime is zero or negative no timer runs, and the close button keeps the
        // visibility set by the layout.
        if (playTime > 0) {
            countDownTimer = createCountDownTimer().apply { start() }
        }
    }

    override fun onPause() {
        binding?.videoView?.toggleHide()
        super.onPause()
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    private fun createCountDownTimer(): CountDownTimer {
        // Counts down playTime seconds with one tick per second; each tick overwrites the field
        // with the seconds left.
        return object : CountDownTimer(playTime * 1000L, 1000) {
            override fun onFinish() {
                binding?.close?.visible()
                binding?.nextClose?.gone()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Adding 500 rounds to the nearest second because ticks arrive slightly early:
                // 9996 ms left gives (9996 + 500) / 1000 = 10, so the label reads 10 rather than
                // 9.
                playTime = ((millisUntilFinished + 500) / 1000).toInt()
                binding?.nextClose?.text = "${playTime}s后可关闭"
            }
        }
    }
}
