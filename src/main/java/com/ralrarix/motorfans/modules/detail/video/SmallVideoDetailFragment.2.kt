package com.ralrarix.motorfans.modules.detail.video

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Pair
import com.zenderen.android.util.CenterToast
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBinding
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.video.bean.NewVideoUrlBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.bullet.BulletShootDialog
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoView
import com.ralrarix.motorfans.modules.home.moment.Parser
import com.ralrarix.motorfans.modules.log.MotorLogManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import youth.lee.ssp.SSPCore

class SmallVideoDetailFragment : BaseDataBindingFragment<FragmentSmallVideoDetailBinding>(),
    SmallVideoDetailContract.View {

    companion object {
        fun newInstance(smallVideoDetailBean: SmallVideoDetailBean, pos: Int): SmallVideoDetailFragment {
            val fragment = SmallVideoDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("video_id", smallVideoDetailBean)
            bundle.putInt("pos", pos)
            fragment.arguments = bundle
            return fragment
        }
    }

    //标志位，点赞收藏按钮只有当收到回调才可以重新点击
    private var enabledFlag = false

    private var presenter: SmallVideoDetailPresenter? = null
    private var commonManager: DetailCommonManager? = null
    private var isVisibleToUser = false
    private var currentPlayProgress = 0
    private var commentCount = 0
    private var currentPosition = 0
    /**
     * Falls back to -1 when there are no arguments.
     */
    private val posLazy =
        lazy { arguments?.getInt("pos") ?: -1 }

    /**
     * enabledFlag is cleared before the request and set back only in the praise callback, so
     * repeated taps are ignored until a reply arrives.
     */
    private fun praise() {
        if (!enabledFlag) {
            return
        }
        enabledFlag = false
        val reviewing: String? = getSmallVideoDetailBean()?.isReviewing("点赞")
        if (!reviewing.isNullOrBlank()) {
            CenterToast.showToast(reviewing)
            return
        }
        // Uses the first hoop's id, or an empty id when there are no hoops.
        val id = getSmallVideoDetailBean()?.hoops?.takeIf { !it.isNullOrEmpty() }?.get(0)?.id
            ?: ""
        val s = getSmallVideoDetailBean()?.praiseStatus() ?: ""
        val context = context ?: return
        commonManager?.praiseDetail(s, getSmallVideoDetailBean()?.id ?: "", id, context) { state ->
            enabledFlag = true
            // A blank state posts and tracks nothing. Only "collect" maps to 1 in the event, and
            // every other state maps to 0.
            state.takeIf { !it.isBlank() }?.let {
                val collected = state == "collect"
                EventBus.getDefault().post(
                    PraisePostEvent(
                        getSmallVideoDetailBean()?.id?.toIntOrNull() ?: -1,
                        if (collected) 1 else 0
                    )
                )
                MotorLogManager.track(
                    "A_DT0042001950",
                    Pair.create("reality_type", getSmallVideoDetailBean()?.type ?: ""),
                    Pair.create("reality_id", getSmallVideoDetailBean()?.id ?: ""),
                    Pair.create("tag", if (state == "cancel") "取消点赞" else "点赞")
                )
            }
        }
    }

    private fun shareAction() {
        val binding = binding ?: return
        val bean = getSmallVideoDetailBean() ?: return
        val activity = activity ?: return
        SSPCore.getInstance().replaceKeyData(
            activity, "kcp",
            listOf(
                Pair.create("location", "视频全屏页分享弹窗")
            )
        )
        val manager = commonManager ?: return
        // Copies the current mode and speed into the bean so the share panel shows the live
        // playback state.
        bean.setClsMode(binding.videoView.getCLSMode())
        bean.setSpeed(binding.videoView.currentSpeed)
        manager.shareConfigWithSpeed(bean, activity) {
            onSpeedSelected(it, true)
        }
    }

    /**
     * Danmaku drawing is paused while the dialog is open and resumed on dismiss, when the dialog's
     * text is saved to danmakuStr for the next opening.
     */
    private fun showDanmakuDialog(clsMode: Boolean) {
        binding?.videoView?.danmakuPauseAction()
        val dialog = BulletShootDialog(clsMode, getSmallVideoDetailBean()?.danmakuStr)
        dialog.setCloseDanmakuListener {
            onScreenModeClick(this@SmallVideoDetailFragment)
        }
        dialog.setDismissCallback {
            getSmallVideoDetailBean()?.danmakuStr = it
            binding?.videoView?.danmakuResume()
        }
        dialog.setSendMessageCallback { message ->
            if (IUserInfoHolder.userInfo.hasLogin()) {
                presenter?.sendDanmaku(
                    getSmallVideoDetailBean()?.id ?: "",
                    message,
                    binding?.videoView?.currentPlayTime ?: 0L
                )
            }
        }
        if (clsMode) {
            dialog.showNow(childFragmentManager, "BulletShootDialog")
        } else {
            dialog.showNow(requireActivity().supportFragmentManager, "BulletShootDialog")
        }
    }

    private fun ellipsizeContent() {
        val binding = binding ?: return
        val content = binding.content ?: return
        // Keeps the first two lines and cuts two characters before the visible end of line two to
        // make room for "...". For example, an end of 40 keeps 38 characters plus "...".
        if (content.lineCount > 2) {
            val lineVisibleEnd = content.layout.getLineVisibleEnd(1)
            val textLength = this.binding?.content?.text?.length ?: 0
            // The end must exceed 2 so the cut length stays positive.
            if (textLength > lineVisibleEnd && lineVisibleEnd > 2) {
                content.setText(
                    SpannableStringBuilder().append(
                        this.binding?.content?.text?.subSequence(0, lineVisibleEnd - 2)
                    ).append("...")
                )
            }
        }
    }

    override fun getNewUrl(data: NewVideoUrlBean) {
        // The Playable below reads link and cover from the bean on each call, so the bean is
        // updated first.
        getSmallVideoDetailBean()?.videoInfo?.link = data.link
        getSmallVideoDetailBean()?.videoInfo?.cover = data.cover
        binding?.videoView?.setData(object : SmallVideoView.Playable {
            override fun getBannerPlayVideoSize(): kotlin.Pair<Int, Int> {
                val vodType = getSmallVideoDetailBean()?.videoInfo?.vodType
                // vod type holds the size as [height, width]
                Parser.parseVodType(vodType)?.takeIf { it.size >= 2 }?.let {
                    // The pair is returned width first. Parts that are not numbers become 0.
                    return kotlin.Pair(it[1].toIntOrNull() ?: 0, it[0].toIntOrNull() ?: 0)
                }
                // Used when the type cannot be parsed or has fewer than two parts.
                return kotlin.Pair(0, 0)
            }

            override fun getBannerPlayCoverUrl(): String? {
                return getSmallVideoDetailBean()?.videoInfo?.cover
            }

            override fun getBannerPlayVideoUrl(): String? {
                return getSmallVideoDetailBean()?.videoInfo?.link
            }
        })
        binding?.videoView?.resumeTryPlay()
        onRefresh()
    }

    fun handleOnBackPressedEvent() {
        val landScreen = binding?.videoView?.isLandScreen ?: false
        // Leaving landscape takes priority over finishing the activity or expanding the host.
        when {
            landScreen -> {
                binding?.videoView?.exitFull()
            }
            isVisibleToUser -> {
                activity?.finish()
            }
            else -> {
                setHostExpanded(true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSmallVideoCLSModeChangedEvent(event: SmallVideoCLSModeChangedEvent) {
        // Applied only while the view is already in CLS mode.
        if (binding?.videoView?.getCLSMode() == true) {
            applyScaleMode(event.clsMode)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSmallVideoPageSelectedChangedEvent(event: SmallVideoPageSelectedChangedEvent) {
        // A page change resets any speed other than 1x back to 1x.
        if (binding?.let { it.videoView.currentSpeed.speed != 1f } == true) {
            onSpeedSelected(SmallVideoSpeed.S_1X, false)
        }
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        initPresenter()
    }

}
