package com.ralrarix.motorfans.modules.detail.video

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenderen.android.log.L
import com.zenderen.android.util.NetworkManager
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBinding
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.modules.detail.RecordPublishPresenter
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoVM
import com.ralrarix.motorfans.modules.global.notify.NotificationController
import com.ralrarix.motorfans.modules.global.notify.NotifyManager
import com.ralrarix.motorfans.modules.home.moment.Parser
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import com.ralrarix.mtvideo.view.VideoTimeCache
import com.zennerel.emotofine.R
import com.milero.log.time.TimeDataManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import youth.lee.ssp.SSPCore

/**
 * 小视频详情页
 */
class SmallVideoDetailFragment : BaseDataBindingFragment<FragmentSmallVideoDetailBinding>(),
      SmallVideoDetailContract.View {

    companion object {

        const val KEY_VIDEO_ID = "video_id"

        const val KEY_POS = "pos"

        @JvmStatic
        fun newInstance(smallVideoDetailBean: SmallVideoDetailBean, pos: Int): SmallVideoDetailFragment {
            return SmallVideoDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_VIDEO_ID, smallVideoDetailBean)
                    putInt(KEY_POS, pos)
                }
            }
        }

        //设置评论
        fun setupBinding(_binding: FragmentSmallVideoDetailBinding, commentList: List<Comment>?) {
            with(_binding) {
                // Null or empty hides the whole card. One comment uses the single-line layout. Two
                // or more fill the two rows from the first two items, and the rest are ignored.
                if (commentList.isNullOrEmpty()) {
                    cardLatestComment.visibility = View.GONE
                } else {
                    cardLatestComment.visibility = View.VISIBLE
                    if (1 == commentList.size) {
                        llThreeComment.visibility = View.GONE
                        tvOneComment.visibility = View.VISIBLE
                        commentList[0].let { itemComment ->
                            tvOneUserName.text = itemComment.userShowName
                            commentContent.text = itemComment.content
                            GlideImageLoader.getInstance().displayBannerImage(
                                ivOneUserImg.context, itemComment.avatar, ivOneUserImg, true
                            )
                        }
                    } else {
                        // Clears both rows first, so text and avatars from a previous list don't
                        // remain.
                        hideLatestComment(_binding)
                        llThreeComment.visibility = View.VISIBLE
                        tvOneComment.visibility = View.GONE

                        commentList[0].let { itemcomment ->
                            tvTwoUserName.text = itemcomment.userShowName
                            tvTwoComment.text =
                                """${if (itemcomment.replyUserShowName?.isNullOrEmpty() == true) "" else "回复${itemcomment.replyUserShowName}: "}${itemcomment.content}"""
                            GlideImageLoader.getInstance().displayBannerImage(
                                ivTwoUserImg.context, itemcomment.avatar, ivTwoUserImg, true
                            )
                        }

                        if (commentList.size != 1) {
                            commentList[1].let { itemComment ->
                                tvThreeUserName.text = itemComment.userShowName
                                tvThreeComment.text =
                                    """${if (itemComment.replyUserShowName.isNullOrEmpty()) "" else "回复${itemComment.replyUserShowName}: "}${itemComment.content}"""
                                GlideImageLoader.getInstance().displayBannerImage(
                                    ivThreeUserImg.context, itemComment.avatar, ivThreeUserImg, true
                                )
                            }
                        }


                    }
                }
            }
        }

        private fun hideLatestComment(_binding: FragmentSmallVideoDetailBinding) {
            _binding.tvTwoUserName.text = ""
            _binding.tvTwoComment.text = ""
            _binding.ivTwoUserImg.setImageDrawable(null)
            _binding.tvThreeUserName.text = ""
            _binding.tvThreeComment.text = ""
            _binding.ivThreeUserImg.setImageDrawable(null)
        }
    }

    private var presenter: SmallVideoDetailPresenter? = null

    /**
     * 当前视频详情数据
     */
    val smallVideoDetailBean: SmallVideoDetailBean? by lazy {
        // A missing or foreign argument yields null, and every later use falls back through ?.
        // defaults.
        val serializable = arguments?.getSerializable(KEY_VIDEO_ID)
        if (serializable is SmallVideoDetailBean) serializable else null
    }

    private var currentPlayProgress = 0

    private var currentPosition = 0

    // 大于 0 表示已播完
    private var commentCount = 0

    private var isVisibleToUser = false

    private var danmakuManager: DanmakuManager? = null

    private var commonManager: DetailCommonManager? = null
    private var lastPlayTimeMs = 0L
    private var recordPublishPresenter: RecordPublishPresenter? = null
    private lateinit var notifyManager2: NotifyManager

    //详情中的 notify
    private var notificationController: NotificationController? = null

    private var viewModel: SmallVideoVM? = null

    override fun initWidget(root: View) {
        viewModel = ViewModelProvider(this).get(SmallVideoVM::class.java)
        presenter = SmallVideoDetailPresenter(
            this,
            SmallVideoDetailModel(),
            (activity as FragmentActivity).lifecycle
        )

        EventBus.getDefault().register(this)

        notificationController = NotificationController(binding.llNotificationup)
        notifyManager2 = NotifyManager.Builder()
          .add(notificationController)
          .create()

        //更新发布评论状态
        initRecordPresenter()
        // Runs after the record presenter is set up, so cached status is cleared on a fresh page.
        presenter?.cleanCacheStatus()
    }

    val pos by lazy {
        // Bundle.getInt already returns 0 when the key is absent.
        arguments?.getInt(KEY_POS) ?: 0
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Pushes the advert (possibly null) into the notify manager once data loads.
        notifyManager2.notifyDataSetChanged(this.smallVideoDetailBean?.advert)
    }

    override fun setWeChatShareData(isVis: Boolean, tips: String?, url: String?) {
    }

    private fun initRecordPresenter() {
        recordPublishPresenter = RecordPublishPresenter((activity as FragmentActivity)).apply {
            getPublishStatusLD().observe(this@SmallVideoDetailFragment, Observer {
                it?.let {
                    binding.tvUploadProgress.text = "${it.content}"
                    binding.llUploadRecordState.visibility =
                      if (it.available()) View.VISIBLE else View.GONE
                    if (it.uploadBeanStatus == UploadBeanStatus.STATUS_UPLOAD_SUCCESS) {
                        BusFactory.getBus()
                          .post(SmallVideoAddCommentEvent(it.extraParams["repost_id"] as Int))
                        // Waits 1s before clean(), so the success state stays on screen briefly.
                        Handler().postDelayed({ this.clean() }, 1000L)
                    } else {
                        if (it.uploadBeanStatus == UploadBeanStatus.STATUS_UPLOADING) {
                            // Progress bar is only updated while uploading. Failure just shows a
                            // toast.
                            binding.pbUploadProgress.progress = it.percent
                        } else if (it.uploadBeanStatus == UploadBeanStatus.STATUS_UPLOAD_FAIL) {
                            ToastUtils.showToast("发表失败,")
                        }
                    }
                }
            })
        }
    }

    override fun setupBinding(_binding: FragmentSmallVideoDetailBinding?) {
        _binding?.let {
            it.tvVideoTitle.text = smallVideoDetailBean?.title
            it.zanCount.text = smallVideoDetailBean?.praiseCount
            it.commentCount.text = smallVideoDetailBean?.commentCount
            it.zanIcon.setImageResource(
                when (smallVideoDetailBean?.praiseState) {
                    // Only PRAISE_PRE shows the pressed icon.
                    Config.PRAISE_PRE -> R.drawable.small_video_zan_pre
                    else -> R.drawable.small_video_zan
                }
            )
            it.asivHead.dataBind(
                smallVideoDetailBean?.user?.avatar,
                smallVideoDetailBean?.user?.authLevel
            )
            it.tvHostName.text = smallVideoDetailBean?.user?.showName
            it.followTextView.visibility = when (smallVideoDetailBean?.user?.followStatus) {
                // The follow button is visible only for FOLLOW_UNFOLLOW and FOLLOW_FOLLOW_EACH.
                Config.FOLLOW_UNFOLLOW, Config.FOLLOW_FOLLOW_EACH -> View.VISIBLE
                else -> View.GONE
            }
            // A null follow status is passed as 0.
            it.followTextView.setFollow(smallVideoDetailBean?.user?.followStatus ?: 0)
            setupBinding(_binding, smallVideoDetailBean?.latestCommentVOList)

            // The debug log button exists only in debug builds.
            if (BuildConfig.DEBUG) {
                it.buttonDebugLog.visibility = View.VISIBLE
                it.buttonDebugLog.setOnClickListener { v: View? ->
                    val context = DebugHelper.getVideoMetaInfo()
                    val dialog = CustomTipDialog.Builder()
                      .setTitle("DEBUG LOG")
                      .appendContent(context)
                      .setListener(object : ListenerWrapper() {
                          override fun onNegtiveClick(
                            p0: BaseTipDialog?, p1: View?
                          ) {
                              // Allowing state loss avoids an exception if the dialog is dismissed
                              // after state was saved.
                              p0?.dismissAllowingStateLoss()
                          }
                      })
                      .create()
                    dialog.show(childFragmentManager, "debug")
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_small_video_detail
    }

    override fun onPause() {
        binding?.videoView?.quickPause()
        // Cleared on pause and set again in onResume, so the time point data only covers the
        // visible period.
        TimeDataManager.getInstance().setTimePointData(context, null)
        // Keyed by the video link, or "" when there is none. The same key is read from
        // VideoTimeCache in onResume.
        binding?.videoView?.videoView?.catchDuration(
            smallVideoDetailBean?.videoInfo?.link ?: "", currentPlayProgress
        )
        // Time since onResume stamped lastPlayTimeMs. It is reset to 0 afterwards, so a pause
        // without a prior resume measures from the epoch.
        val duration = System.currentTimeMillis() - lastPlayTimeMs
        lastPlayTimeMs = 0
        // Only reports when some progress was recorded.
        if (currentPlayProgress > 0) {
            val net = NetworkManager.getInstance().currentType
            MotorLogManager.track(
                "S_00000000000203",
                android.util.Pair.create("reality_type", "video_detail"),
                android.util.Pair.create("reality_id", smallVideoDetailBean?.id.toString()),
                android.util.Pair.create("videoid", smallVideoDetailBean?.videoInfo?.id),
                android.util.Pair.create("time1", duration.toString()),
                android.util.Pair.create("time2", (currentPosition * 1000).toString()),
                android.util.Pair.create("time3", (currentPlayProgress * 1000).toString()),
                android.util.Pair.create("hoopid", (activity as? Host)?.getHoopId()),
                android.util.Pair.create("status", if (commentCount > 0) "播完" else "未播完"),
                android.util.Pair.create("net", net),
                android.util.Pair.create("context", smallVideoDetailBean?.context),
                android.util.Pair.create("frompage", pagerChainName),
                android.util.Pair.create("page_id", "P_CSP0350"),
                android.util.Pair.create("ad_id", ""),
                android.util.Pair.create(
                    "vod_screen",
                    Parser.parseVodType(smallVideoDetailBean?.videoInfo?.vodType ?: "")
                        .takeUnless { (it?.size ?: 0) < 2 }
                        ?.let {
                            // Splits vodType into parts and compares the second number with the
                            // first. For "720x1280"-style parts ["720","1280"], 1280 > 720 gives
                            // "0". Equal or smaller gives "1". Non-numeric parts count as 0, and
                            // fewer than two parts also give "1".
                            if ((it[1].toIntOrNull() ?: 0) > (it[0].toIntOrNull() ?: 0)) "0" else "1"
                        } ?: "1"
                )
            )
        }
        // Cleared after reporting, so the next session starts as "未播完" until set again.
        commentCount = 0
        recordPublishPresenter?.onPause()
        // Paired with NotifyManager.add in onResume.
        NotifyManager.remove(this@SmallVideoDetailFragment.notifyManager2)
        // Removes the observer added in onResume, so observers don't pile up across pause and
        // resume.
        viewModel?.moreClick?.removeObservers(this)
        // Resets the flag, so the replayed value after the next resume does not open the dialog.
        hasPendingAutoPlay = false
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseStateChangedEvent(event: PraisePostEvent) {
        // The bean id is a String, so the event id is compared as text.
        if (smallVideoDetailBean?.id == event.detailId.toString()) {
            binding?.zanIcon?.setImageResource(
                if (event.praiseState == 1) R.drawable.small_video_zan_pre else R.drawable.small_video_zan
            )
            binding?.zanCount?.text = smallVideoDetailBean?.changePraise(event.praiseState)
            IVPraiseAnimalUtils.startZoomAnimal(binding?.zanIcon)
            // Tells the host which item changed, using id, context and position.
            onRefresh()
        }
        L.d(
            "praiseEvent:",
            "${smallVideoDetailBean?.praiseCnt} comment smallVideoDetailBean:$smallVideoDetailBean"
        )
    }

    fun onRefresh() {
        (activity as? Host)?.onRefresh(smallVideoDetailBean?.id ?: "",smallVideoDetailBean?.context ?: "", pos)
    }

    override fun onResume() {
        super.onResume()
        SSPCore.getInstance()
          .fragmentReplaceSub(
              requireActivity(),
              listOf(
                  Pair.create("reality_id", smallVideoDetailBean?.id ?: ""),
                  Pair.create("page_id", "P_CSP0350"),
                  Pair.create("reality_type", "video_detail")
              )
          )
        lastPlayTimeMs = System.currentTimeMillis()
        // Only expands the host when this page is the one being shown.
        if (isVisibleToUser) setHostExpanded(true)
        // A missing or unparseable expireTime becomes 0, so it always counts as expired. Then the
        // URL is refreshed instead of resuming playback.
        val expr = smallVideoDetailBean?.videoInfo?.expireTime?.toLongOrNull() ?: 0L
        if (expr < System.currentTimeMillis()) {
            presenter?.upDateUrl(smallVideoDetailBean?.id ?: "")
        } else {
            binding?.videoView?.resumeTryPlay()
            L.d(
                "jumpTypeUrl",
                "playerSeek.jumpType: ${VideoTimeCache.getCache(smallVideoDetailBean?.videoInfo?.link ?: "")}"
            )
        }
        initRecordPresenter()
        TimeDataManager.getInstance().setTimePointData(
            context,
            "P_CSP0350",
            Pair("reality_id", smallVideoDetailBean?.id),
            Pair("context", smallVideoDetailBean?.context),
            Pair("ad_id", smallVideoDetailBean?.adId),
            Pair("hoopid", (activity as? Host)?.getHoopId()),
            android.util.Pair("frompage", this.pagerChainName)
        )
        recordPublishPresenter?.onResume()
        NotifyManager.add(notifyManager2)

        (activity as? Host)?.screenConfig {
            // Restarts danmaku from the current play position whenever the host reports a screen
            // config.
            danmakuManager?.start(
                true,
                binding?.videoView?.getCurrentPlayTime() ?: 0L
            )
            binding?.videoView?.setScreenConfig(it)
        }
        (activity as? Host)?.sizeChangeListener { width, height ->
            binding?.floatLayer?.apply {
                // Reassigning layoutParams, not just mutating them, makes the view lay out again
                // with the new size.
                layoutParams = binding?.floatLayer?.layoutParams?.apply {
                    this.width = width
                    this.height = height
                }
            }
            binding?.videoView?.changeSize(Point(width, height))
        }
        (activity as? Host)?.onHostListener { needPlay ->
            isVisibleToUser = needPlay
            updateFloatLayer(needPlay)
        }

        // One-shot: after 1s the host collapses and opens comments. The flag is cleared so later
        // resumes don't repeat it.
        if (smallVideoDetailBean?.config?.scrollComment == true) {
            MainScope().launch {
                delay(1000)
                setHostExpanded(false)
                (activity as? Host)?.initComment(true)
                smallVideoDetailBean?.config?.scrollComment = false
            }
        }

        // onResume adds this observer again every time, so onPause must remove it. A new observer
        // is handed the last value already set. That first callback only arms hasPendingAutoPlay,
        // and the dialog opens from the second callback on.
        viewModel?.moreClick?.observe(this, {
            if (hasPendingAutoPlay) {
                showDanmakuDialog()
            } else {
                hasPendingAutoPlay = true
            }
        })
    }

    private var hasPendingAutoPlay = false
}
