/*
 * Shows one short video's detail page. It reads the detail bean and list position from its
 * arguments, binds author, counters, tags and caption into the data-binding layout, and connects
 * the SmallVideoView player callbacks to a DanmakuManager for bullet comments, a LongPressManager
 * for long-press speed changes and a RecordPublishPresenter for reading-time tasks. It reaches its
 * hosting activity only through Host casts (comment sheet expansion, player supply, screen config
 * and size) and reaches other pages through EventBus events for praise, collect, follow, comment
 * count, speed and clear-screen mode. Order matters: initView builds the danmaku manager and view
 * model before initDetail binds the player, onResume re-arms observers and timers that onPause
 * tears down, and the EventBus registration made in initData is undone in onDestroy.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bytedance.danmaku.render.engine.DanmakuView
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.milero.log.time.TimeDataManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.KEY_DANMAKU
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBinding
import com.ralrarix.motorfans.databinding.LinearlayoutSmallVideoTagBinding
import com.ralrarix.motorfans.event.CollectSmallVideoPostEvent
import com.ralrarix.motorfans.event.CommentCountSmallVideoPostEvent
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.at.core.recoveryInsertTopic
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO
import com.ralrarix.motorfans.modules.detail.RecordHalfFinishListener
import com.ralrarix.motorfans.modules.detail.RecordPublishPresenter
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.detail.video.bean.NewVideoUrlBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean.Comment
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoVM
import com.ralrarix.motorfans.modules.detail.video.bullet.BulletShootDialog
import com.ralrarix.motorfans.modules.detail.video.container.SmallVideoDetailFragmentListener
import com.ralrarix.motorfans.modules.detail.video.view.DanmakuBottomSheetDialog
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoProgressTouchView
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoView
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.global.notify.NormalTaskNotifyController
import com.ralrarix.motorfans.modules.global.notify.NotificationController
import com.ralrarix.motorfans.modules.global.notify.NotifyManager
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.modules.home.moment.Parser
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.manage.ZoneMomentRemovedEvent
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import com.ralrarix.mtvideo.view.VideoTimeCache
import com.zenderen.android.http.TaskStateDTO
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.GsonUtil
import com.zenderen.android.util.NetworkManager
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import youth.lee.ssp.SSPCore

/**
 * 短视频详情页面
 *
 * 小视频详情页
 */
