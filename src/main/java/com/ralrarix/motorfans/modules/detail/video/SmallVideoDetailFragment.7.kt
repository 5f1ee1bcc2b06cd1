package com.ralrarix.motorfans.modules.detail.video

import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.bytedance.danmaku.render.engine.DanmakuView
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBinding
import com.ralrarix.motorfans.databinding.LinearlayoutSmallVideoTagBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.RecordPublishPresenter
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoVM
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoView
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.global.notify.NotificationController
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.mtvideo.view.VideoTimeCache

import java.util.Locale

class SmallVideoDetailFragment : BaseDataBindingFragment<FragmentSmallVideoDetailBinding>(),
    SmallVideoDetailContract.View {

    var viewModel: SmallVideoVM? = null
    private var isVisibleToUser: Boolean = false

    lateinit var posLazy: Lazy<*>
    private var hasPendingAutoPlay: Boolean = false

    private var longPressManager: LongPressManager? = null
    private var danmakuManager: DanmakuManager? = null

    private var pendingIndex = 0

    private var isDanmakuOpen = false

    private var commonManager: DetailCommonManager? = null

    private var currentPlayProgress: Int = 0
    private var commentCount = 0

    /** 视频总时长（秒），在 seekBar 回调中更新 */
    private var currentPosition: Int = 0

    private var isCLSModeOn = false

    private var lastPlayTimeMs = 0L

    private var recordPublishPresenter: RecordPublishPresenter? = null

    private var notificationController: NotificationController? = null

    /**
     * Binds smallVideoDetailBean to the views and does nothing when it is null. Video data is only
     * set when videoInfo exists, but listeners and the other views are still bound.
     */
    fun initDetail() {
        smallVideoDetailBean?.let {
            it.videoInfo?.let { videoInfo ->
                getBinding()?.videoView?.setMyScrollMinHeight(pendingIndex)
                getBinding()?.videoView?.setData(initDetailVideoData(videoInfo))
            }
            getBinding()?.videoView?.setViewTouchListener(object : SmallVideoView.ViewTouchListener {
                override fun onFingerUp() {
                    longPressManager?.pressEnd()
                }

                override fun startRateScroll(
                    numberFrom: SmallVideoSpeed,
                    numberTo: SmallVideoSpeed,
                    event: MotionEvent
                ) {
                    longPressManager?.pressStart(numberFrom, numberTo, event)
                }

                override fun longPressMove(event: MotionEvent) {
                    longPressManager?.move(event)
                }

                override fun onSpeedLongPressChanged(
                    speed: SmallVideoSpeed,
                    changed: Boolean,
                    actualChanged: Boolean
                ) {
                    updateSpeedUi(speed, changed, actualChanged)
                }

                override fun seekBarBuffer(ms: Long) {
                    // The buffer position uses the same seconds unit as the seek bar max.
                    val bufferProgress: Int = (ms / 1000).toInt()
                    getBinding()?.videoBannerSeekBar1?.secondaryProgress = bufferProgress
                }

                override fun seekBar(ms: Long) {
                    // The duration is recomputed in whole seconds on every tick, for example 95500
                    // ms gives 95, and it falls back to 0 when there is no duration.
                    currentPosition = ((getBinding()?.videoView?.videoView?.duration ?: 0L) / 1000).toInt()
                    // Progress is truncated to whole seconds, so 61999 ms shows as 61, or "01:01".
                    val currentProgress = (ms / 1000).toInt()
                    // The configured valid read time is compared against milliseconds as it is, so
                    // manualMarkFinished runs on every tick once that threshold is passed.
                    if (ms >= IConfigsHolder.sConfigs.getConf().valid_read_time.toLong()) {
                        recordPublishPresenter?.manualMarkFinished()
                    }
                    // Read-finish fires whenever the truncated second equals the truncated
                    // duration, so it can fire on several ticks within the last second, and never
                    // if playback stops short of that second.
                    if (currentProgress == currentPosition) {
                        recordPublishPresenter?.setReadFinish()
                    }
                    getBinding()?.tinProgress?.apply {
                        max = currentPosition
                        progress = currentProgress
                    }
                    // In CLS mode the main seek bar, start time and currentPlayProgress stay
                    // frozen, while tinProgress and the end time are still updated.
                    if (!isCLSModeOn) {
                        currentPlayProgress = currentProgress
                        getBinding()?.videoBannerSeekBar1?.apply {
                            max = currentPosition
                            progress = currentProgress
                        }
                        // Minutes are not wrapped into hours, so 3725 seconds shows as "62:05".
                        getBinding()?.startTime?.text = String.format(
                            Locale.getDefault(), "%02d:%02d", currentProgress / 60, currentProgress % 60
                        )
                    }
                    getBinding()?.endTime?.text = String.format(
                        Locale.getDefault(), "%02d:%02d", currentPosition / 60, currentPosition % 60
                    )
                    // Danmaku only advances while the page is in front, matching the start call in
                    // videoRender.
                    if (isFrontState()) {
                        // 视频播放时间变化回调
                        danmakuManager?.playNotify(ms)
                    }
                }

                override fun exitFullView(): RelativeLayout? {
                    val isCLSMode = getBinding()?.videoView?.getCLSMode() == true
                    if (isCLSMode) {
                        // Leaving full view in CLS mode restores the danmaku scale before the host
                        // exits full view; the result is null when the activity is not a Host.
                        danmakuManager?.scaleOpen()
                    }
                    return (activity as? Host)?.exitFullView()
                }

                override fun exitDanmaku(videoContainerLayout: FrameLayout) {
                    var danmakuView: DanmakuView? = null

                    // Only the child at index 0 is moved back; if it is not a DanmakuView nothing
                    // is restored.
                    val danmakuViewRef = videoContainerLayout.getChildAt(0)
                    if (danmakuViewRef  is DanmakuView){
                        danmakuView = danmakuViewRef
                    }

                    danmakuView?.let {

                        val danmakuParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        // The view must leave the full-screen container before it is added to the
                        // stub, because Android throws if a view that still has a parent is added
                        // again.
                        videoContainerLayout.removeView(it)

                        getBinding()?.coverVideoFlStub?.addView(it, danmakuParams)
                    }
                }

                override fun fullView(videoView: RelativeLayout, videoContainerViewLayout: FrameLayout?) {
                    (activity as? Host)?.fullVideo(videoView)

                    videoContainerViewLayout?.let { containerView->
                        getBinding()?.danmakuView?.let {
                            // Detaching from the current parent first is required for the same
                            // single-parent rule before moving the danmaku view into the
                            // full-screen container.
                            val group = it.parent
                            if (group is ViewGroup) {
                                group.removeView(it)
                            }
                            val danmakuParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            containerView.addView(it, danmakuParams)
                        }
                    }

                    val isCLSMode = getBinding()?.videoView?.getCLSMode() == true
                    if (isCLSMode) {
                        // The danmaku scale is ended only after the view has been moved into the
                        // full-screen container.
                        danmakuManager?.scaleEnd()
                    }

                    MotorLogManager.track(
                        "A_CSP0350004214",
                        Pair("reality_type", smallVideoDetailBean?.type.orEmpty()),
                        Pair("reality_id", smallVideoDetailBean?.id.orEmpty())
                    )
                }

                override fun startBtn(start: Boolean) {
                    getBinding()?.ivSmallVideoCLSModePlayState?.setImageResource(
                        if (start) R.drawable.ic_small_video_full_vertical_playing else R.drawable.ic_small_video_full_vertical_stop
                    )

                    MotorLogManager.track(
                        "A_CSP0350004080",
                        Pair("reality_type", smallVideoDetailBean?.type),
                        Pair("reality_id", smallVideoDetailBean?.id),
                        Pair("category", if (start) "1" else "0"),
                        Pair("status", if (getBinding()?.videoView?.getCLSMode() == true) "1" else "0")
                    )
                }

                override fun videoRender() {
                    (activity as? Host)?.loadVideo()
                    // 恢复视频进度
                    val seek = VideoTimeCache.getCache(smallVideoDetailBean?.videoInfo?.link
                        ?: "")
                    getBinding()?.videoView?.playerSeek(seek)
                    if (isFrontState()) {
                        // The cached seek is given to playerSeek as it is but multiplied by 1000
                        // for danmaku, so the cache holds seconds. A missing link looks up the
                        // empty key.
                        danmakuManager?.start(true, seek * 1000L)
                    }
                }
            })

            getBinding()?.videoView?.setActionCallback(object : SmallVideoView.ActionCallback {
                override fun playStart(position: Long?, fromResume: Boolean) {
                    // Danmaku is only restarted on resume; a null position falls back to the
                    // player's current time, then to 0.
                    if (fromResume) {
                        // 前台弹幕准备播放
                        val playPosition = position ?: (getBinding()?.videoView?.currentPlayTime ?: 0L)
                        danmakuManager?.start(false, playPosition)
                    }
                }

                override fun playEnd() {
                    super.playEnd()
                    commentCount++
                }

                override fun playPause() {
                    // 前台弹幕暂停
                    danmakuManager?.pause()
                }

                override fun loadingStart() {
                    // 前台弹幕缓冲中
                    danmakuManager?.buffering()
                }

                override fun loadingEnd() {
                    // 前台弹幕缓冲结束
                    danmakuManager?.bufferEnd()
                }

                override fun innerSeekChanged(playPosition: Int) {
                    // 前台弹幕进度变化
                    danmakuManager?.start(true, playPosition * 1000L)
                }

                override fun horizontalDanmakuClick() {
                    MotorLogManager.track(
                        "A_CSP0350004764",
                        Pair("mode", "0"),
                        Pair("reality_id", smallVideoDetailBean?.id)
                    )
                    showDanmakuDialog(false)
                }

                override fun centerLongPress() {
                    onCenterLongPress()
                }

                override fun changeDanmakuState(isOpen: Boolean) {
                    changeDanmakuState2(isOpen, false)
                }

                // Danmaku counts as open when there is no view model or no value yet.
                override fun getDanmakuOpen(): Boolean = viewModel?.danmakuOpen?.value ?: true
            })

            //头像
            ImageLoader.adapterLoadImg(getBinding()?.headImg, it.author?.avatar)

            // The follow button is hidden for authors already followed and for the current user's
            // own post; the uid is compared as a string.
            if (it.author?.isFollowType == true || it.author?.id == IUserInfoHolder.userInfo.uid.toString()) {
                getBinding()?.followBtn?.gone()
            } else {
                getBinding()?.followBtn?.visible()
            }

            getBinding()?.zanIcon?.setImageResource(if (it.isPraise) com.zennerel.emotofine.R.drawable.small_video_zan_pre else com.zennerel.emotofine.R.drawable.small_video_zan)
            getBinding()?.zanCount?.text = it.praiseStr()
            //评论
            getBinding()?.commentCount?.text = it.replyStr()
            //收藏
            getBinding()?.collectIcon?.setImageResource(if (it.isCollect) com.zennerel.emotofine.R.drawable.small_video_collect_icon_pre else com.zennerel.emotofine.R.drawable.small_video_collect_icon)
            getBinding()?.collectCount?.text = it.favCntStr()
            //车型标签
            getBinding()?.tagLayout?.removeAllViews()
            // The layout is cleared first so binding again does not duplicate tags; car tags are
            // always added before circle tags.
            it.carList?.forEach { item ->
                val itemViewBinding: LinearlayoutSmallVideoTagBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.linearlayout_small_video_tag, null, false
                )
                itemViewBinding.carLayout.setOnClickListener { onGoodsClick(item, it) }
                itemViewBinding.carName.text = "车型 | " + item.content
                itemViewBinding.tag.setImageResource(com.zennerel.emotofine.R.drawable.small_video_car_icon)
                getBinding()?.tagLayout?.addView(itemViewBinding.root)
            }
            //圈子标签
            it.hoops?.forEach { item ->
                val itemViewBinding: LinearlayoutSmallVideoTagBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.linearlayout_small_video_tag, null, false
                )
                itemViewBinding.carLayout.setOnClickListener { onHoopClick(item, it) }
                itemViewBinding.carName.text = "圈子 | " + item.name
                itemViewBinding.tag.setImageResource(com.zennerel.emotofine.R.drawable.small_video_zone_icon)
                getBinding()?.tagLayout?.addView(itemViewBinding.root)
            }

            //名字
            it.author?.nickName?.takeIf(String::isNotEmpty)?.let { name ->
                getBinding()?.name?.text = "@${name}"
            }

            // Only the first certification is used, and an empty list is treated like no
            // certification.
            val certify = it.author?.certifyList?.takeIf { list -> list.isNotEmpty() }?.first()
            // -1 marks a missing drawable, so the certify branch needs both a certification and a
            // drawable.
            val drawable = certify?.drawableIdV3 ?: -1
            if (certify != null && drawable != -1) {
                if (it.author?.gender == "2") {
                    getBinding()?.gender?.visible()
                    //认证类型为 8 时，认证图标显示在性别位置
                    if (certify.type == 8) {
                        getBinding()?.nameTag?.gone()
                        getBinding()?.gender?.setImageResource(drawable)
                    } else {
                        getBinding()?.nameTag?.visible()
                        getBinding()?.gender?.setImageResource(com.zennerel.emotofine.R.drawable.icon_dfeed_nv)
                        getBinding()?.nameTag?.setImageResource(drawable)
                    }
                } else {
                    getBinding()?.gender?.gone()
                    getBinding()?.nameTag?.visible()
                    getBinding()?.nameTag?.setImageResource(drawable)
                }
            } else {
                getBinding()?.nameTag?.gone()
                if (it.author?.gender == "2") {
                    getBinding()?.gender?.visible()
                    getBinding()?.gender?.setImageResource(com.zennerel.emotofine.R.drawable.icon_dfeed_nv)
                } else {
                    getBinding()?.gender?.gone()
                }
            }

            //原创
            if (it.isOriginal) {
                getBinding()?.originalIcon?.visible()
            } else {
                getBinding()?.originalIcon?.gone()
            }
            bindContent(it)
            //危险提示
            if (it.isDangerTips) {
                getBinding()?.dangerTv?.visible()
            } else {
                getBinding()?.dangerTv?.gone()
            }
            //发布时间 · 地点
            val result = TimeFormatChain.getDefaultHandler().format(it.updateTime?.toLongOrNull() ?: 0L)
            if (it.cityName.isNullOrEmpty()) {
                getBinding()?.time?.text = result
            } else {
                val newValue = "$result · ${it.cityName}"
                getBinding()?.time?.text = newValue
            }
            if (it.hasStatement()) {
                getBinding()?.textStatement?.text = it.contentTagStr
                getBinding()?.textStatement?.visible()
            } else {
                // The text is cleared as well as hidden so earlier content does not stay behind.
                getBinding()?.textStatement?.text = ""
                getBinding()?.textStatement?.gone()
            }
        }
    }

}
