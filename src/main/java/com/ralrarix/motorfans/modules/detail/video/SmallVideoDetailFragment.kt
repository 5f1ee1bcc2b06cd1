package com.ralrarix.motorfans.modules.detail.video

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Pair
import android.view.View
import com.zenderen.android.http.TaskStateDTO
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBinding
import com.ralrarix.motorfans.modules.detail.RecordHalfFinishListener
import com.ralrarix.motorfans.modules.detail.RecordPublishPresenter
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoVM
import com.ralrarix.motorfans.modules.detail.video.container.SmallVideoDetailFragmentListener
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.global.notify.NormalTaskNotifyController
import com.ralrarix.motorfans.modules.global.notify.NotificationController
import com.ralrarix.motorfans.modules.global.notify.NotifyManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity

/**
 * 短视频详情页面
 */
class SmallVideoDetailFragment : BaseDataBindingFragment<FragmentSmallVideoDetailBinding>(), SmallVideoDetailContract.View {
    companion object {
        const val KEY_VIDEO_ID = "video_id"
        const val KEY_POS = "pos"

        fun onGoodsClick(
            fragment: SmallVideoDetailFragment,
            beans: ContentBean,
            view: View
        ) {
            MotorDetailActivity2.Starter.start(fragment.activity, beans.id.toString())
            MotorLogManager.track(
                "A_CSP0350004077",
                Pair.create(
                    "reality_type",
                    fragment.smallVideoDetailBean?.type
                ),
                Pair.create(
                    "reality_id",
                    fragment.smallVideoDetailBean?.id
                ),
                Pair.create("goods_id", beans.id.toString())
            )
        }

        fun onHoopClick(
            fragment: SmallVideoDetailFragment,
            hoop: SmallVideoDetailBean.HoopInfo,
            view: View
        ) {
            fragment.activity?.let {
                // A missing hoop id is passed as an empty string.
                ZoneDetailActivity.launch(it, hoop.id ?: "")
            }
            MotorLogManager.track(
                "A_CSP0350004078",
                Pair.create(
                    "reality_type",
                    fragment.smallVideoDetailBean?.type
                ),
                Pair.create(
                    "reality_id",
                    fragment.smallVideoDetailBean?.id
                ),
                Pair.create("hoop_id", hoop.id.toString())
            )
        }

        fun onAuthorClick(fragment: SmallVideoDetailFragment, view: View) {
            val action = "A_DT00420065"
            // A missing or non-numeric author id opens the profile with id 0.
            UserBio2Activity.startActivity(
                fragment.activity,
                fragment.smallVideoDetailBean?.author?.id?.toIntOrNull() ?: 0
            )
            MotorLogManager.track(
                action,
                Pair.create("reality_id", fragment.smallVideoDetailBean?.id),
                Pair.create("reality_type", "essay_detail"),
                Pair.create("userid", fragment.smallVideoDetailBean?.author?.id)
            )
        }

        fun onFollowClick(fragment: SmallVideoDetailFragment, view: View) {
            fragment.activity?.let {
                // Nothing happens if the common manager has not been set; a missing author id is
                // sent as an empty string.
                fragment.commonManager?.followUser(
                    fragment.smallVideoDetailBean?.author?.id ?: "",
                    it, followUserListener(fragment)
                )
            }
        }

        fun onCommentClick(fragment: SmallVideoDetailFragment, view: View) {

            // With the keyboard open, a tap only hides it. Otherwise the host is expanded only
            // when this page is not visible to the user; a visible page with no keyboard does
            // nothing.
            if (fragment.activity is Host && (fragment.activity as Host).keyboardShowing()) {
                CommonUtil.hideInputMethod(fragment.activity)
            } else if (!fragment.isVisibleToUser) {
                CommonUtil.hideInputMethod(fragment.activity)
                fragment.setHostExpanded(true)
            }
        }

        fun onCloseClick(fragment: SmallVideoDetailFragment, view: View) {
            MotorLogManager.track(
                "S_00000000000248",
                Pair.create("category", "0"),
                Pair.create("reality_id", fragment.smallVideoDetailBean?.id)
            )
            // Closing leaves scale mode after the tracking event is sent.
            fragment.applyScaleMode(false)
        }

        fun onSpeedClick(
            binding: FragmentSmallVideoDetailBinding,
            fragment: SmallVideoDetailFragment,
            view: View
        ) {
            // The chosen speed is stored on the bean and pushed to the danmaku so comments scroll
            // at the same rate as the video.
            binding.videoView.handleVideoSpeedClickEvent().let {
                fragment.smallVideoDetailBean?.speed = it
                fragment.danmakuManager?.setSpeed(it.speed)
                binding.tvSmallVideoCLSModeSpeed.text = it.desc
            }
        }

        fun onScreenModeClick(fragment: SmallVideoDetailFragment) {
            // The mode logged is the one being left: "0" when leaving landscape, "1" when entering
            // it.
            val isLandScreen = fragment.binding?.videoView?.isLandScreen == true

            MotorLogManager.track(
                "A_CSP0350004765",
                Pair.create("reality_id", fragment.smallVideoDetailBean?.id),
                Pair.create("mode", if (isLandScreen) "0" else "1")
            )

            // Passes the opposite of the current orientation, so each click toggles it.
            fragment.changeDanmakuState2(false, !isLandScreen)
        }

        fun updateExpandLayout(fragment: SmallVideoDetailFragment) {
            // Content longer than two lines gets the expand control and is ellipsized; a missing
            // binding counts as 0 lines and hides the control.
            if ((fragment.binding?.content?.lineCount ?: 0) > 2) {
                fragment.binding?.expandLayout?.visible()
                fragment.ellipsizeContent()
            } else fragment.binding?.expandLayout?.gone()
            L.e("lineCount", "${fragment.binding?.content?.lineCount ?: 0}")
        }

        fun newInstance(bean: SmallVideoDetailBean, pos: Int): SmallVideoDetailFragment {
            return SmallVideoDetailFragment().apply {
                // The whole bean is serialized into the arguments, so it must remain Serializable.
                arguments = Bundle().also { b ->
                    b.putSerializable(KEY_VIDEO_ID, bean)
                    b.putInt(KEY_POS, pos)
                }
            }
        }
    }