class SmallVideoDetailFragment : BaseDataBindingFragment<FragmentSmallVideoDetailBinding>(), SmallVideoDetailContract.View {
    /**
     * Every helper here receives the fragment or binding as an explicit argument, so the helpers
     * hold no reference of their own and read state only through what is passed in, including
     * private fields such as commonManager.
     */
    companion object {
        /**
         * KEY_VIDEO_ID stores the whole serialized SmallVideoDetailBean rather than an id string;
         * beanLazy reads it back under the same key.
         */
        const val KEY_VIDEO_ID = "video_id"
        const val KEY_POS = "pos"

        /**
         * Opens the model detail page for the tapped car tag and logs the tap together with the
         * type and id of the video currently shown, so the event can be traced back to this video.
         */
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

        /**
         * Opens the zone page for the tapped hoop tag; a null hoop id is launched as an empty
         * string, while the tracking pair uses hoop.id.toString(), which in Kotlin turns a null id
         * into the text "null".
         */
        fun onHoopClick(
            fragment: SmallVideoDetailFragment,
            hoop: SmallVideoDetailBean.HoopInfo,
            view: View
        ) {
            fragment.activity?.let {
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

        /**
         * The author id is a string parsed to Int; a missing or non-numeric id becomes 0 before it
         * reaches UserBio2Activity. The log entry always uses the fixed type "essay_detail"
         * whatever the bean's own type is.
         */
        fun onAuthorClick(fragment: SmallVideoDetailFragment, view: View) {
            val action = "A_DT00420065"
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

        /**
         * Runs only while the fragment is attached to an activity. FollowSuccessAction receives a
         * lambda instead of the binding itself, so the binding is read when the lambda runs, not
         * when the click happens; a missing author id is sent as an empty string.
         */
        fun onFollowClick(fragment: SmallVideoDetailFragment, view: View) {
            fragment.activity?.let {
                fragment.commonManager?.followUser(
                    fragment.smallVideoDetailBean?.author?.id ?: "",
                    it, FollowSuccessAction(fragment) { fragment.binding }
                )
            }
        }

        /**
         * Two cases: if the host reports the keyboard as showing, the tap only hides it;
         * otherwise, when the fragment is not marked visible to the user, it hides the keyboard
         * and asks the host to expand. When visible and the keyboard is hidden, the tap does
         * nothing.
         */
        fun onCommentClick(fragment: SmallVideoDetailFragment, view: View) {

            if (fragment.activity is Host && (fragment.activity as Host).keyboardShowing()) {
                CommonUtil.hideInputMethod(fragment.activity)
            } else if (!fragment.isVisibleToUser) {
                CommonUtil.hideInputMethod(fragment.activity)
                fragment.setHostExpanded(true)
            }
        }

        /**
         * Leaves clear-screen mode through applyScaleMode(false) and logs category "0"; the
         * bottom-sheet entry into that mode logs the same event with category "1".
         */
        fun onCloseClick(fragment: SmallVideoDetailFragment, view: View) {
            MotorLogManager.track(
                "S_00000000000248",
                Pair.create("category", "0"),
                Pair.create("reality_id", fragment.smallVideoDetailBean?.id)
            )
            fragment.applyScaleMode(false)
        }

        /**
         * The video view picks the next speed and returns it; that one value is then stored on the
         * bean, handed to the danmaku manager so bullets move at the same rate, and shown on the
         * clear-screen speed label, keeping all three in step.
         */
        fun onSpeedClick(
            binding: FragmentSmallVideoDetailBinding,
            fragment: SmallVideoDetailFragment,
            view: View
        ) {
            binding.videoView.handleVideoSpeedClickEvent().let {
                fragment.smallVideoDetailBean?.speed = it
                fragment.danmakuManager?.setSpeed(it.speed)
                binding.tvSmallVideoCLSModeSpeed.text = it.desc
            }
        }

        /**
         * The log reports mode "0" while in landscape and "1" otherwise. Danmaku is then switched
         * off; the closing toast is shown only when not in landscape, because needToast is the
         * negation of isLandScreen.
         */
        fun onScreenModeClick(fragment: SmallVideoDetailFragment) {
            val isLandScreen = fragment.binding?.videoView?.isLandScreen == true

            MotorLogManager.track(
                "A_CSP0350004765",
                Pair.create("reality_id", fragment.smallVideoDetailBean?.id),
                Pair.create("mode", if (isLandScreen) "0" else "1")
            )

            fragment.changeDanmakuState2(false, !isLandScreen)
        }

        /**
         * Must run after the TextView has been laid out, since lineCount reads 0 before that;
         * bindContent therefore posts it. More than two lines shows the expand toggle and trims
         * the text to two lines through ellipsizeContent.
         */
        fun updateExpandLayout(fragment: SmallVideoDetailFragment) {
            if ((fragment.binding?.content?.lineCount ?: 0) > 2) {
                fragment.binding?.expandLayout?.visible()
                fragment.ellipsizeContent()
            } else fragment.binding?.expandLayout?.gone()
            L.e("lineCount", "${fragment.binding?.content?.lineCount ?: 0}")
        }

        /**
         * The bean and position are stored under the two keys and read back lazily by beanLazy and
         * posLazy the first time they are needed.
         */
        fun newInstance(bean: SmallVideoDetailBean, pos: Int): SmallVideoDetailFragment {
            return SmallVideoDetailFragment().apply {
                arguments = Bundle().also { b ->
                    b.putSerializable(KEY_VIDEO_ID, bean)
                    b.putInt(KEY_POS, pos)
                }
            }
        }

        //设置评论
        fun setupBinding(_binding: FragmentSmallVideoDetailBinding, commentList: List<Comment>?) {
            // No comments hides the whole card. Exactly one comment fills the single-row layout
            // without any reply prefix. Two or more fill the two-row layout from the first two
            // entries; any further entries are not shown.
            with(_binding) {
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
                        // Clears both rows before refilling them, so text or an avatar from an
                        // earlier call cannot remain on screen.
                        hideLatestComment(_binding)
                        llThreeComment.visibility = View.VISIBLE
                        tvOneComment.visibility = View.GONE

                        commentList[0].let { itemcomment ->
                            tvTwoUserName.text = itemcomment.userShowName
                            // Example: replyUserShowName "A" and content "hi" give "回复A: hi"; a
                            // null or empty reply name gives just "hi".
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

        /**
         * Empties the names and texts of both rows and drops their avatar drawables.
         */
        private fun hideLatestComment(_binding: FragmentSmallVideoDetailBinding) {
            _binding.tvTwoUserName.text = ""
            _binding.tvTwoComment.text = ""
            _binding.ivTwoUserImg.setImageDrawable(null)
            _binding.tvThreeUserName.text = ""
            _binding.tvThreeComment.text = ""
            _binding.ivThreeUserImg.setImageDrawable(null)
        }
    }

    /**
     * Passed to setMyScrollMinHeight when initDetail binds the player; stays 0 unless a caller
     * changes it before initView runs.
     */
    var pendingIndex = 0
    var logTag = "smallVideo"

    //标志位，点赞收藏按钮只有当收到回调才可以重新点击
    var enabledFlag = true
    var longPressManager: LongPressManager? = null
    var danmakuManager: DanmakuManager? = null
    var presenter: SmallVideoDetailPresenter? = null
    var listener: SmallVideoDetailFragmentListener? = null
    /**
     * Updated from the host's onHostListener with its needPlay flag; decides what back press does
     * and whether onResume asks the host to expand.
     */
    var isVisibleToUser = true
    var viewModel: SmallVideoVM? = null
    var recordPublishPresenter: RecordPublishPresenter? = null
    /**
     * Holds the full caption built by bindContent, because ellipsizeContent replaces the view's
     * text and the expand toggle needs the full version back.
     */
    var contentSpan: SpannableStringBuilder? = null

    //开始滑动的进度
    var dragStartProgress: Int = 0              // 位移前的progress

    //当前滑动的进度
    var currentPlayProgress: Int = 0

    //视频时长
    /** 视频总时长（秒），在 seekBar 回调中更新 */
    var currentPosition = 0
    /**
     * Set on each resume and read in onPause to work out how many milliseconds the page was shown;
     * reset to 0 after use.
     */
    var lastPlayTimeMs: Long = 0
    /**
     * Toggled by the expand layout: true means the caption is shown in full with the "收起" label,
     * false means it is cut to two lines.
     */
    var isDanmakuOpen = false

    //是否在滑动
    var isCLSModeOn = false
    private var hasPendingAutoPlay: Boolean = false

    // 大于 0 表示已播完
    private var commentCount = 0
    private var isFloatLayerVisible = false

    /**
     * 通用逻辑，收藏、点赞都在这里
     */
    private var commonManager: DetailCommonManager? = null

    /**
     * Lazy, so the arguments are read on first access rather than at construction. On API 33 and
     * up the typed getSerializable is used; on older versions a safe cast gives null for a value
     * of another type.
     */
    private val beanLazy: Lazy<SmallVideoDetailBean?> =
        lazy {
            arguments?.let {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
     *
     * Falls back to 0 when no arguments were set.
     */
    private val posLazy: Lazy<Int> =
        lazy { arguments?.getInt(KEY_POS) ?: 0 }

    /**
     * 当前视频详情数据
     */
    val smallVideoDetailBean: SmallVideoDetailBean? by beanLazy
    /**
     * List position from the arguments; 0 makes getPagerChainName report the previous page's chain
     * instead of this page id.
     */
    private val pos by posLazy

    //详情中的 notify
    private var notificationController: NotificationController? = null
    /**
     * Added to the global NotifyManager in onResume and removed in onPause, so notifications are
     * only shown while this page is resumed.
     */
    private var notifyManager2: NotifyManager = NotifyManager()
    private var fragmentListener: SmallVideoDetailFragmentListener? = null
    private var isScaled = false
    private var isLongPressScaling = false
    private var detailCommonManager: DetailCommonManager? = null
    private var praiseCount = 0
    private var collectCount = 0
    private var isPraised = false

    /**
     * Called from onResume whenever recordPublishPresenter is null, that is on the first resume
     * and again after onDestroyView cleared it. Both the notify controller and the presenter hang
     * on binding.parent; with no binding both stay null, the timer calls below do nothing and the
     * next resume tries again.
     */
    fun initRecordPresenter() {
        notifyManager2.let { activity?.let { it1 -> NotifyManager.helpActivity(it, it1) } }

        this.notificationController = binding?.parent?.let {
            object : NormalTaskNotifyController(
                { it }
            ) {
                // Both counts fall back to 0 when unparsable. The click is logged only when
                // finished is at least total: 3 of 3 logs, 2 of 3 does not, and two unparsable
                // values (0 of 0) also log.
                override fun onGoClicked(task: TaskStateDTO) {
                    val total = CommonUtil.toInt(task.total, 0)
                    val finished = CommonUtil.toInt(task.finishedCount, 0)
                    if (finished >= total) {
                        MotorLogManager.track(
                            "A_CSP0350004301",
                            Pair.create("id", smallVideoDetailBean?.id ?: ""),
                            Pair.create("type", "video_detail")
                        )
                    }
                }
            }
        }
        notificationController?.let { notifyManager2.registerDisplayer(it) }

        // The read threshold comes from the global config and is passed as a Long; the same config
        // value is compared with the play position in the seekBar callback.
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

        // Both timers start right after creation, so the time counted is measured from this resume
        // onward.
        recordPublishPresenter?.timeStart()
        recordPublishPresenter?.energyTimeStart()
    }

    /**
     * True - 底部视频信息显示false- 中间视频信息显示
     */
    fun updateFloatLayer(show: Boolean) {
        // True shows the bottom info layer and full-opacity danmaku; false covers the page with
        // the float layer, makes danmaku invisible through alpha 0 and asks the host to set up
        // comments.
        if (show) {
            binding?.floatLayer?.gone()
            binding?.bottomLayer?.visible()
            danmakuManager?.changeAlpha(1f)
        } else {
            binding?.floatLayer?.visible()
            binding?.bottomLayer?.gone()
            danmakuManager?.changeAlpha(0f)
            ((activity as? Host))?.initComment()
        }
        // The pager may scroll only when the page is expanded, not in clear-screen mode and not
        // showing the float layer.
        val isCLSMode = binding?.videoView?.clsMode == true
        (activity as? Host)?.onPagerCanScroll(show && !isCLSMode && !isFloatLayerVisible)
        binding?.videoView?.setExpand(show)
    }

    private fun praise() {
        // Blocks repeated taps while a praise request is in flight; the flag is set back to true
        // inside the request callback.
        if (!enabledFlag) {
            return
        }
        val reviewing: String? = smallVideoDetailBean?.isReviewing("点赞")
        if (!reviewing.isNullOrBlank()) {
            CenterToast.showToast(reviewing)
            return
        }
        // Uses the first hoop id, or an empty string when the video belongs to no hoop.
        val id = smallVideoDetailBean?.hoops?.takeIf { !it.isNullOrEmpty() }?.get(0)?.id
            ?: ""
        val s = smallVideoDetailBean?.praiseStatus() ?: ""
        val context = context ?: return
        val manager = commonManager ?: return
        // Cleared only after every early return, so a tap that aborts for lack of context or
        // manager cannot leave the button locked.
        enabledFlag = false
        manager.praiseDetail(s, smallVideoDetailBean?.id ?: "", id, context) { state ->
            enabledFlag = true
            // A blank state sends no event and no log. The state "collect" is posted as 1 and any
            // other non-blank state as 0; the log tag reads "取消点赞" only for "cancel".
            state.takeIf { !it.isBlank() }?.let {
                val collected = state == "collect"
                EventBus.getDefault().post(
                    PraisePostEvent(
                        smallVideoDetailBean?.id?.toIntOrNull() ?: -1,
                        if (collected) 1 else 0
                    )
                )
                MotorLogManager.track(
                    "A_DT0042001950",
                    Pair.create("reality_type", smallVideoDetailBean?.type ?: ""),
                    Pair.create("reality_id", smallVideoDetailBean?.id ?: ""),
                    Pair.create("tag", if (state == "cancel") "取消点赞" else "点赞")
                )
            }
        }
    }

    /**
     * Copies the current clear-screen flag and speed into the bean before opening the share sheet,
     * so the sheet sees the live playback state; a speed picked in the sheet is applied through
     * onSpeedSelected with realCLS true.
     */
    private fun shareAction() {
        val binding = binding ?: return
        val bean = smallVideoDetailBean ?: return
        val activity = activity ?: return
        SSPCore.getInstance().replaceKeyData(
            activity, "kcp",
            listOf(
                Pair.create("location", "视频全屏页分享弹窗")
            )
        )
        val manager = commonManager ?: return
        bean.setClsMode(binding.videoView.getCLSMode())
        bean.setSpeed(binding.videoView.currentSpeed)
        manager.shareConfigWithSpeed(bean, activity) {
            onSpeedSelected(it, true)
        }
    }

    /**
     * Pauses danmaku while the dialog is open and resumes it on dismiss. An unsent draft is kept
     * in danmakuStr and handed to the next dialog. Sending happens only for a logged-in user and
     * carries the current play time so the bullet lands at that point.
     */
    private fun showDanmakuDialog(clsMode: Boolean) {
        binding?.videoView?.danmakuPauseAction()
        val dialog = BulletShootDialog(clsMode, smallVideoDetailBean?.danmakuStr)
        // Closing danmaku from the dialog goes through onScreenModeClick, which turns danmaku off
        // and logs the mode.
        dialog.closeDanmakuListener = Runnable {
            onScreenModeClick(this@SmallVideoDetailFragment)
        }
        dialog.dismissCallback = {
            smallVideoDetailBean?.danmakuStr = it
            binding?.videoView?.danmakuResume()
        }
        dialog.sendMessageCallback = { message ->
            if (IUserInfoHolder.userInfo.hasLogin()) {
                presenter?.sendDanmaku(
                    smallVideoDetailBean?.id ?: "",
                    message,
                    binding?.videoView?.currentPlayTime ?: 0L
                )
            }
        }
        // In clear-screen mode the dialog is shown by the child fragment manager; otherwise it is
        // shown by the activity's manager.
        if (clsMode) {
            dialog.showNow(childFragmentManager, "BulletShootDialog")
        } else {
            dialog.showNow(requireActivity().supportFragmentManager, "BulletShootDialog")
        }
    }

    /**
     * Keeps the text up to the end of the second line, drops two more characters and appends
     * "...". Example: the second line ends at index 40 and the text has 100 characters, so 38
     * characters plus "..." are kept. Text that already fits, or a second line ending at index 2
     * or less, is left unchanged.
     */
    private fun ellipsizeContent() {
        val binding = binding ?: return
        val content = binding.content ?: return
        if (content.lineCount > 2) {
            val lineVisibleEnd = content.layout.getLineVisibleEnd(1)
            val textLength = this.binding?.content?.text?.length ?: 0
            if (textLength > lineVisibleEnd && lineVisibleEnd > 2) {
                content.setText(
                    SpannableStringBuilder().append(
                        this.binding?.content?.text?.subSequence(0, lineVisibleEnd - 2)
                    ).append("...")
                )
            }
        }
    }

    /**
     * Presenter callback after an expired URL was refreshed. The new link and cover are written to
     * the bean, and the Playable reads them from the bean in its getters, so later changes to the
     * bean are seen. Playback then resumes and the host is told to refresh.
     */
    override fun getNewUrl(data: NewVideoUrlBean) {
        smallVideoDetailBean?.videoInfo?.link = data.link
        smallVideoDetailBean?.videoInfo?.cover = data.cover
        binding?.videoView?.setData(object : SmallVideoView.Playable {
            override val bannerPlayVideoSize: kotlin.Pair<Int, Int> get() {
                val vodType = smallVideoDetailBean?.videoInfo?.vodType
                // vod type holds the size as [height, width]
                Parser.parseVodType(vodType)?.takeIf { it.size >= 2 }?.let {
                    // Example: a parsed vod type of ["1280","720"] gives width 720 and height
                    // 1280; an unparsable entry becomes 0, and fewer than two entries fall through
                    // to (0, 0).
                    return kotlin.Pair(it[1].toIntOrNull() ?: 0, it[0].toIntOrNull() ?: 0)
                }
                return kotlin.Pair(0, 0)
            }

            override val bannerPlayCoverUrl: String? get() {
                return smallVideoDetailBean?.videoInfo?.cover
            }

            override val bannerPlayVideoUrl: String? get() {
                return smallVideoDetailBean?.videoInfo?.link
            }
        })
        binding?.videoView?.resumeTryPlay()
        onRefresh()
    }

    /**
     * Landscape exits full screen first; otherwise a page visible to the user closes the activity;
     * in any other case the host is expanded again instead of closing.
     */
    fun handleOnBackPressedEvent() {
        val landScreen = binding?.videoView?.isLandScreen ?: false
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
        // Only acts while the video view is already in clear-screen mode; otherwise the event is
        // ignored.
        if (binding?.videoView?.getCLSMode() == true) {
            applyScaleMode(event.clsMode)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSmallVideoPageSelectedChangedEvent(event: SmallVideoPageSelectedChangedEvent) {
        // Switching pages resets any speed other than 1x back to 1x, passing false as realCLS.
        if (binding?.let { it.videoView.currentSpeed.speed != 1f } == true) {
            onSpeedSelected(SmallVideoSpeed.S_1X, false)
        }
    }

    /**
     * The EventBus registration here is undone in onDestroy, not onDestroyView, so events can
     * arrive while the view is gone; every handler reaches the view through binding?. The
     * presenter is created here too.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        initPresenter()
    }

    /**
     * commonManager is created here, tied to viewLifecycleOwner; praise, collect, share and follow
     * depend on it and return or do nothing while it is null.
     */
    override fun initListener() {
        binding?.imageDanmaku?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_CSP0350004764",
                                      Pair("mode", "1"),
                                      Pair("reality_id", smallVideoDetailBean?.id))
                // Users who are not logged in are sent to login instead of the bullet dialog.
                if (IUserInfoHolder.userInfo.hasLogin()) {
                    showDanmakuDialog(true)
                } else {
                    Utility.startLogin(requireContext())
                }
            }
        })

        // The point config fixes page id, video id, type and the collect point used for tracking
        // by the shared manager.
        commonManager = DetailCommonManager(
                viewLifecycleOwner,
                DetailCommonManager.PointConfig().apply {
                    pageId = "P_CSP0350"
                    reality_id = smallVideoDetailBean?.id ?: ""
                    reality_type = smallVideoDetailBean?.type ?: ""
                    collectPoint = "A_DT0042001951"
                })


        binding?.apply {
            // 评论layout点击事件
            commentLayout.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    (activity as? Host)?.let {
                        // The host receives the current speed and clear-screen flag before the
                        // page collapses and the comment list is set up.
                        it.setPlayingSpeed(Pair.create(videoView.currentSpeed, videoView.clsMode))
                        setHostExpanded(false)
                        it.initComment(null, true)
                    }
                }
            })

            commentView.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    (activity as? Host)?.let {
                        // Same steps as the comment layout, but the host is asked through the
                        // single-argument initComment form.
                        it.setPlayingSpeed(Pair.create(videoView.currentSpeed, videoView.clsMode))
                        setHostExpanded(false)
                        it.initComment(true)
                    }
                }
            })
        }

        binding?.floatLayer?.setOnClickListener { onCommentClick(this, it) }
        binding?.headImg?.setOnClickListener { onAuthorClick(this, it) }
        binding?.followBtn?.setOnClickListener { onFollowClick(this, it) }
        // The SSP key "kpp" is set with an empty location here; the double tap on the video sets
        // "双击视频" instead.
        binding?.zanLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                SSPCore.getInstance().replaceKeyData(requireActivity(), "kpp", listOf(Pair.create("location", "")))
                praise()
            }
        })
        // A reviewing message blocks collecting and is shown as a toast; otherwise collectStatus
        // falls back to 1 when the bean is missing, and CollectStateAction handles the result.
        binding?.collectLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                val content = smallVideoDetailBean?.isReviewing("收藏")
                if (content.isNullOrBlank().not()) {
                    CenterToast.showToast(content.orEmpty())
                } else {
                    context?.also {
                        SSPCore.getInstance().replaceKeyData(it, "kcp", listOf(Pair.create("location", "")))
                        commonManager?.collectDetail(smallVideoDetailBean?.collectStatus() ?: 1, smallVideoDetailBean?.id
                                ?: "", it, null, CollectStateAction(this@SmallVideoDetailFragment))
                    }
                }
            }
        })
        binding?.expandLayout?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Flips between the full caption and the two-line cut, then logs category "1" for
                // expanded and "0" for collapsed.
                isDanmakuOpen = !isDanmakuOpen
                if (isDanmakuOpen) {
                    binding?.expandBtn?.text = "收起"
                    binding?.expandTag?.rotation = 180F
                    // The full span is put back because ellipsizeContent replaced the text with a
                    // shortened copy.
                    binding?.content?.maxLines = Int.MAX_VALUE
                    binding?.content?.text = contentSpan
                } else {
                    binding?.expandBtn?.text = "展开"
                    binding?.expandTag?.rotation = 0F
                    binding?.content?.maxLines = 2
                    ellipsizeContent()
                }

                MotorLogManager.track("A_CSP0350004076",
                        Pair("reality_type", smallVideoDetailBean?.type),
                        Pair("reality_id", smallVideoDetailBean?.id),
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
                UserBio2Activity.startActivity(activity,this@SmallVideoDetailFragment.smallVideoDetailBean?.author?.id?.toIntOrNull() ?: 0)
            }
        })

        // 视频双击事件
        binding?.myLoveView?.setOnMyTouchListener {
            // Only praises when the current status is "collect", so a double tap sends a praise
            // request and never a cancel.
            if (smallVideoDetailBean?.praiseStatus() == "collect") {
                SSPCore.getInstance().replaceKeyData(requireActivity(), "kpp", listOf(Pair.create("location", "双击视频")))
                praise()
            }
        }

        // Drag seeking: while a drag is running, the seekBar callback leaves currentPlayProgress
        // alone, so the finger position is the only source of progress.
        binding?.progressTouch?.setOnTouchCallback(object : SmallVideoProgressTouchView.OnTouchCallBackListener {
            override fun startMove() {
                // Setting isCLSModeOn stops the player's seekBar callback from overwriting the
                // dragged progress; the start point is remembered for moveCallback.
                isCLSModeOn = true
                binding?.seekBarLayout?.visible()
                binding?.bottomLayer?.gone()

                dragStartProgress = currentPlayProgress

                listener?.handleProgressTouchStartMoveEvent()
            }

            override fun upCallback() {
                binding?.seekBarLayout?.gone()
                binding?.bottomLayer?.visible()
                // Seeks in whole seconds, then restarts danmaku at the same point converted to
                // milliseconds before the drag flag is cleared.
                binding?.videoView?.playerSeek(currentPlayProgress)
                binding?.videoView?.checkUserPauseThenPlay()
                danmakuManager?.start(true, currentPlayProgress * 1000L)
                isCLSModeOn = false

                listener?.handleProgressTouchUpEvent()
            }

            override fun moveCallback(moveX: Int) {
                // 拖动时，画面从0到结束跨越在整个屏幕宽度
                val ration = dragStartProgress / currentPosition.toDouble() - moveX / (ScreenUtil.getScreenWidth(requireContext()).toDouble() - getDp(30))

                // Example: a start at 30 s of 120 s gives 0.25. A drag of minus half the usable
                // width adds 0.5, giving 0.75 and 90 s; a drag of plus half the width gives -0.25,
                // which is clamped to 0. Ratios above 1.0 are capped before multiplying.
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
                // Shown as minutes and seconds from whole seconds: 125 gives "02:05"; minutes are
                // not wrapped at 60, so 3725 gives "62:05".
                binding?.startTime?.text = String.format(
                        Locale.getDefault(), "%02d:%02d", currentPlayProgress / 60,
                        currentPlayProgress % 60)
            }

        })
    }

    /**
     * Presenter callback after a bullet was sent: the saved draft is dropped and the bullet is
     * inserted into the running danmaku at once.
     */
    override fun insertDanmaku(id:String,content:String,addTime:Long){
        smallVideoDetailBean?.let { it.danmakuStr = null }
        danmakuManager?.insertUserDanmakuNow(smallVideoDetailBean?.id?:"",id,content,addTime)
    }

    /**
     * The danmaku manager must exist before bindViewModel, whose observer calls into it right
     * away. The player is fetched from the host through obtainPlayer when the view asks for it.
     */
    override fun initView() {
        this.binding?.let { ui->
            danmakuManager = DanmakuManager(
                ui.danmakuView.controller,
                smallVideoDetailBean?.id?:"",smallVideoDetailBean?.author?.id?:"",FragmentDanmakuBridge(ui, this))
            bindViewModel()
            initLongPressManager()
            ui.videoView.obtainPlayer = {
                (activity as? Host)?.obtainPlayer()
            }
            //初始化点击监听器
            ui.videoView.onVideoViewSpeedChangedListener = {
                onSpeedSelected(it,true)
                null
            }
            // Each play start makes the video view recheck whether danmaku should be shown.
            ui.videoView.handleStartPlayEvent = { ui.videoView.checkDanmakuState() }
            // A double tap on the video acts as a tap on the praise button, going through its
            // single-click listener and praise().
            ui.videoView.handleOnDoubleTapEvent = { ui.zanLayout.performClick() }
            ui.flSmallVideoCLSModeExit.setOnClickListener { onCloseClick(this, it) }
            ui.tvSmallVideoCLSModeSpeed.setOnClickListener { onSpeedClick(ui, this, it) }
            // Pinch scaling is reported to onScaleChanged with the center-crop flag and the final
            // scale.
            ui.videoView.bindScale { isCenterCrop, reset -> onScaleChanged(isCenterCrop, reset) }
        }
        initDetail()
    }

    private fun bindViewModel() {
        // Scoped to the activity, so the danmaku on/off value is shared across pages. The observer
        // is owned by the fragment rather than the view lifecycle, which is why onDestroyView
        // removes it by hand.
        viewModel = ViewModelProvider(requireActivity()).get(SmallVideoVM::class.java)
        viewModel?.danmakuOpen?.observe(this) { isOpen ->
            setDanmakuVisible(isOpen)
            if (isOpen) {
                danmakuManager?.userOpen()
            } else {
                danmakuManager?.userClose()
            }
            this.binding?.videoView?.checkDanmakuState()
        }
    }

    private fun showDanmakuDialog() {
        // Bottom sheet whose four callbacks, in order, handle speed choice, the danmaku switch,
        // entering clear-screen mode and reporting; opened by a long press in the center and by
        // moreClick.
        DanmakuBottomSheetDialog(requireContext(),
            smallVideoDetailBean?.speed ?: SmallVideoSpeed.S_1X,
            {
                onSpeedSelected(it, true)
            },
            { isSelected ->
                MotorLogManager.track(
                    "A_CSP0350004766",
                    Pair.create("reality_id", smallVideoDetailBean?.id),
                    Pair.create("status", if (isSelected) "0" else "1")
                )
                // needToast is false here because this callback shows its own on or off toast
                // right after.
                changeDanmakuState2(isSelected, false)
                CenterToast.showToast2(if (isSelected) "弹幕已开启" else "弹幕已关闭")
            },
            {
                MotorLogManager.track(
                    "A_CSP0350004767",
                    Pair("reality_id", smallVideoDetailBean?.id)
                )
                MotorLogManager.track(
                    "S_00000000000248",
                    Pair("category", "1"),
                    Pair("reality_id", smallVideoDetailBean?.id)
                )
                applyScaleMode(true)
            },
            {
                MotorLogManager.track(
                    "A_CSP0350004768",
                    Pair.create("reality_id", smallVideoDetailBean?.id)
                )
                // A missing or non-numeric video id is reported as -1, and the type is fixed to
                // "essay_detail".
                val report = ReportParam(
                    smallVideoDetailBean?.id?.toIntOrNull() ?: -1,
                    "essay_detail",
                    smallVideoDetailBean?.author?.id ?: "",
                    smallVideoDetailBean?.author?.nickName ?: "",
                    1
                )
                CommitActivity.newInstance(requireContext(),report)
            }
        ).show()
    }

    /**
     * 收藏状态变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectStateChangedEvent(event: CollectSmallVideoPostEvent) {
        // Ids are compared as strings; collectState "1" shows the filled icon. changeCollect on
        // the bean returns the new count text, and the host is refreshed afterwards.
        if (smallVideoDetailBean?.id == event.detailId) {
            binding?.collectIcon?.setImageResource(
                if (event.collectState == "1") R.drawable.small_video_collect_icon_pre else R.drawable.small_video_collect_icon
            )
            binding?.collectCount?.text = smallVideoDetailBean?.changeCollect(event.collectState)
            IVPraiseAnimalUtils.startZoomAnimal(binding?.collectIcon)
            onRefresh()
        }
    }

    /**
     * 评论数量变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentCountStateChangedEvent(event: CommentCountSmallVideoPostEvent) {
        // The count is read back from the displayed text; the placeholder "评论" parses to 0.
        // Example: "5" plus 1 shows "6"; "评论" with -1 gives -1 and shows "评论" again. The bean's
        // replyCnt is adjusted by the same amount.
        val current = (binding?.commentCount?.text.toString().toIntOrNull() ?: 0) + event.count
        binding?.commentCount?.text = if (current > 0) current.toString() else "评论"
        smallVideoDetailBean?.replyCnt = ((smallVideoDetailBean?.replyCnt?.toIntOrNull() ?: 0) + event.count).toString()
        onRefresh()
    }

    /**
     * 关注状态变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentFollowPeopleEvent(event: FollowPeopleEvent) {
        // Only events for this video's author matter: followType 2 shows the follow button again
        // and any other type hides it.
        val authorId = event.authorId.toString()
        val author = smallVideoDetailBean?.author?.id
        if (authorId == author) {
            if (event.followType == 2) {
                binding?.followBtn?.visible()
            } else {
                binding?.followBtn?.gone()
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Presenters are released after the EventBus unregister and before the base class runs its
        // own teardown.
        this.presenter?.onDestroy()
        recordPublishPresenter?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        L.e(logTag, "onDestroyView:$isVisibleToUser" + this)
        // Removes the observer added in bindViewModel, then frees the danmaku manager and player.
        // The record presenter is nulled so the next onResume builds a new one against the new
        // binding.
        viewModel?.danmakuOpen?.removeObservers(this)
        danmakuManager?.destroy()
        binding?.apply { videoView?.destroy() }
        presenter = null
        recordPublishPresenter?.onDestroy()
        recordPublishPresenter = null
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        L.e(logTag,"onFirstVisible:$isVisibleToUser" + this)
    }

    override fun onPause() {
        // Pauses playback, clears the page timing data and caches the current second for this
        // link, so videoRender can restore the position later.
        binding?.videoView?.quickPause()
        TimeDataManager.instance.setTimePointData(context, null)
        binding?.videoView?.videoView?.catchDuration(
            smallVideoDetailBean?.videoInfo?.link ?: "", currentPlayProgress
        )
        // Time on the page in milliseconds since the last resume; lastPlayTimeMs is reset to 0
        // right after.
        val duration = System.currentTimeMillis() - lastPlayTimeMs
        lastPlayTimeMs = 0
        // Logged only when something was played. time2 and time3 turn seconds into milliseconds,
        // and status reads "播完" when playEnd has fired since the last pause.
        if (currentPlayProgress > 0) {
            val net = NetworkManager.getInstance().getCurrentType()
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
                android.util.Pair.create("frompage", getPagerChainName()),
                android.util.Pair.create("page_id", "P_CSP0350"),
                android.util.Pair.create("ad_id", ""),
                android.util.Pair.create(
                    "vod_screen",
                    Parser.parseVodType(smallVideoDetailBean?.videoInfo?.vodType ?: "")
                        .takeUnless { (it?.size ?: 0) < 2 }
                        ?.let {
                            // The parsed vod type is [height, width], so "0" means width is
                            // greater than height: ["720","1280"] gives "0". Missing or short data
                            // gives "1".
                            if ((it[1].toIntOrNull() ?: 0) > (it[0].toIntOrNull() ?: 0)) "0" else "1"
                        } ?: "1"
                )
            )
        }
        // Reset so each visit counts completed plays from zero.
        commentCount = 0
        recordPublishPresenter?.onPause()
        NotifyManager.remove(this@SmallVideoDetailFragment.notifyManager2)
        // The onResume observer is removed here because onResume adds a new one every time.
        viewModel?.moreClick?.removeObservers(this)
        hasPendingAutoPlay = false
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseStateChangedEvent(event: PraisePostEvent) {
        // The event id is an Int and is compared with the bean's id string; praiseState 1 shows
        // the filled icon and changePraise returns the new count text.
        if (smallVideoDetailBean?.id == event.detailId.toString()) {
            binding?.zanIcon?.setImageResource(
                if (event.praiseState == 1) R.drawable.small_video_zan_pre else R.drawable.small_video_zan
            )
            binding?.zanCount?.text = smallVideoDetailBean?.changePraise(event.praiseState)
            IVPraiseAnimalUtils.startZoomAnimal(binding?.zanIcon)
            onRefresh()
        }
        L.d(
            "praiseEvent:",
            "${smallVideoDetailBean?.praiseCnt} comment smallVideoDetailBean:$smallVideoDetailBean"
        )
    }

    /**
     * Lets the host refresh this item with its id, context string and list position.
     */
    fun onRefresh() {
        (activity as? Host)?.onRefresh(smallVideoDetailBean?.id ?: "",smallVideoDetailBean?.context ?: "", pos)
    }

    override fun onResume() {
        super.onResume()
        // Page parameters for the SSP layer are set on each resume.
        SSPCore.getInstance()
          .fragmentReplaceSub(
              requireActivity(),
              listOf(
                  Pair.create("reality_id", smallVideoDetailBean?.id ?: ""),
                  Pair.create("page_id", "P_CSP0350"),
                  Pair.create("reality_type", "video_detail")
              )
          )
        // Starts the stay-time measurement that onPause reads.
        lastPlayTimeMs = System.currentTimeMillis()
        if (isVisibleToUser) setHostExpanded(true)
        // expireTime is compared with currentTimeMillis, so it is read as epoch milliseconds. A
        // missing or unparsable value becomes 0, which always asks the presenter for a new URL
        // instead of playing.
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
        // Rebuilt only when missing, which happens on the first resume and after the view was
        // destroyed.
        if (recordPublishPresenter == null) initRecordPresenter()
        TimeDataManager.instance.setTimePointData(
            context,
            "P_CSP0350",
            Pair("reality_id", smallVideoDetailBean?.id),
            Pair("context", smallVideoDetailBean?.context),
            Pair("ad_id", smallVideoDetailBean?.adId),
            Pair("hoopid", (activity as? Host)?.getHoopId()),
            android.util.Pair("frompage", this.getPagerChainName())
        )
        recordPublishPresenter?.onResume()
        NotifyManager.add(notifyManager2)

        (activity as? Host)?.screenConfig {
            // Each screen config from the host restarts danmaku at the current play time before
            // the video view applies the config.
            danmakuManager?.start(
                true,
                binding?.videoView?.currentPlayTime ?: 0L
            )
            binding?.videoView?.setScreenConfig(it)
        }
        (activity as? Host)?.sizeChangeListener { width, height ->
            binding?.floatLayer?.apply {
                // The float layer takes the size reported by the host, and the video view is
                // resized to the same width and height.
                layoutParams = binding?.floatLayer?.layoutParams?.apply {
                    this.width = width
                    this.height = height
                }
            }
            binding?.videoView?.changeSize(Point(width, height))
        }
        (activity as? Host)?.onHostListener { needPlay ->
            isVisibleToUser = needPlay
            // The host's needPlay decides both the visibility flag and which info layer is shown.
            updateFloatLayer(needPlay)
        }

        // One-shot jump to comments: after a one-second delay the host collapses and opens the
        // comment list, then the flag is cleared so later resumes do not repeat it.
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
        // and the dialog opens from the second callback on. With no value set yet, the flag starts
        // armed so the first click opens the dialog.
        hasPendingAutoPlay = viewModel?.moreClick?.value == null
        viewModel?.moreClick?.observe(this, {
            if (hasPendingAutoPlay) {
                showDanmakuDialog()
            } else {
                hasPendingAutoPlay = true
            }
        })
    }

    /**
     * Used as the frompage value in tracking: the first page reports the previous page's chain,
     * any other position reports this page id.
     */
    fun getPagerChainName(): String {
        //第一个取之前页面的链
        return if (pos == 0) {
            PagerChainTracker.currentPagerChain(1).second
        } else {
            "P_CSP0350"
        }
    }

    /**
     * 构建单个topic的SpannableString
     */
    private fun buildTopicSpan(topics: SmallVideoDetailBean.TopicsInfo): SpannableString {
        // The whole "#name" text carries one TopicSpan, made clickable by the LinkMovementMethod
        // set in bindContent.
        val spannableString = SpannableString("""#${topics.name}""")

        return spannableString.apply {
            setSpan(
                TopicSpan(topics, this@SmallVideoDetailFragment),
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
        // Opening clear-screen mode hides the comment entry, right column and caption and shows
        // the clear-screen action bar; closing does the reverse. The host is told with false as
        // its first argument.
        if (open) {
            danmakuManager?.scaleOpen()
        } else {
            danmakuManager?.scaleEnd()
        }

        (activity as? Host)?.handleVideoOnScaleChangedEvent(false, open)
        binding?.run {
            videoView.handleCLSModeChangedEvent(open)

            llSmallVideoCLSModeActionParent.visibility = if (open) View.VISIBLE else View.GONE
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
            // Kept so other code can tell a pinch is in progress; a pinch hides myLoveView so its
            // touch handling stays out of the way until the pinch ends.
            isLongPressScaling = isScale
            if (isScale) {
                myLoveView.gone()
                videoView.handleOnScaleChangedEvent(true)
                (activity as? Host)?.handleVideoOnScaleChangedEvent(true, videoView.clsMode)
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

    /**
     * Single place that keeps the bean, the danmaku speed, the video view and the clear-screen
     * speed label on the same speed.
     */
    fun onSpeedSelected(speed: SmallVideoSpeed, realCLS: Boolean) {
        smallVideoDetailBean?.speed = speed
        danmakuManager?.setSpeed(speed.speed)

        binding?.run {
            videoView.handleMoreSpeedClickEvent(speed, realCLS)
            tvSmallVideoCLSModeSpeed.text = speed.desc
        }
    }

    /**
     * Called from the long-press speed callback. singleTime logs the speed and shows the
     * long-press group while hiding the side panels; with quitCLSMode true the panel visibility is
     * left unchanged.
     */
    fun updateSpeedUi(
        speed: SmallVideoSpeed,
        quitCLSMode: Boolean,
        singleTime: Boolean,
    ) {
        if (singleTime) {
            MotorLogManager.track(
                "A_CSP0350004707",
                Pair("id", smallVideoDetailBean?.id ?: ""),
                Pair("speed", speed.desc),
            )
        }

        danmakuManager?.setSpeed(speed.speed)

        binding?.tvSmallVideoCLSModeSpeed?.text = speed.desc

        if (!quitCLSMode) {

            binding?.apply {
                listOf(commentView, rightLayout, llContentParent).forEach {
                    it.setVisible(!singleTime)
                }

                groupLongPress.setVisible(singleTime)
            }
        }
    }

    /**
     * 绑定文案
     */
    private fun bindContent(bean: SmallVideoDetailBean) {
        // A blank caption hides the text view, but the expand check is still posted below.
        if (bean.content.isNullOrBlank()) {
            binding?.content?.gone()
        } else {
            binding?.content?.visible()

            // A topicPosition that fails to parse counts as having no positions, so the caption
            // falls back to appending topics at the end.
            val topicPositions: MutableList<TopicPositionVO>? = try {
                GsonUtil.fromJsonForList(bean.topicPosition, TopicPositionVO::class.java)
            } catch (throwable: Throwable) {
                null
            }

            if (topicPositions.isNullOrEmpty()) {
                contentSpan = SpannableStringBuilder()
                    .append(bean.content)
                bean.topics?.forEach {
                    // Each topic is appended after the caption as its own clickable "#name" span;
                    // with no activity a null is appended instead.
                    contentSpan?.append(if (activity == null) null else buildTopicSpan(it))
                }
            } else {
                // With saved positions the topics are put back at their original places, drawn in
                // white.
                contentSpan = recoveryInsertTopic(true, "#FFFFFF", bean.content, topicPositions)
            }

            binding?.content?.text = contentSpan ?: ""
            binding?.content?.movementMethod = LinkMovementMethod.getInstance()
        }

        // Posted so the line count is measured after layout.
        binding?.content?.post {
            updateExpandLayout(this)
        }
    }

    fun initDetail() {
        // Binds player, counters, tags, author info and caption from the bean; with no bean
        // nothing is bound.
        smallVideoDetailBean?.let {
            it.videoInfo?.let { videoInfo ->
                getBinding()?.videoView?.setMyScrollMinHeight(pendingIndex)
                getBinding()?.videoView?.setData(VideoInfoPlayable(videoInfo))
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
                    // Buffered milliseconds are cut to whole seconds, the seek bar's unit.
                    val bufferProgress: Int = (ms / 1000).toInt()
                    getBinding()?.videoBannerSeekBar1?.secondaryProgress = bufferProgress
                }

                override fun seekBar(ms: Long) {
                    // The duration is read from the player again on every tick, in whole seconds.
                    currentPosition = ((getBinding()?.videoView?.videoView?.getDuration() ?: 0L) / 1000).toInt()
                    val currentProgress = (ms / 1000).toInt()
                    // Passing the configured read time marks the task finished; reaching the last
                    // whole second marks it read. Example: 119999 ms of a 120 s video is second
                    // 119, so it is not yet read.
                    if (ms >= IConfigsHolder.sConfigs.getConf().valid_read_time.toLong()) {
                        recordPublishPresenter?.manualMarkFinished()
                    }
                    if (currentProgress == currentPosition) {
                        recordPublishPresenter?.setReadFinish()
                    }
                    getBinding()?.tinProgress?.apply {
                        max = currentPosition
                        progress = currentProgress
                    }
                    // Skipped while the user drags, so the drag position is not overwritten.
                    if (!isCLSModeOn) {
                        currentPlayProgress = currentProgress
                        getBinding()?.videoBannerSeekBar1?.apply {
                            max = currentPosition
                            progress = currentProgress
                        }
                        getBinding()?.startTime?.text = String.format(
                            Locale.getDefault(), "%02d:%02d", currentProgress / 60, currentProgress % 60
                        )
                    }
                    getBinding()?.endTime?.text = String.format(
                        Locale.getDefault(), "%02d:%02d", currentPosition / 60, currentPosition % 60
                    )
                    // Danmaku follows the play time only while the fragment is in the front state.
                    if (isFrontState) {
                        // 视频播放时间变化回调
                        danmakuManager?.playNotify(ms)
                    }
                }

                override fun exitFullView(): RelativeLayout? {
                    // Leaving full screen re-applies the danmaku clear-screen layout when the view
                    // is still in clear-screen mode, then the host returns the layout to use.
                    val isCLSMode = getBinding()?.videoView?.getCLSMode() == true
                    if (isCLSMode) {
                        danmakuManager?.scaleOpen()
                    }
                    return (activity as? Host)?.exitFullView()
                }

                // Moves the DanmakuView, expected as the container's first child, out of the
                // full-screen container back into the page's cover stub, filling it.
                override fun exitDanmaku(videoContainerLayout: FrameLayout) {
                    var danmakuView: DanmakuView? = null

                    val danmakuViewRef = videoContainerLayout.getChildAt(0)
                    if (danmakuViewRef  is DanmakuView){
                        danmakuView = danmakuViewRef
                    }

                    danmakuView?.let {

                        val danmakuParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        videoContainerLayout.removeView(it)

                        getBinding()?.coverVideoFlStub?.addView(it, danmakuParams)
                    }
                }

                // The reverse of exitDanmaku: the DanmakuView is detached from its parent and
                // added to the full-screen container so bullets keep showing in full screen.
                override fun fullView(videoView: RelativeLayout, videoContainerViewLayout: FrameLayout?) {
                    (activity as? Host)?.fullVideo(videoView)

                    videoContainerViewLayout?.let { containerView->
                        getBinding()?.danmakuView?.let {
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
                        danmakuManager?.scaleEnd()
                    }

                    MotorLogManager.track(
                        "A_CSP0350004214",
                        Pair("reality_type", smallVideoDetailBean?.type.orEmpty()),
                        Pair("reality_id", smallVideoDetailBean?.id.orEmpty())
                    )
                }

                override fun startBtn(start: Boolean) {
                    // Switches the clear-screen play icon and logs start (1) or stop (0) with the
                    // current clear-screen state.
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

                // On first render the cached position in seconds is restored, and danmaku starts
                // there in milliseconds when the page is in front.
                override fun videoRender() {
                    (activity as? Host)?.loadVideo()
                    // 恢复视频进度
                    val seek = VideoTimeCache.getCache(smallVideoDetailBean?.videoInfo?.link
                        ?: "")
                    getBinding()?.videoView?.playerSeek(seek)
                    if (isFrontState) {
                        danmakuManager?.start(true, seek * 1000L)
                    }
                }
            })

            getBinding()?.videoView?.actionCallback = (object : SmallVideoView.ActionCallback {
                override fun playStart(position: Long?, fromResume: Boolean) {
                    // Only a start from resume restarts danmaku, using the given position or the
                    // view's current play time.
                    if (fromResume) {
                        // 前台弹幕准备播放
                        val playPosition = position ?: (getBinding()?.videoView?.currentPlayTime ?: 0L)
                        danmakuManager?.start(false, playPosition)
                    }
                }

                override fun playEnd() {
                    super.playEnd()
                    // Counts finished plays; any value above 0 makes the onPause log report the
                    // video as finished.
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

                // The player reports seconds; danmaku is restarted at the same point in
                // milliseconds.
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
                    showDanmakuDialog()
                }

                override fun changeDanmakuState(isOpen: Boolean) {
                    changeDanmakuState2(isOpen, false)
                }

                // Defaults to open while the view model holds no value.
                override val danmakuOpen: Boolean get() = viewModel?.danmakuOpen?.value ?: true
            })

            //头像
            ImageLoader.adapterLoadImg(getBinding()?.headImg, it.author?.avatar)

            // The follow button is hidden when the author is already followed or is the logged-in
            // user, comparing the uid as a string with the author id.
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
            // Tags are cleared before rebinding so repeated calls do not add duplicates; car tags
            // come first, then hoop tags.
            it.carList?.forEach { item ->
                val itemViewBinding: LinearlayoutSmallVideoTagBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.linearlayout_small_video_tag, null, false
                )
                itemViewBinding.carLayout.setOnClickListener { onGoodsClick(this@SmallVideoDetailFragment, item, it) }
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
                itemViewBinding.carLayout.setOnClickListener { onHoopClick(this@SmallVideoDetailFragment, item, it) }
                itemViewBinding.carName.text = "圈子 | " + item.name
                itemViewBinding.tag.setImageResource(com.zennerel.emotofine.R.drawable.small_video_zone_icon)
                getBinding()?.tagLayout?.addView(itemViewBinding.root)
            }

            //名字
            it.author?.nickName?.takeIf(String::isNotEmpty)?.let { name ->
                getBinding()?.name?.text = "@${name}"
            }

            // Only the first certification is used, and -1 means it has no icon. Gender "2" with
            // type 8 puts the certify icon in place of the gender icon; gender "2" with another
            // type shows the female icon plus the certify tag; any other gender shows only the
            // tag.
            val certify = it.author?.certifyList?.takeIf { list -> list.isNotEmpty() }?.first()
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
                // With no usable certification the tag is hidden and only gender "2" shows the
                // female icon.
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
            // Example: a formatted time "X" and city "Y" show "X · Y"; with no city only the time
            // is shown.
            if (it.cityName.isNullOrEmpty()) {
                getBinding()?.time?.text = result
            } else {
                val newValue = "$result · ${it.cityName}"
                getBinding()?.time?.text = newValue
            }
            // The statement text is cleared and hidden when there is none, so no text from an
            // earlier binding stays visible.
            if (it.hasStatement()) {
                getBinding()?.textStatement?.text = it.contentTagStr
                getBinding()?.textStatement?.visible()
            } else {
                getBinding()?.textStatement?.text = ""
                getBinding()?.textStatement?.gone()
            }
        }
    }

    private fun initLongPressManager() {
        // Lock applies the new speed with a toast, unlock returns to the original speed with a
        // toast, and toOrigin returns without a log or toast. Every path calls onSpeedSelected
        // with realCLS false.
        longPressManager = LongPressManager(object : LongPressManager.StateChangeListener {
            override fun lock(newSpeed: SmallVideoSpeed) {
                MotorLogManager.track(
                    "A_CSP0350004771",
                    Pair.create("reality_id", smallVideoDetailBean?.id),
                    Pair.create("status", "close")
                )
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
                onSpeedSelected(originSpeed, false)
            }

            override fun refreshView(resId: Int, text: String) {
                // Shows the icon and hint text that the manager picks for the current long-press
                // state.
                binding?.imagePressInBottom?.setImageResource(resId)
                binding?.textPressInBottom?.text = text
            }

        })
    }

    private fun setDanmakuVisible(visible: Boolean) {
        // Shows or hides the danmaku button to match the shared open flag.
        binding?.imageDanmaku?.setVisible(visible)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSmallVideoSpeedChangedEvent(event: SmallVideoSpeedChangedEvent) {
        // Speed changes from other components go through the same sync path as a local selection.
        onSpeedSelected(event.speed, event.showToast)
    }

    override fun initPresenter() {
        // Created in initData with the view lifecycle owner; getNewUrl and insertDanmaku are its
        // callbacks into this view.
        presenter = SmallVideoDetailPresenter(this, this.viewLifecycleOwner)
    }

    private fun changeDanmakuState2(open: Boolean, needToast: Boolean = true) {
        // Runs only while the fragment is resumed and waits otherwise. The choice is saved to
        // DataStore first, then posted to the shared view model, whose observer updates the button
        // and the manager.
        lifecycleScope.launchWhenResumed {
            requireContext().dataStoreEdit(KEY_DANMAKU, open)
            viewModel?.danmakuOpen?.postValue(open)

            if (!open) {//关闭弹幕
                // A toast appears only when closing and only if needToast is true.
                if (needToast) CenterToast.showToast2("弹幕已关闭，可长按视频开启")
            }
            binding?.videoView?.checkDanmakuState()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneMomentRemovedEvent(event: ZoneMomentRemovedEvent) {
        // Any zone-moment-removed event closes the activity, whatever its contents.
        activity?.finish()
    }

    /**
     * Expanding or collapsing is left to the host; without a Host activity nothing happens.
     */
    private fun setHostExpanded(expanded: Boolean) {
        (activity as? Host)?.setExpanded(expanded)
    }

    override fun setContentViewId(): Int = R.layout.fragment_small_video_detail

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    fun setSmallVideoDetailFragmentListener(listener: SmallVideoDetailFragmentListener) {
        // The drag callbacks notify this listener when a progress drag starts and when it ends.
        this.listener = listener
    }
}
