package com.ralrarix.motorfans.modules.detail.video

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Pair
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.util.CenterToast
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.KEY_DANMAKU
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBinding
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoVM
import com.ralrarix.motorfans.modules.detail.video.container.SmallVideoDetailFragmentListener
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.zone.manage.ZoneMomentRemovedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

class SmallVideoDetailFragment : BaseDataBindingFragment<FragmentSmallVideoDetailBinding>(), SmallVideoDetailContract.View {

    private var logTag: String

    private val beanLazy: Lazy<SmallVideoDetailBean?>
    val pos: Int
        get() = posLazy.value
    private val posLazy: Lazy<Int>


    val smallVideoDetailBean: SmallVideoDetailBean?
        get() = beanLazy.value

    private var viewModel: SmallVideoVM? = null
    private var currentPlayProgress = 0
    private var enabledFlag = true
    private var commonManager: DetailCommonManager? = null
    private var longPressManager: LongPressManager? = null
    private var contentSpan: SpannableStringBuilder? = null

    private var presenter: SmallVideoDetailPresenter? = null
    private var listener: SmallVideoDetailFragmentListener? = null

    companion object {
        /**
         * The bean is stored under "video_id" and the position under "pos"; anything reading these
         * arguments must use the same keys.
         */
        fun newInstance(bean: SmallVideoDetailBean, pos: Int): SmallVideoDetailFragment {

            val args = Bundle()
            args.putSerializable("video_id", bean)
            args.putInt("pos", pos)
            val fragment = SmallVideoDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun initLongPressManager() {
        longPressManager = LongPressManager(object : LongPressManager.StateChangeListener {
            override fun lock(newSpeed: SmallVideoSpeed) {
                // Lock and unlock send the same event id and differ only in "status" ("close" vs
                // "cancel").
                MotorLogManager.track(
                    "A_CSP0350004771",
                    Pair.create("reality_id", smallVideoDetailBean?.id),
                    Pair.create("status", "close")
                )
                // Passes false for the toast because a lock-specific toast follows.
                onSpeedSelected(newSpeed, false)
                CenterToast.showToast2("已锁定，长按边缘可恢复 1 倍速")
            }

            override fun unlock(originSpeed: SmallVideoSpeed) {
                MotorLogManager.track(
                    "A_CSP0350004771",
                    Pair.create("reality_id", smallVideoDetailBean?.id),
                    Pair.create("status", "cancel")
                )
                onSpeedSelected(originSpeed, false)
                CenterToast.showToast2("已恢复 ${originSpeed.speedStr} 倍速播放")
            }

            override fun toOrigin(originSpeed: SmallVideoSpeed) {
                // Returning to the original speed sends no tracking event and shows no toast.
                onSpeedSelected(originSpeed, false)
            }

            override fun refreshView(resId: Int, text: String) {
                binding?.imagePressInBottom?.setImageResource(resId)
                binding?.textPressInBottom?.text = text
            }

        })
    }

    private fun setDanmakuVisible(visible: Boolean) {
        binding?.imageDanmaku?.setVisible(visible)
    }

    /**
     * MAIN delivery lets the handler change playback and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSmallVideoSpeedChangedEvent(event: SmallVideoSpeedChangedEvent) {
        onSpeedSelected(event.speed, event.showToast)
    }

    override fun initPresenter() {
        // viewLifecycleOwner throws if there is no view yet, so this must run after the view is
        // created.
        presenter = SmallVideoDetailPresenter(this, this.viewLifecycleOwner)
    }

    private fun changeDanmakuState2(open: Boolean, needToast: Boolean = true) {
        // The block waits until the fragment is resumed, so a change made while paused is applied
        // only on resume.
        lifecycleScope.launchWhenResumed {
            requireContext().dataStoreEdit(KEY_DANMAKU, open)
            // postValue reaches observers on a later main-thread pass, not before
            // checkDanmakuState below.
            viewModel?.danmakuOpen?.postValue(open)

            // Only closing shows a toast, and only when needToast is true.
            if (!open) {//关闭弹幕
                if (needToast) CenterToast.showToast2("弹幕已关闭，可长按视频开启")
            }
            binding?.videoView?.checkDanmakuState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneMomentRemovedEvent(event: ZoneMomentRemovedEvent) {
        // Finishes the whole host activity on any removal event, whatever was removed.
        activity?.finish()
    }

    private fun setHostExpanded(expanded: Boolean) {
        (activity as? Host)?.setExpanded(expanded)
    }

    override fun setContentViewId(): Int = R.layout.fragment_small_video_detail

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    fun setSmallVideoDetailFragmentListener(listener: SmallVideoDetailFragmentListener) {
        this.listener = listener
    }

}
