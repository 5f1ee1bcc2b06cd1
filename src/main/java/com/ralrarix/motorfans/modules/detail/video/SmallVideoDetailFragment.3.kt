package com.ralrarix.motorfans.modules.detail.video

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Pair
import android.view.View
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.container.SmallVideoDetailFragmentListener
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoProgressTouchView
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.notify.NotificationController
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import youth.lee.ssp.SSPCore
import java.util.Locale

class SmallVideoDetailFragment : BaseDataBindingFragment<FragmentSmallVideoDetailBinding>(),
    SmallVideoDetailContract.View {

    companion object {
        fun newInstance(smallVideoDetailBean: SmallVideoDetailBean, pos: Int): SmallVideoDetailFragment =
            SmallVideoDetailFragment().apply {
                arguments = Bundle().also {
                    // The key "video_id" holds the whole bean, not just an id.
                    it.putSerializable("video_id", smallVideoDetailBean)
                    it.putInt("pos", pos)
                }
            }
    }

    private var contentSpan: SpannableStringBuilder? = null

    //当前滑动的进度
    private var currentPlayProgress = 0

    //开始滑动的进度
    private var dragStartProgress = 0

    //视频时长
    private var currentPosition = 0

    //是否在滑动
    private var isCLSModeOn: Boolean = false

    /**
     * 通用逻辑，收藏、点赞都在这里
     */
    private var commonManager: DetailCommonManager? = null
    private var longPressManager: LongPressManager? = null
    private var danmakuManager: DanmakuManager? = null

    private var isDanmakuOpen = false
    private var isFloatLayerVisible = false

    private var notificationController: NotificationController? = null
    /**
     * Falls back to 0 when no arguments were set.
     */
    private val posLazy = lazy { arguments?.getInt("pos") ?: 0 }

    private var listener: SmallVideoDetailFragmentListener? = null

    override fun initListener() {
        binding?.imageDanmaku?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_CSP0350004764",
                                      Pair("mode", "1"),
                                      Pair("reality_id", getSmallVideoDetailBean()?.id))
                // Without a login the dialog is not shown and the login screen opens instead.
                if (IUserInfoHolder.userInfo.hasLogin()) {
                    showDanmakuDialog(true)
                } else {
                    Utility.startLogin(requireContext())
                }
            }
        })

        commonManager = DetailCommonManager(
                viewLifecycleOwner,
                DetailCommonManager.PointConfig().apply {
                    pageId = "P_CSP0350"
                    reality_id = getSmallVideoDetailBean()?.id ?: ""
                    reality_type = getSmallVideoDetailBean()?.type ?: ""
                    collectPoint = "A_DT0042001951"
                })


        binding?.apply {
            // 评论layout点击事件
            commentLayout.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    (activity as? Host)?.let {
                        // The current speed and mode are handed to the host before the comments
                        // open.
                        it.setPlayingSpeed(Pair.create(videoView.currentSpeed, videoView.cLSMode))
                        setHostExpanded(false)
                        it.initComment(null, true)
                    }
                }
            })

            commentView.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    (activity as? Host)?.let {
                        it.setPlayingSpeed(Pair.create(videoView.currentSpeed, videoView.cLSMode))
                        setHostExpanded(false)
                        it.initComment(true)
                    }
                }
            })
        }

        binding?.floatLayer?.setOnClickListener { onCommentClick(it) }
        binding?.headImg?.setOnClickListener { onAuthorClick(it) }
        binding?.followBtn?.setOnClickListener { onFollowClick(it) }
        binding?.zanLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // The button reports an empty location, while the double-tap path reports "双击视频".
                SSPCore.getInstance().replaceKeyData(requireActivity(), "kpp", listOf(Pair.create("location", "")))
                praise()
            }
        })
        binding?.collectLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // A non-blank message means collecting is blocked; it is shown instead of calling
                // the collect request.
                val content = getSmallVideoDetailBean()?.isReviewing("收藏")
                if (content.isNullOrBlank().not()) {
                    CenterToast.showToast(content)
                } else {
                    context?.also {
                        SSPCore.getInstance().replaceKeyData(it, "kcp", listOf(Pair.create("location", "")))
                        // Without a bean the status falls back to 1 and the id to an empty string.
                        commonManager?.collectDetail(getSmallVideoDetailBean()?.collectStatus() ?: 1, getSmallVideoDetailBean()?.id
                                ?: "", it, null, CollectCallback(this@SmallVideoDetailFragment))
                    }
                }
            }
        })
        binding?.expandLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // This flag tracks whether the description text is expanded, not the danmaku.
                isDanmakuOpen = !isDanmakuOpen
                if (isDanmakuOpen) {
                    binding?.expandBtn?.text = "收起"
                    binding?.expandTag?.rotation = 180F
                    binding?.content?.maxLines = Int.MAX_VALUE
                    binding?.content?.text = contentSpan
                } else {
                    binding?.expandBtn?.text = "展开"
                    binding?.expandTag?.rotation = 0F
                    binding?.content?.maxLines = 2
                    // Collapsing goes back to two lines and rebuilds the shortened text;
                    // contentSpan keeps the full text for expanding.
                    ellipsizeContent()
                }

                MotorLogManager.track("A_CSP0350004076",
                        Pair("reality_type", getSmallVideoDetailBean()?.type),
                        Pair("reality_id", getSmallVideoDetailBean()?.id),
                        Pair("category", if (isDanmakuOpen) "1" else "0"))
            }
        })
        binding?.shareLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                shareAction()
            }
        })
        binding?.name?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // A missing or non-numeric author id opens the profile with 0.
                UserBio2Activity.startActivity(activity,this@SmallVideoDetailFragment.getSmallVideoDetailBean()?.author?.id?.toIntOrNull() ?: 0)
            }
        })

        // 视频双击事件
        binding?.myLoveView?.setOnMyTouchListener {
            // Double-tap praises only when praiseStatus() returns "collect"; otherwise it does
            // nothing.
            if (getSmallVideoDetailBean()?.praiseStatus() == "collect") {
                SSPCore.getInstance().replaceKeyData(requireActivity(), "kpp", listOf(Pair.create("location", "双击视频")))
                praise()
            }
        }

        binding?.progressTouch?.setOnTouchCallback(object : SmallVideoProgressTouchView.OnTouchCallBackListener {
            override fun startMove() {
                isCLSModeOn = true
                binding?.seekBarLayout?.visible()
                binding?.bottomLayer?.gone()

                // Captured once per drag because every move is computed from this start value, not
                // added to the last one.
                dragStartProgress = currentPlayProgress

                listener?.handleProgressTouchStartMoveEvent()
            }

            override fun upCallback() {
                binding?.seekBarLayout?.gone()
                binding?.bottomLayer?.visible()
                // Progress is in seconds: the player seeks with it as it is, and the danmaku
                // timeline gets it times 1000 as milliseconds.
                binding?.videoView?.playerSeek(currentPlayProgress)
                binding?.videoView?.checkUserPauseThenPlay()
                danmakuManager?.start(true, currentPlayProgress * 1000L)
                // Cleared only after the seek and resume have been issued.
                isCLSModeOn = false

                listener?.handleProgressTouchUpEvent()
            }

            override fun moveCallback(moveX: Int) {
                // 拖动时，画面从0到结束跨越在整个屏幕宽度
                val ration = dragStartProgress / currentPosition.toDouble() - moveX / (ScreenUtil.getScreenWidth(context).toDouble() - getDp(30))

                // Ratios above 1 are capped here, and negatives are clamped to 0 below. With a
                // length of 0 the result is always 0, because NaN converts to 0.
                currentPlayProgress = (currentPosition * if (ration > 1) 1.0 else ration).toInt()
                currentPlayProgress = if (currentPlayProgress > currentPosition) {
                    currentPosition
                } else if (currentPlayProgress < 0) {
                    0
                } else {
                    currentPlayProgress
                }

                binding?.videoBannerSeekBar1?.progress = currentPlayProgress
                binding?.videoBannerSeekBar1?.max = currentPosition
                // Shown as minutes:seconds with minutes not wrapped, so 3725 shows as "62:05".
                binding?.startTime?.text = String.format(
                        Locale.getDefault(), "%02d:%02d", currentPlayProgress / 60,
                        currentPlayProgress % 60)
            }

        })
    }

}
