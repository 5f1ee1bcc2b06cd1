/*
 * Shows a used-motorcycle listing to a patrol reviewer, who must answer with one of two buttons:
 * problem found or no problem found. UMPatrolPresenter loads the data and calls back into this
 * activity through UMPatrolContract.View. The activity registers view holder creators on the
 * presenter's data set and hosts the RecyclerView inside a NestedScrollView. Scroll events of that
 * NestedScrollView drive the video title fade, the presenter's video scroll-in and scroll-out
 * calls, and detection of the comment title. Both answer buttons act only after a countdown has
 * ended and the comment title has been seen on screen; resetWorkable starts that countdown at 10
 * seconds, onPause stops it and onResume resumes it.
 */
package com.ralrarix.motorfans.modules.usedmotor.patrol

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.inScreen
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppDialogGuaranteeBinding
import com.ralrarix.motorfans.databinding.MfUmPrtrolDetailActivityBinding
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.detail.ImgPreviewContainerActivity
import com.ralrarix.motorfans.modules.detail.bean.AllImagesDto
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.OnRetryClickListener
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.widget.comment.CommentSubRootVO2
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentItemInteract
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVHCreator
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerChangeVO2
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationItemInteract
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVHCreator
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarDrivingInformationVO2
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationItemInteract
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVHCreator
import com.ralrarix.motorfans.modules.usedmotor.vovh.OrderCarSellingInformationVO2
import com.ralrarix.motorfans.modules.usedmotor.fragment.VideoBannerChangeListener
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderItemInteract
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderVHCreator
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorSubHeaderVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.dialog.GuaranteeDialog
import com.sankuai.waimai.router.annotation.RouterUri

import kotlin.math.abs

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Registers the activity with the router under the inspector detail path, so it can be opened by
 * URI as well as through newInstance.
 */