    var pendingIndex = 0
    var logTag = "smallVideo"
    var enabledFlag = true
    var longPressManager: LongPressManager? = null
    var danmakuManager: DanmakuManager? = null
    var presenter: SmallVideoDetailPresenter? = null
    var listener: SmallVideoDetailFragmentListener? = null
    var isVisibleToUser = true
    var viewModel: SmallVideoVM? = null
    var recordPublishPresenter: RecordPublishPresenter? = null
    var contentSpan: SpannableStringBuilder? = null
    var dragStartProgress: Int = 0              // 位移前的progress
    var currentPlayProgress: Int = 0
    var currentPosition = 0
    var lastPlayTimeMs: Long = 0
    var isDanmakuOpen = false
    var isCLSModeOn = false
    private var hasPendingAutoPlay: Boolean = false
    private var commentCount = 0
    private var isFloatLayerVisible = false
    private var commonManager: DetailCommonManager? = null
    /**
     * Arguments are read on first access only; without arguments the bean stays null and every
     * later access returns that same null.
     */
    private val beanLazy: Lazy<SmallVideoDetailBean?> =
        lazy {
            // From API 33 the typed getSerializable overload is used; older levels cast with as?,
            // so a stored value of another type yields null rather than throwing.
            arguments?.let {
                (if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable(
                        KEY_VIDEO_ID,
                        SmallVideoDetailBean::class.java
                    )
                } else {
                    it.getSerializable(KEY_VIDEO_ID) as? SmallVideoDetailBean
                })
            }
        }
    /**
     * Without arguments the position falls back to 0.
     */
    private val posLazy: Lazy<Int> =
        lazy { arguments?.getInt(KEY_POS) ?: 0 }

    val smallVideoDetailBean: SmallVideoDetailBean? by beanLazy
    private val pos by posLazy
    private var notificationController: NotificationController? = null
    private var notifyManager2: NotifyManager = NotifyManager()

    fun initRecordPresenter() {
        notifyManager2.let { activity?.let { it1 -> NotifyManager.helpActivity(it, it1) } }

        this.notificationController = binding?.parent?.let {
            object : NormalTaskNotifyController(
                parentHolder(
                    it
                )
            ) {
                override fun onGoClicked(task: TaskStateDTO) {
                    // Unparseable counts become 0, so a task whose total and finished count both
                    // fail to parse still counts as done. Total "3" with finished "3" is tracked;
                    // finished "2" is not.
                    val total = CommonUtil.toInt(task.total, 0)
                    val finished = CommonUtil.toInt(task.finishedCount, 0)
                    if (finished >= total) {
                        MotorLogManager.track(
                            "A_CSP0350004301",
                            Pair.create("id", this@SmallVideoDetailFragment.id.toString()),
                            Pair.create("type", "video_detail")
                        )
                    }
                }
            }
        }
        notificationController?.let { notifyManager2.registerDisplayer(it) }

        // The presenter is built only when the binding has a parent view, and the timers below
        // start only in that case.
        this.recordPublishPresenter = binding?.parent?.let {
            RecordPublishPresenter(
                IConfigsHolder.sConfigs.conf.valid_read_time.toLong(),
                it,
                notifyManager2,
                object : RecordHalfFinishListener {
                    override fun getSourceFromType(): String {
                        return smallVideoDetailBean?.type ?: ""
                    }

                    override fun adId(): String? {
                        return smallVideoDetailBean?.adId
                    }

                    override fun fromPage(): String {
                        return getPagerChainName()
                    }

                    // Both read thresholds always report reached for this page.
                    override fun isReadHalf(): Boolean {
                        return true
                    }

                    override fun isReadFinish(): Boolean {
                        return true
                    }

                    override fun getEssayId(): String {
                        return smallVideoDetailBean?.id.toString()
                    }
                },
                false
            )
        }

        recordPublishPresenter?.timeStart()
        recordPublishPresenter?.energyTimeStart()
    }

    /**
     * True - 底部视频信息显示false- 中间视频信息显示
     */
    fun updateFloatLayer(show: Boolean) {
        if (show) {
            binding?.floatLayer?.gone()
            binding?.bottomLayer?.visible()
            danmakuManager?.changeAlpha(1f)
        } else {
            binding?.floatLayer?.visible()
            binding?.bottomLayer?.gone()
            // The danmaku is made fully transparent rather than stopped while the centre info
            // covers the video.
            danmakuManager?.changeAlpha(0f)
            ((activity as? Host))?.initComment()
        }
        val isCLSMode = binding?.videoView?.CLSMode == true
        (activity as? Host)?.onPagerCanScroll(show && !isCLSMode && !isFloatLayerVisible)
        binding?.videoView?.expand = show
    }

}
