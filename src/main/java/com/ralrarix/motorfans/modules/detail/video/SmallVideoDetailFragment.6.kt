package com.ralrarix.motorfans.modules.detail.video

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Pair
import android.view.View
import com.zenderen.android.util.GsonUtil
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBinding
import com.ralrarix.motorfans.modules.at.core.recoveryInsertTopic
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO
import com.ralrarix.motorfans.modules.detail.RecordPublishPresenter
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.global.notify.NotifyManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.tracker.pager.PagerChainTracker

class SmallVideoDetailFragment : BaseDataBindingFragment<FragmentSmallVideoDetailBinding>(), SmallVideoDetailContract.View {

    private var danmakuManager: DanmakuManager? = null
    private var isLongPressScaling = false
    private var detailCommonManager: DetailCommonManager? = null
    private var commentCount = 0
    private var praiseCount = 0
    private var collectCount = 0
    private var isPraised = false
    private var lastPlayTimeMs = 0L
    private var recordPublishPresenter: RecordPublishPresenter? = null
    private var isFloatLayerVisible = false
    private lateinit var notifyManager: NotifyManager

    fun getPagerChainName(): String {
        //第一个取之前页面的链
        return if (pos == 0) {
            // The first page in the pager reports the chain of the page before it. Later pages use
            // this page's own chain.
            PagerChainTracker.currentPagerChain(1).second
        } else {
            "P_CSP0350"
        }
    }

    /**
     * 构建单个topic的SpannableString
     */
    private fun buildTopicSpan(topics: SmallVideoDetailBean.TopicsInfo): SpannableString {
        val spannableString = SpannableString("""#${topics.name}""")

        return spannableString.apply {
            // The click span covers the whole "#name", including the leading '#'.
            setSpan(
                TopicClickSpan(topics, this@SmallVideoDetailFragment),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * 进入/退出长按倍速模式
     */
    private fun applyScaleMode(open: Boolean) {
        if (open) {
            danmakuManager?.scaleOpen()
        } else {
            danmakuManager?.scaleEnd()
        }

        (activity as? Host)?.handleVideoOnScaleChangedEvent(isLongPressOn = false, isCLSModeOn = open)
        binding?.run {
            videoView.handleCLSModeChangedEvent(open)

            llSmallVideoCLSModeActionParent.visibility = if (open) View.VISIBLE else View.GONE
            // CLS mode and these three panels are shown inversely.
            listOf(commentView, rightLayout, llContentParent).forEach {
                it.visibility = if (open) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * 缩放开始/结束
     */
    private fun onScaleChanged(isScale: Boolean, scale: Float) {
        binding?.run {
            // Stored before branching so the flag matches the current gesture on both start and
            // end.
            isLongPressScaling = isScale
            if (isScale) {
                myLoveView.gone()
                videoView.handleOnScaleChangedEvent(true)
                (activity as? Host)?.handleVideoOnScaleChangedEvent(isLongPressOn = true, isCLSModeOn = videoView.clsMode)
                danmakuManager?.scaleOpen()
            } else {
                myLoveView.visible()
                videoView.handleOnScaleChangedEvent(false)
                // 非清屏模式，或放大后结束，进入清屏模式
                val openCLSMode = !videoView.clsMode || scale > 1.0f
                if (openCLSMode) {
                    MotorLogManager.track(
                        "S_00000000000248",
                        Pair("category", "1"),
                        Pair("reality_id", smallVideoDetailBean?.id),
                    )
                }
                applyScaleMode(openCLSMode)
            }
        }
    }

    fun onSpeedSelected(speed: SmallVideoSpeed, realCLS: Boolean) {
        smallVideoDetailBean?.speed = speed
        danmakuManager?.setSpeed(speed.speed)

        binding?.run {
            videoView.handleMoreSpeedClickEvent(speed, realCLS)
            tvSmallVideoCLSModeSpeed.text = speed.desc
        }
    }

    fun updateSpeedUi(
        speed: SmallVideoSpeed,
        quitCLSMode: Boolean,
        singleTime: Boolean,
    ) {
        // Only single-time speed changes are tracked.
        if (singleTime) {
            MotorLogManager.track(
                "A_CSP0350004707",
                Pair("id", smallVideoDetailBean?.id ?: ""),
                Pair("speed", speed.desc),
            )
        }

        danmakuManager?.setSpeed(speed.speed)

        binding?.tvSmallVideoCLSModeSpeed?.text = speed.desc

        // Only while staying in CLS mode: a single-time speed change hides the comment, side and
        // content panels and shows the long-press group. A persistent change restores the panels.
        if (!quitCLSMode) {

            binding?.apply {
                listOf(commentView, rightLayout, llContentParent).forEach {
                    it.setVisible(!singleTime)
                }

                groupLongPress.setVisible(singleTime)
            }
        }
    }

    private var contentSpan: SpannableStringBuilder? = null

    /**
     * 绑定文案
     */
    private fun bindContent(bean: SmallVideoDetailBean) {
        if (bean.content.isNullOrBlank()) {
            binding?.content?.gone()
        } else {
            binding?.content?.visible()

            // Missing or malformed topicPosition JSON yields null, so the topics are appended
            // after the text instead of being placed inline.
            val topicPositions: MutableList<TopicPositionVO>? = try {
                GsonUtil.fromJsonForList(bean.topicPosition, TopicPositionVO::class.java)
            } catch (throwable: Throwable) {
                null
            }

            if (topicPositions.isNullOrEmpty()) {
                contentSpan = SpannableStringBuilder()
                    .append(bean.content)
                bean.topics?.forEach {
                    // Topic spans are only built while the fragment is attached to an activity.
                    contentSpan?.append(if (activity == null) null else buildTopicSpan(it))
                }
            } else {
                contentSpan = recoveryInsertTopic(true, "#FFFFFF", bean.content, topicPositions)
            }

            binding?.content?.text = contentSpan ?: ""
            binding?.content?.movementMethod = LinkMovementMethod.getInstance()
        }

        // Posted so the expand layout is measured after the new text is laid out. It runs even
        // when the content view is hidden.
        binding?.content?.post {
            updateExpandLayout(this)
        }
    }

    companion object {
        fun newInstance(smallVideoDetailBean: SmallVideoDetailBean, pos: Int): SmallVideoDetailFragment {
            return SmallVideoDetailFragment()
                .apply {
                    arguments = Bundle().apply {
                        // The "video_id" key carries the whole bean, not just its id.
                        putSerializable("video_id", smallVideoDetailBean)
                        putInt("pos", pos)
                    }
                }
        }
    }
}