@RouterUri(path = ["/inspector/inspectorDetail"])
class UMDetailPatrolActivity
    : DataBindingActivity<MfUmPrtrolDetailActivityBinding>()
        , UMPatrolContract.View {

    // Set to true when the running countdown reaches zero, or when a countdown is started with
    // zero or fewer seconds. Together with commentTitleInScreen it decides whether the answer
    // buttons act.
    private var countdownFinished = false
    // Latches true once the comment title view is found on screen. checkCommentTitleInScreen stops
    // checking after that, and only resetWorkable clears it again.
    private var commentTitleInScreen = false
    // Set just before an image preview opens, so the onPause caused by the preview leaves the
    // countdown running; onPause clears it again after each pause.
    private var imagePreviewing :Boolean = false
    // Holds the countdown coroutine, so it can be cancelled before a new one starts, on pause and
    // on destroy.
    private var patrolJob : Job?=null
    companion object {
        /**
         * Starts the activity without extras, so onlyRefreshData falls back to true.
         */
        fun newInstance(context: Context) {
            context.startActivity(Intent(context,UMDetailPatrolActivity::class.java))
        }
    }

    // Seconds left in the countdown. The running job decrements this field, so onResume restarting
    // with it continues from where a pause stopped. It starts at 0, so an onResume that comes
    // before resetWorkable marks the countdown finished at once.
    private var countdownSeconds = 0
    private var loadMoreSupport: LoadMoreSupport? = null
    // Last scrollY reported by the NestedScrollView. The title fade and the screenHeight threshold
    // are measured against it.
    private var scrollOffset = 0
    private var presenter: UMPatrolContract.Presenter? = null

    // The view found under the state stub id, handed out as the container for full-screen video.
    private var rootLayout: ConstraintLayout? = null

    // The extra is read lazily as a string. A missing or non-numeric value counts as 1, so the
    // result is false only when the extra parses to a number other than 1.
    override fun obtainOnlyRefreshData(): Boolean = onlyRefreshData
    override fun obtainDrawView(): View? = binding?.usedMotorRv
    override fun obtainLifecycle(): LifecycleOwner = this
    override fun getAttachActivity(): FragmentActivity = this
    override val videoFullScreenViewGroup: ConstraintLayout? get() = rootLayout
    // The RecyclerView's own vertical scroll offset, recorded on each scroll event. action only
    // allows full screen when it is 0.
    private var recyclerScrollOffset = 0
    // Wires every click listener. The load-more listener is attached only if loadMoreSupport
    // already exists, which is the case once onDataSetMounted has run.
    override fun initListener() {
        binding?.tvCarUsedInfo?.setOnClickListener { view ->
            presenter?.processCarUsedInfoClickAction()
        }
        binding?.ivCarUsedInfo?.setOnClickListener { view ->
            presenter?.processCarUsedInfoClickAction()
        }
        // The single-click listener ignores repeated taps. The tap is passed to the presenter only
        // once isPatrolFinished is true, so the answer buttons do nothing while the countdown runs
        // or before the comment title has been seen.
        binding?.textNext?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                if (isPatrolFinished()) {
                    presenter?.queryNext()
                }
            }
        })
        binding?.textReport?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                if (isPatrolFinished()) {
                    presenter?.processReportAction()
                }
            }
        })
        binding?.normalBack?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                onBackPressed()
            }
        })
        binding?.videoBack?.setOnClickListener(object : OnSingleClickListener(){
            override fun onClicked(v: View?) {
                onBackPressed()
            }
        })

        // Every load-more request asks the presenter for the next page of comments.
        loadMoreSupport?.setOnLoadMoreListener { presenter?.queryCommentList() }
    }
    // Horizontal and vertical distance of the last gesture passed to action; the larger of the two
    // decides the gesture's direction.
    private var touchDeltaX = 0f
    private var touchDeltaY = 0f
    override fun initView() {
        // The presenter is created here, so it exists before any lifecycle callback forwards to
        // it.
        rootLayout = findViewById(R.id.state_view_stub)
        initPresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    // (x.toIntOrNull() ?: 1) == 1 is how this reads, because the elvis operator binds tighter than
    // ==. For example, an extra of "0" gives false, while no extra or "abc" gives true.
    private val onlyRefreshData: Boolean by lazy { (intent.getStringExtra("onlyRefreshData")?:"1").toIntOrNull() ?: 1 == 1 }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {
    }

    override fun setContentViewId(): Int {
        return R.layout.mf_um_prtrol_detail_activity
    }

    // Reads false while the presenter is null, for example after onDestroy.
    override val isShowVideoHead: Boolean get() {
        return presenter?.hasVideo == true
    }

    override fun initPresenter() {
        presenter = UMPatrolPresenter(this)
    }

    // Binds a StateView to the stub and sets up its empty, error and loading layouts. Each layout
    // shows its bar area with a back icon that finishes the host activity, so the user can leave
    // from any of these states. The bound view is stored in stateView for showNotExistView.
    override fun decorRootView(rootView: View?): View? {
        rootView?:return null
        val viewStub = StateView.bind(rootView.findViewById(R.id.state_view_stub))
        val emptyView = viewStub.setEmptyResource(com.zennerel.emotofine.R.layout.base_empty_view)
        emptyView.findViewById<View>(R.id.bar_area).visible()
        val textEmpty = emptyView.findViewById<TextView>(R.id.text_empty)
        textEmpty?.text="内容已不存在，再出去看看其他内容吧"
        val imgBack = emptyView.findViewById<ImageView>(R.id.img_left)
        imgBack.setImageResource(com.zennerel.emotofine.R.drawable.ic_back)
        // viewStub.context is cast to Activity; if the cast fails, the tap does nothing.
        imgBack.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                 ((viewStub.context)?.let { it as? Activity } )?.finish()
            }
        })
        // Replaces the default empty-page text and image with a message that the content no longer
        // exists.
        viewStub.setEmptyViewStyle("内容已不存在，再出去看看其他内容吧", com.zennerel.emotofine.R.drawable.qsy_no_drafts)//设置当内容为空，并且走缺省页的时候替换缺省页的字/图：

        val errorView = viewStub.setErrorResource(com.zennerel.emotofine.R.layout.base_error_view)
        errorView.findViewById<View>(R.id.bar_area).visible()
        val imgLeft = errorView.findViewById<ImageView>(R.id.img_left)
        imgLeft.setImageResource(com.zennerel.emotofine.R.drawable.ic_back)
        imgLeft.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                (viewStub.context)?.let { it as? Activity }?.finish()
            }
        })

        val loadingView = viewStub.setLoadingResource(com.zennerel.emotofine.R.layout.base_loading_view)
        loadingView.findViewById<View>(R.id.bar_area).visible()
        loadingView.findViewById<ImageView>(R.id.img_left).apply {
            setImageResource(com.zennerel.emotofine.R.drawable.ic_back)
            setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    (viewStub.context)?.let { it as? Activity }?.finish()
                }
            })
        }

        // Stored so showNotExistView can restyle the empty page later; onDestroy clears it.
        stateView = viewStub
        return rootView
    }

    // Only sets the style of the empty page; switching to it is left to the caller.
    override fun showNotExistView() {
        stateView.setEmptyViewStyle("内容已不存在，再出去看看其他内容吧",com.zennerel.emotofine.R.drawable.qsy_no_drafts)//设置当内容为空，并且走缺省页的时候替换缺省页的字/图：
    }

    override fun displayUMDetail(data: UsedMotorDetailEntity) {
        binding?.let { binding ->
            data.manualUrl.isNullOrEmpty().let {
                if (it) {
                    binding.tvCarUsedInfo.gone()
                    binding.ivCarUsedInfo.gone()
                } else {
                    binding.tvCarUsedInfo.visible()
                    binding.ivCarUsedInfo.visible()
                }
            }
        }
        // These two flags feed updateVideoTitleFade, which shows the prompt over the video title
        // only when both are set.
        hasVideoInfo = data.videoInfo != null

        hasPromptMsg = !(data.promptMsg.isNullOrEmpty())
        binding?.tvErrorCarDesc?.text = data.promptMsg ?: ""
        binding?.tvErrorCarDescVideo?.text = data.promptMsg ?: ""
        // The prompt text is written into both the normal and the video text views. The normal one
        // is shown here; the video one is toggled by scrolling.
        if (hasPromptMsg) {
            binding?.tvErrorCarDesc?.visibility = View.VISIBLE
            if (hasVideoInfo) {
                // The wait gives the list time to lay out its first child before it is measured.
                lifecycleScope.launch {
                    delay(200)
                    binding?.usedMotorRv?.run {
                            val first = this[0]
                            first.measure(0,0)
                            // The first item's height minus 44dp becomes the scroll distance after
                            // which the video prompt appears. For example, a 700px item at 3x
                            // density gives 700 - 132 = 568. Values of zero or less keep the
                            // previous screenHeight.
                            val height = first.measuredHeight - Utility.dip2px(44f)
                            if (height >0) {
                                screenHeight = height
                            }

                    }
                }
            }
        } else {
            binding?.tvErrorCarDesc?.visibility = View.GONE
        }
    }


    // The load-more footer always stops spinning. The no-more state is updated only for follow-up
    // pages, not for refreshes.
    override fun onLoadSuccess(pageIndex: Int, isRefresh: Boolean, noMore: Boolean) {
        loadMoreSupport?.endLoadMore()
        if (!isRefresh) {
            loadMoreSupport?.setNoMore(noMore)
        }
    }

    override fun onLoadingFailure(listener: OnRetryClickListener?) {
        loadMoreSupport?.showError(listener)
    }

    // Maps each item VO type on the data set to its view holder creator, then builds the adapter
    // chain and the decorations, and installs the scroll listener that drives the title and the
    // patrol gate.
    override fun onDataSetMounted(mDataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        mDataSet.registerDVRelation(DetailVideoBannerChangeVO2.Impl::class.java,
                DetailVideoBannerChangeVHCreator(VideoBannerChangeListener(), 0.72f)
                )
        mDataSet.registerDVRelation(OrderCarSellingInformationVO2.Impl::class.java,
                OrderCarSellingInformationVHCreator(object : OrderCarSellingInformationItemInteract{
                    override fun onBargainClick(vo: OrderCarSellingInformationVO2) {
                        // nothing to do
                    }

                    // A non-null, non-zero goods id opens the model detail page and records a
                    // tracking event. A null or zero id does nothing.
                    override fun kitcarrun(vo: OrderCarSellingInformationVO2) { // 套件车跳转进车型页
                        vo.ordergoodId()?.toInt()?.let {
                            if (it != 0) {
                                MotorDetailActivity2.Starter.start(context,it.toString())
                                buryPointContext.track("A_10312001731");
                            }
                        }
                    }

                    override fun showDBDialog(vo: OrderCarSellingInformationVO2) {

                        // The dialog is built only when context is non-null. Without a context it
                        // stays null and the calls below it are skipped.
                        var dialog : GuaranteeDialog? = null
                        context?.let { activity ->
                            dialog = GuaranteeDialog(activity)
                            buryPointContext.track("A_ERSC0312002104")
                            val dialogGuaranteeBinding: AppDialogGuaranteeBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                                    R.layout.app_dialog_guarantee,
                                    null,
                                    false)
                            dialog?.setContentView(dialogGuaranteeBinding.root)
                        }

                        // The confirm button only closes the dialog.
                        dialog?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                            dialog?.dismiss()
                        }
                        dialog?.show()
                    }

                },true))

        mDataSet.registerDVRelation(OrderCarDrivingInformationVO2.Impl::class.java,
                OrderCarDrivingInformationVHCreator(object : OrderCarDrivingInformationItemInteract {
                    override fun onItemImageClick(context: Context?, view: ImageView?, position: Int, images: MutableList<ImageInfo>?) {
                        buryPointContext.track("A_10312001733");
                        // Marks the preview so the pause it causes keeps the countdown running.
                        imagePreviewing = true
                        ImgPreviewContainerActivity.startSimple(this@UMDetailPatrolActivity,
                                AllImagesDto.newBuilder().images(images).collectState(0).build(),
                                position, view, false)
                    }
                },buryPointContext,true))

        mDataSet.registerDVRelation(UsedMotorSubHeaderVO2.Impl::class.java,
                UsedMotorSubHeaderVHCreator(object : UsedMotorSubHeaderItemInteract {
                    // Patrol reviewers do not comment, so the header's comment entry does nothing here.
                    override fun toCommend() {}
                }, buryPointContext))

        // Among the comment callbacks only viewAllReply does anything: it is forwarded to the
        // presenter. Reviewers cannot praise, reply or open menus here.
        mDataSet.registerDVRelation(RootCommentVO2.Impl::class.java,
                RootCommentVHCreator(object : RootCommentItemInteract {
                    /*======================================评论======================================*/
                    override fun foldBtn(vo: RootCommentVO2) {
                    }

                    override fun requestAddReply(vo: RootCommentVO2) {
                    }

                    /**
                     * 评论点赞
                     */
                    override fun onPraiseClick(vo: RootCommentVO2) {
                    }

                    /**
                     * 评论条目点击
                     */
                    override fun onItemClicked(vo: RootCommentVO2) {
                    }

                    override fun viewAllReply(vo: RootCommentVO2) {
                        presenter?.processViewAllReplyAction(vo)
                    }

                    override fun moreBtnClick(vo: RootCommentVO2, moreBtn: View) {
                    }

                    override fun showMoreBtn(vo: RootCommentVO2) {
                    }

                    /*======================================子评论======================================*/

                    /**
                     * 子评论点击：回复
                     */
                    override fun childRequestAddReply(vo: CommentSubRootVO2) {
                    }

                    /**
                     * 子评论点击：点赞
                     */
                    override fun childCommentPraise(vo: CommentSubRootVO2) {
                    }

                    /**
                     * 子评论条目点击
                     */
                    override fun childOnItemClicked(vo: CommentSubRootVO2) {
                    }

                    override fun moreChildBtnClick(vo: CommentSubRootVO2, moreBtn: View) {
                    }

                }, buryPointContext,R.drawable.icon_tag_car_owner,true, false, false))

        // Registered so the data set can show state placeholder items.
        mDataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator())

        val adapter = RvAdapter2(mDataSet)

        // RvAdapter2 is wrapped in a HeaderFooterAdapter, which the load-more support then wraps.
        // Pandora binds the data set to the HeaderFooterAdapter, so data changes reach the list
        // through that wrapper.
        binding?.usedMotorRv?.run {
            loadMoreSupport = LoadMoreSupport.attachedTo(this)
                .withAdapter(HeaderFooterAdapter(adapter).apply {
                    Pandora.bind2RecyclerViewAdapter(mDataSet.dataSet, this)
                })
            this.adapter = loadMoreSupport?.adapter
            // Item animations are turned off.
            this.itemAnimator =null

            //设置布局管理器
            layoutManager = LinearLayoutManager(this@UMDetailPatrolActivity.context)

            this.addItemDecoration(Divider.generalRvDividerPlus(this@UMDetailPatrolActivity.context,
                    1,
                    com.zennerel.emotofine.R.drawable.splitter_divider_8dp,
                    object : Divider.IgnoreDelegate {
                        // This divider is drawn only at positions whose adapter alias is "info1";
                        // every other position is skipped.
                        override fun isIgnore(position: Int): Boolean = mDataSet.retrieveAdapterByDataIndex2(position)?.first?.alias != "info1"
                    }))

            this.addItemDecoration(Divider.generalRvDividerPlus(this@UMDetailPatrolActivity.context, 1,
                    com.zennerel.emotofine.R.drawable.splitter_divider_8dp,
                    object : Divider.IgnoreDelegate {
                        override fun isIgnore(position: Int): Boolean {
                            // This divider is drawn only above a sub-header. A position is kept
                            // only when the item after it is a UsedMotorSubHeaderVO2.Impl.
                            return !(mDataSet.getDataByIndex(position + 1) is UsedMotorSubHeaderVO2.Impl)
                        }
                    }))
            this.addItemDecoration(Divider.space(0).setPadding(this, 0,10.getDp(), 0, 0))
        }

        binding?.let { binding ->
            binding.nsvRoot.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->

                if (this.isShowVideoHead) {
                    // While the video head is showing, the video counts as scrolled out once the
                    // first visible item is past position 0, and as back in view when position 0
                    // is visible.
                    val manager = binding.usedMotorRv.layoutManager
                    val linearLayoutManager =  (manager as? LinearLayoutManager)
                    linearLayoutManager?.let {
                        if (it.findFirstVisibleItemPosition() >0) {
                            presenter?.videoScrollOut()
                        }else{
                            presenter?.videoScrollIn()
                        }
                    }
                }

                // The offset is stored before the fade and the comment-title check run, because
                // both of them read it.
                scrollOffset = scrollY
                dispatchScrollState()
                checkCommentTitleInScreen()
            }
        }

    }

    // Runs only while the comment title has not been seen. The presenter's comment-title index
    // selects a child of the layout manager, and a null presenter gives -1. Whenever that child
    // exists, the flag is set from its 1% on-screen test and the buttons are refreshed.
    private fun checkCommentTitleInScreen() {
         if (!commentTitleInScreen) {
             binding?.let { binding->
                 binding.usedMotorRv.layoutManager.let {
                     (it as? LinearLayoutManager)?.run {
                         this.getChildAt(presenter?.obtainCommentTitleIndex()?:-1)?.let {
                             commentTitleInScreen = it.inScreen(0.01f)
                             refreshPatrolButtons()
                         }
                     }
                 }
             }
         }
    }

    // Any previous countdown is cancelled first, so only one job ever ticks. The buttons are
    // refreshed once at the start, after each one-second tick and at the end.
    private fun startCountdown(seconds: Int) {
        patrolJob?.cancel()
        countdownSeconds = seconds
        patrolJob = lifecycleScope.launch {
            // A start value of zero or less ends the countdown at once without ticking.
            countdownSeconds.takeIf { it <= 0 }?.let {
                countdownFinished = true
                refreshPatrolButtons()
                return@launch
            }
            countdownFinished = false
            refreshPatrolButtons()
            // For example, starting from 3 the labels show 3, 2, 1 and 0 about one second apart,
            // and then countdownFinished becomes true.
            while (countdownSeconds > 0) {
                delay(1000)
                countdownSeconds -= 1
                refreshPatrolButtons()
            }

            countdownFinished = true
            refreshPatrolButtons()
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter?.onFirstUserVisible()
    }

    // Resumes the countdown from the seconds left when it was paused. If the countdown had
    // finished, this keeps it finished.
    override fun onResume() {
        super.onResume()
        presenter?.onResume()
        startCountdown(countdownSeconds)
        L.d(logTag, "onResume hashcode = ${hashCode()}")
    }

    override fun onStop() {
        presenter?.onStop()
        super.onStop()
    }

    override fun onPause() {
        L.d(logTag, "onPause hashcode = ${hashCode()}")
        presenter?.onPause()
        // Leaving for an image preview keeps the countdown running; any other pause stops it.
        if (!imagePreviewing) {
            patrolJob?.cancel()
            patrolJob = null
        }
        imagePreviewing = false
        super.onPause()
    }

    // The presenter is told first, then the references are dropped and the countdown is cancelled.
    override fun onDestroy() {
        presenter?.onDestroy()
        this.stateView = null
        this.rootView = null
        presenter = null

        patrolJob?.cancel()
        patrolJob = null
        super.onDestroy()
    }

    // Prepares the screen for a new listing: it scrolls to the top, clears the comment-title flag
    // and starts a 10-second countdown.
    override fun resetWorkable() {
        binding?.nsvRoot?.scrollTo(0,0)
        commentTitleInScreen = false
        startCountdown(10)
        // After a short wait the comment title is checked once, so a title that is already on
        // screen counts even if the user never scrolls.
        lifecycleScope.launch {
            delay(100)
            checkCommentTitleInScreen()
        }
    }

    private val logTag = "UsedMotorDetailFragmentLog"
    // The scroll distance, 239dp converted to pixels, over which the video title fades from
    // transparent to opaque.
    private val maxHeaderHeight = Utility.dip2px(239f).toFloat()
    // Starts as the device screen height. displayUMDetail may replace it with the measured height
    // of the first item.
    private var screenHeight = ScreenUtil.getScreenHeight(ApplicationContext.getApplicationContext())
    private var hasVideoInfo = false
    private var hasPromptMsg = false

    // progress runs from 0 to 1 over maxHeaderHeight. pastScreenHeight is true once the scroll
    // reaches screenHeight, which shows the prompt over the video only when there is a prompt.
    fun updateVideoTitleFade(videoProgress: Float ,pastScreenHeight :Boolean) {

        if (hasVideoInfo) {
            if (hasPromptMsg && pastScreenHeight) {
                binding?.tvErrorCarDescVideo?.visibility = View.VISIBLE
            } else {
                binding?.tvErrorCarDescVideo?.visibility = View.GONE
            }
            binding?.layoutVideoBack?.visibility = View.VISIBLE
            // The bar background alpha follows progress; for example, 0.5 gives about half
            // opacity.
            binding?.layoutVideoBack?.setBackgroundColor(withAlpha(videoProgress, resources.getColor(com.zennerel.emotofine.R.color.primary_bg_dark)))
            // At 0 the light back icon is restored with no padding. Above 0.5 the dark icon fades
            // in with alpha 2p-1, for example 0.75 gives 0.5. At or below 0.5 the light icon fades
            // out with alpha 1-2p, for example 0.25 gives 0.5. At exactly 0.5 the icon is
            // invisible, where the swap happens.
            if (videoProgress == 0f) {
                binding?.videoBack?.apply {
                    setPadding(0, 0, 0, 0)
                }
                binding?.videoBack?.setImageResource(R.drawable.icon_used_motor_details_back_change)
            } else if (videoProgress > 0.5f){
                binding?.videoBack?.alpha = Math.abs(videoProgress * 2 - 1.0f)
                binding?.videoBack?.setImageResource(com.zennerel.emotofine.R.drawable.oldcar_black)
            } else {
                binding?.videoBack?.alpha = Math.abs(1.0f - videoProgress * 2 )
                binding?.videoBack?.setImageResource(R.drawable.icon_used_motor_details_back_change)
            }
        }
    }

    // Scales alpha to 0..255, clamps it, and puts it in the top byte while keeping the color's
    // RGB. For example, 0.5 with 0xFF112233 gives 127 and 0x7F112233; 1.5 is clamped to 0xFF.
    private fun withAlpha(alpha: Float, color: Int): Int {
        val alphaInt = (alpha * 255).toInt()
        val alpha1 = kotlin.math.min(255, kotlin.math.max(0, alphaInt))
        val rgb = color and 0xffffff
        return (alpha1 shl 24) + rgb
    }

    // The scroll view gets a 44dp top margin so the content starts below the visible top bar, and
    // the video bar is hidden.
    override fun showNormalTitle() {
        binding?.layoutTopBack?.visible()
        binding?.nsvRoot?.let { nsvRoot ->
            nsvRoot.layoutParams.run {
                (this as? ConstraintLayout.LayoutParams)?.let {
                    it.topMargin = 44.getDp()
                    nsvRoot.layoutParams = this
                }
            }
        }
        binding?.layoutVideoBack?.gone()
    }

    // The margin is set to 0 so the video can reach the top edge. The video bar starts
    // transparent, with the light back icon.
    override fun showVideoTitle() {
        binding?.layoutTopBack?.gone()
        binding?.nsvRoot?.let { nsvRoot ->
            nsvRoot.layoutParams.run {
                (this as? ConstraintLayout.LayoutParams)?.let {
                    it.topMargin = 0
                    nsvRoot.layoutParams = this
                }
            }
        }
        binding?.layoutVideoBack?.visible()
        resetVideoTitleStyle()
    }

    private fun dispatchScrollState() {
        binding?.usedMotorRv?.run {
            recyclerScrollOffset = this.computeVerticalScrollOffset()
            L.d("当前高度" + scrollOffset + "/" + maxHeaderHeight)
            // For example, if maxHeaderHeight is 717px at 3x density, a scrollY of 358 gives a
            // progress of about 0.5. Values above 1 are capped at 1 before they are passed on.
            val progress = Math.abs(scrollOffset).toFloat() / maxHeaderHeight
            this@UMDetailPatrolActivity.updateVideoTitleFade(if(progress>1) 1f else progress,scrollOffset - screenHeight>=0)

        }
    }

    private fun resetVideoTitleStyle() {
        binding?.layoutVideoBack?.setBackgroundColor(0)
        binding?.videoBack?.setImageResource(R.drawable.icon_used_motor_detail_back_whiter)
    }

    private fun setPrimaryVideoTitleStyle(){
        binding?.layoutVideoBack?.setBackgroundResource(com.zennerel.emotofine.R.color.colorPrimary)
        binding?.videoBack?.setImageResource(com.zennerel.emotofine.R.drawable.ic_back)
    }

    // When the patrol is finished, both buttons show plain labels on colored backgrounds.
    // Otherwise both backgrounds are grey, and while the countdown runs the labels show the
    // seconds left, for example "发现问题(7)". After the countdown ends the labels drop the count but
    // stay grey until the comment title has been seen.
    private fun refreshPatrolButtons(){
        binding?.let {
            if (isPatrolFinished()) {
                it.textReport.text = "发现问题"
                it.textNext.text = "未发现问题"
                it.textReport.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_ff5924_radius_30)
                it.textNext.setBackgroundResource(com.zennerel.emotofine.R.drawable.bg_5288f6_radius_30)
            } else {
                if (countdownFinished) {
                    it.textReport.text = "发现问题"
                    it.textNext.text = "未发现问题"
                } else {
                    it.textReport.text = "发现问题($countdownSeconds)"
                    it.textNext.text = "未发现问题($countdownSeconds)"
                }
                it.textReport.setBackgroundResource(R.drawable.bg_cccccc_radius_30)
                it.textNext.setBackgroundResource(R.drawable.bg_cccccc_radius_30)
            }
        }
    }

    // Both conditions must hold: the countdown has ended and the comment title has been seen.
    private fun isPatrolFinished(): Boolean {
        return countdownFinished && commentTitleInScreen
    }

    // st and ed are the horizontal start and end of a gesture, stY and edY the vertical ones.
    fun action(st: Float, ed: Float, stY: Float, edY: Float) {
        this.touchDeltaX = ed - st
        val deltaY = edY - stY
        touchDeltaY = deltaY
        // A gesture counts as vertical only when its vertical distance is larger. For example,
        // st=100, ed=110, stY=200, edY=300 gives dx=10 and dy=100, which is a vertical pull down.
        if (abs(touchDeltaX) < abs(touchDeltaY)) {
            // A downward pull while the list is at its very top switches to full-screen video, but
            // only when the presenter reports a video.
            if (deltaY > 0 && (recyclerScrollOffset == 0)) {
                presenter?.apply {
                    if (hasVideo) {
                        toFullScreen()
                    }
                }
            }
        }
    }
}
