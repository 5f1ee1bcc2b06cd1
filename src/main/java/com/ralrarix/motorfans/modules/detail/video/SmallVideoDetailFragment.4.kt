package com.ralrarix.motorfans.modules.detail.video

import android.os.Bundle
import android.util.Pair
import androidx.lifecycle.ViewModelProvider
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentSmallVideoDetailBinding
import com.ralrarix.motorfans.event.CollectSmallVideoPostEvent
import com.ralrarix.motorfans.event.CommentCountSmallVideoPostEvent
import com.ralrarix.motorfans.event.travel.FollowPeopleEvent
import com.ralrarix.motorfans.mine.feedback.CommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.ReportParam
import com.ralrarix.motorfans.modules.detail.RecordPublishPresenter
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoVM
import com.ralrarix.motorfans.modules.detail.video.container.SmallVideoDetailFragmentListener
import com.ralrarix.motorfans.modules.detail.video.view.DanmakuBottomSheetDialog
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed
import com.ralrarix.motorfans.modules.global.notify.NotificationController
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import com.zennerel.emotofine.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SmallVideoDetailFragment : BaseDataBindingFragment<FragmentSmallVideoDetailBinding>(), SmallVideoDetailContract.View{

    override fun insertDanmaku(id:String,content:String,addTime:Long){
        getSmallVideoDetailBean()?.let { it.danmakuStr = null }
        // An empty id is passed when no bean is present.
        danmakuManager?.insertUserDanmakuNow(getSmallVideoDetailBean()?.id?:"",id,content,addTime)
    }

    override fun initView() {
        this.binding?.let { ui->
            danmakuManager = DanmakuManager(
                ui.danmakuView.controller,
                getSmallVideoDetailBean()?.id?:"",getSmallVideoDetailBean()?.author?.id?:"",{ ui.videoView.currentPosition })
            bindViewModel()
            initLongPressManager()
            ui.videoView.setObtainPlayer {
                (activity as? Host)?.obtainPlayer()
            }
            //初始化点击监听器
            ui.videoView.setOnVideoViewSpeedChangedListener {
                onSpeedSelected(it,true)
                null
            }
            ui.videoView.setHandleStartPlayEvent { ui.videoView.checkDanmakuState() }
            // A double tap reuses the praise button's own click handling.
            ui.videoView.setHandleOnDoubleTapEvent { ui.praiseIcon.performClick() }
            ui.flSmallVideoCLSModeExit.setOnClickListener { this.onCloseClick(this, it) }
            ui.tvSmallVideoCLSModeSpeed.setOnClickListener { this.onSpeedClick(ui, this, it) }
            ui.videoView.bindScale { isCenterCrop, reset -> onScaleChanged(isCenterCrop, reset) }
        }
        initDetail()
    }

    private var viewModel:SmallVideoVM? = null

    private fun bindViewModel() {
        // Scoped to the activity, so danmakuOpen is shared by every page fragment in it and a
        // toggle on one page reaches the others.
        viewModel = ViewModelProvider(requireActivity()).get(SmallVideoVM::class.java)
        // Observed with the fragment as owner rather than the view owner, so the observer is
        // removed by hand in onDestroyView.
        viewModel?.danmakuOpen?.observe(this) { isOpen ->
            setDanmakuVisible(isOpen)
            if (isOpen) {
                danmakuManager?.userOpen()
            } else {
                danmakuManager?.userClose()
            }
            // Rechecked after every toggle so the player's danmaku display follows the new state.
            this.binding?.videoView?.checkDanmakuState()
        }
    }

    private fun showDanmakuDialog() {
        DanmakuBottomSheetDialog(requireContext(),
            getSmallVideoDetailBean()?.speed ?: SmallVideoSpeed.S_1X,
            {
                onSpeedSelected(it, true)
            },
            { isSelected ->
                MotorLogManager.track(
                    "A_CSP0350004766",
                    Pair.create("reality_id", getSmallVideoDetailBean()?.id),
                    Pair.create("status", if (isSelected) "0" else "1")
                )
                changeDanmakuState2(isSelected, false)
                CenterToast.showToast2(if (isSelected) "弹幕已开启" else "弹幕已关闭")
            },
            {
                MotorLogManager.track(
                    "A_CSP0350004767",
                    Pair("reality_id", getSmallVideoDetailBean()?.id)
                )
                MotorLogManager.track(
                    "S_00000000000248",
                    Pair("category", "1"),
                    Pair("reality_id", getSmallVideoDetailBean()?.id)
                )
                applyScaleMode(true)
            },
            {
                MotorLogManager.track(
                    "A_CSP0350004768",
                    Pair.create("reality_id", getSmallVideoDetailBean()?.id)
                )
                val report = ReportParam(
                    getSmallVideoDetailBean()?.id?.toIntOrNull() ?: -1,
                    "essay_detail",
                    getSmallVideoDetailBean()?.author?.id ?: "",
                    getSmallVideoDetailBean()?.author?.nickName ?: "",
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
        // Events reach every page, so only the page showing the same post applies them.
        if (getSmallVideoDetailBean()?.id == event.detailId) {
            binding?.collectIcon?.setImageResource(
                if (event.collectState == "1") R.drawable.small_video_collect_icon_pre else R.drawable.small_video_collect_icon
            )
            binding?.collectCount?.text = getSmallVideoDetailBean()?.changeCollect(event.collectState)
            IVPraiseAnimalUtils.startZoomAnimal(binding?.collectIcon)
            onRefresh()
        }
    }

    /**
     * 评论数量变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentCountStateChangedEvent(event: CommentCountSmallVideoPostEvent) {
        // The count is parsed from the label itself; when it reads "评论" parsing fails and counts
        // as 0. A label of "评论" with count 1 gives "1", and "1" with count -1 gives 0, which shows
        // "评论" again.
        val current = (binding?.commentCount?.text.toString().toIntOrNull() ?: 0) + event.count
        binding?.commentCount?.text = if (current > 0) current.toString() else "评论"
        // replyCnt is kept as a string and updated apart from the label, with a non-numeric value
        // treated as 0.
        getSmallVideoDetailBean()?.replyCnt = ((getSmallVideoDetailBean()?.replyCnt?.toIntOrNull() ?: 0) + event.count).toString()
        onRefresh()
    }

    /**
     * 关注状态变化事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentFollowPeopleEvent(event: FollowPeopleEvent) {
        // Turned into a string to match the bean's author id.
        val authorId = event.authorId.toString()
        val author = getSmallVideoDetailBean()?.author?.id
        if (authorId == author) {
            // A followType of 2 shows the follow button; any other value hides it.
            if (event.followType == 2) {
                binding?.followBtn?.visible()
            } else {
                binding?.followBtn?.gone()
            }
        }
    }

    override fun onDestroy() {
        // Unregistered only here, so handlers can run after onDestroyView; they reach views only
        // through binding?.
        EventBus.getDefault().unregister(this)
        this.presenter?.onDestroy()
        recordPublishPresenter?.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        L.e(logTag, "onDestroyView:$isVisibleToUser" + this)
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

    private lateinit var logTag: String   //LOG标签
    private var isVisibleToUser = false
    private var notificationController: NotificationController? = null

    private var fragmentListener: SmallVideoDetailFragmentListener? = null

    private var presenter: SmallVideoDetailPresenter? = null
    private var recordPublishPresenter: RecordPublishPresenter? = null

    private var commentCount: Int = 0
    private var currentPosition: Int = 0
    private var enabledFlag = false

    companion object {
        fun newInstance(smallVideoDetailBean: SmallVideoDetailBean, position: Int): SmallVideoDetailFragment {
            val fragment = SmallVideoDetailFragment()
            val args = Bundle()
            // The key "video_id" holds the whole serialized bean, not just an id.
            args.putSerializable("video_id", smallVideoDetailBean)
            args.putInt("pos", position)
            fragment.arguments = args
            return fragment
        }
    }

    private var commonManager: DetailCommonManager? = null
    private var danmakuManager: DanmakuManager?=null

    private var isCLSModeOn = false
    private var isScaled = false

}
