/*
 * Shows a refit case's comment list and its bottom bar, and lets the user praise the case, open
 * the linked car, or post comments and image comments through a dialog. The case bean and config
 * come from the fragment arguments and are read lazily. initData registers for EventBus and builds
 * the CaseCommentPresenter from a CommentConfig, and loadData later binds the list to it once. The
 * comment button runs a limit check, then login and mobile checks, clears the reply target and
 * opens RefitCaseCommentDialog, whose send callback calls comment(). Praise changes arrive as
 * EventBus events and are copied into the shared bean before the bar is redrawn, while scroll
 * requests wait until the presenter reports that the list is ready.
 */
package com.zennerel.emotofine.refit.cases

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.MImmersionBar
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentRefitCaseCommentBinding
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.detail.video.CommentConfig
import com.ralrarix.motorfans.modules.detail.video.DetailCommonManager
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.view.TopSmoothScroller
import com.zennerel.emotofine.R
import com.zennerel.emotofine.refit.bean.CaseReplyBean
import com.zennerel.emotofine.refit.bean.RefitCaseDetailConfig
import com.zennerel.emotofine.refit.bean.RefitCaseListBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 改装案例 - 评论
 */
class RefitCaseCommentFragment : BaseDataBindingFragment<FragmentRefitCaseCommentBinding>(),
        RefitCaseCommentContract.View {

    /**
     * Click handlers are static here and get the fragment as a parameter; initListener forwards
     * each view's click to them.
     */
    companion object {

        /**
         * The keys "video_id" and "config" must match the lazy readers below; a null config makes
         * the type strings used later fall back to "".
         */
        fun newInstance(refitCaseListBean: RefitCaseListBean,
                        config: RefitCaseDetailConfig?): RefitCaseCommentFragment {
            return RefitCaseCommentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("video_id", refitCaseListBean)
                    putSerializable("config", config)
                }
            }
        }

        /**
         * 评论校验
         */
        private fun checkLoginAndMobile(activity: Activity, fragment: RefitCaseCommentFragment) {
            // The checks run in order, login first and then the missing mobile check; only when
            // all pass is the reply target reset and the input opened.
            CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(activity, true))//检查登录
                    .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, activity))//检查手机缺失
                    .onAllCheckLegal {
                        resetCommentTargetAndShowInput(fragment, activity)
                    }
                    .start()
        }

        /**
         * 重置评论目标并显示评论输入框
         */
        private fun resetCommentTargetAndShowInput(fragment: RefitCaseCommentFragment, activity: Activity) {
            // A negative replyCommentId with a null source makes comment() take its top-level
            // branch instead of posting a reply.
            fragment.presenter?.replyCommentId = -1
            fragment.presenter?.mSourceId = null
            // showInputCommentBar reads this hint back and passes it to the dialog.
            fragment.inputEditText?.hint = "评论千万条，友善第一条"
            fragment.showInputCommentBar(activity)
        }

        /**
         * 点赞
         */
        private fun onPraiseClicked(fragment: RefitCaseCommentFragment, view: View) {
            //点赞或取消点赞交由Activity处理
            if (fragment.refitCaseListBean?.praiseBoo == true) {
                // The event is chosen from the praise state before the toggle, so a tap on an
                // already praised case logs the first ID.
                fragment.trackStr("S_00000000000246")
            } else {
                fragment.trackStr("S_00000000000243")
            }
            (fragment.activity as? RefitCaseChild)?.onPraiseClick()
        }

        /**
         * 滚动到评论区
         */
        private fun onCommentCountClicked(fragment: RefitCaseCommentFragment, view: View) {
            // Shares its event ID with onCommentClicked; the "class" value tells the two taps
            // apart.
            MotorLogManager.track("A_40878004859",
                    Pair("reality_id", fragment.refitCaseListBean?.id),
                    Pair("reality_type", fragment.config?.typeLogStr()),
                    Pair("class", "评论"),
                    Pair("page_type", fragment.config?.pageType()))
            fragment.scrollComment()
        }

        /**
         * The listener is empty, but registering it makes the bar clickable, so taps on it are
         * consumed instead of reaching views beneath.
         */
        private fun onBottomBarClicked(view: View) {}

        /**
         * 评论
         */
        private fun onCommentClicked(fragment: RefitCaseCommentFragment, view: View) {
            MotorLogManager.track("A_40878004859",
                    Pair("reality_id", fragment.refitCaseListBean?.id),
                    Pair("reality_type", fragment.config?.typeLogStr()),
                    Pair("class", "评论一下"),
                    Pair("page_type", fragment.config?.pageType()))
            // When the fragment is detached, activity is null and no check runs.
            fragment.activity?.let {
                fragment.bottomCommentCheck(it)
            }
        }

        /**
         * 跳转车型详情
         */
        private fun onCarClicked(fragment: RefitCaseCommentFragment, view: View) {
            MotorLogManager.track("A_40878004865",
                    Pair("reality_id", fragment.refitCaseListBean?.id),
                    Pair("reality_type", fragment.config?.typeLogStr()),
                    Pair("goods_id", fragment.refitCaseListBean?.goodsId),
                    Pair("page_type", fragment.config?.pageType()))
            MotorDetailActivity2.Starter.start(fragment.getContext(), fragment.refitCaseListBean?.goodsId)
        }
    }

    // lazy-loading
    val refitCaseListBean: RefitCaseListBean? by lazy {
        // Read once on first access; later praise events change this same instance in place.
        arguments?.getSerializable("video_id") as? RefitCaseListBean
    }

    // lazy-loading
    val config: RefitCaseDetailConfig? by lazy {
        arguments?.getSerializable("config") as? RefitCaseDetailConfig
    }

    /**
     * Makes loadData bind the list only once; refreshData does nothing until this is true.
     */
    private var dataLoaded = false

    private var presenter: CaseCommentPresenter? = null

    /**
     * Always false, so comments are never blocked through this contract method.
     */
    override fun getForbiditComment(): Boolean {
        return false
    }

    /**
     * The JvmName keeps the property getter from clashing on the JVM with the overridden
     * getInputEditText().
     */
    @get:JvmName("inputEditTextValue")
    var inputEditText: EditText? = null

    override fun getInputEditText(): EditText? = inputEditText

    /**
     * No publish button is supplied here; text is sent from RefitCaseCommentDialog instead.
     */
    override fun getPublishBtn(): TextView? {
        return null
    }

    override fun getTopLayout(): LinearLayoutCompat? {
        return null
    }

    /**
     * Renamed for the same JVM signature clash, this time with getDetailCommonManager().
     */
    @get:JvmName("detailCommonManagerValue")
    var detailCommonManager: DetailCommonManager? = null

    override fun getDetailCommonManager(): DetailCommonManager? = detailCommonManager

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangedEvent(event: RefitCasePraiseEvent) {
        // Events for other cases are ignored; the praise state and both counts are copied, and
        // then both bar texts are redrawn.
        if (event.refitCaseListBean.id == (refitCaseListBean?.id ?: "")) {
            refitCaseListBean?.praise = event.refitCaseListBean.praise
            refitCaseListBean?.praiseCnt = event.refitCaseListBean.praiseCnt
            refitCaseListBean?.replyCnt = event.refitCaseListBean.replyCnt
            setReplyStr()
            setCommentStr()
        }
    }

    /**
     * The map is keyed by case id; updatePraiseStatus picks out this case's entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangedEvent(event: RefitCasePraiseStatusEvent) {
        updatePraiseStatus(event.praiseStatus)
    }

    override fun addCommentSuccess(commentId: String, sourceId: String, newCommentId: String) {

    }

    override fun bindBuryPointContext() {

    }

    /**
     * The comment-limit check runs first, and only its callback goes on to the login and mobile
     * checks.
     */
    fun bottomCommentCheck(activity: Activity) {
        checkCommentLimitBase(activity) {
            checkLoginAndMobile(activity, this@RefitCaseCommentFragment)
        }
    }

    /**
     * 登录后校验评论限制，通过后执行runnable
     */
    private fun checkCommentLimitBase(context: Context, runnable: Runnable) {
        // A logged-out user is sent to login and the runnable is not run; a host that is not an
        // AppCompatActivity only gets a toast, because the manager needs its lifecycle and
        // supportFragmentManager.
        if (Utility.checkHasLogin()) {
            if (context is AppCompatActivity) {
                // With no case id, nothing is started and the runnable never runs.
                refitCaseListBean?.id?.let { id ->
                    val manger = CommentCommitManager(config?.typeDetailStr() ?: "", id,
                            context.lifecycle, context.supportFragmentManager) {
                        // The runnable is the manager's callback, so whether and when it runs is
                        // decided by CommentCommitManager.
                        runnable.run()
                    }
                    manger.start()
                }
            } else {
                CenterToast.showToast("not AppCompatActivity")
            }
        } else {
            Utility.startLogin(context)
        }
    }

    override fun checkCommentCountFromList(count: Int) {
        // The count is not used; this call only marks the list as ready and passes on any scroll
        // target stored by scrollToCommentId.
        commentCountChecked = true
        if (pendingScrollCommentId.isNotEmpty()) {
            presenter?.scrollToId(pendingScrollCommentId)
        } else {
            pendingScrollCommentId = ""
        }
    }

    /**
     * Stays false until the presenter calls checkCommentCountFromList; scrollToCommentId checks it
     * before it scrolls.
     */
    private var commentCountChecked = false

    var commentText = ""

    /**
     * Holds the comment id asked for before the list was ready; only the latest request is kept.
     */
    var pendingScrollCommentId = ""

    /**
     * Posts through the presenter after login. A logged-out user is sent to login, a null
     * presenter does nothing, and empty text together with no image only shows a toast.
     */
    fun comment(context: Context, msg: String, commentImgUrl: String) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
        } else {
            if (presenter != null) {
                if (!TextUtils.isEmpty(msg) || commentImgUrl.isNotEmpty()) {
                    val typeName = config?.typeDetailStr()
                    // A negative replyCommentId sends a top-level comment with parent -1 and no
                    // source; any other value sends a reply that carries replyCommentId and
                    // mSourceId, each branch with its own type code.
                    if ((presenter?.replyCommentId ?: -1) < 0) {
                        presenter?.addComment(msg,
                                null,
                                IUserInfoHolder.userInfo.getUid(),
                                refitCaseListBean?.id?.toIntOrNull() ?: 0,
                                -1,
                                null,
                                606,
                                typeName,
                                "0", commentImgUrl)
                    } else {
                        presenter?.addComment(msg,
                                null,
                                IUserInfoHolder.userInfo.getUid(),
                                refitCaseListBean?.id?.toIntOrNull() ?: 0,
                                presenter?.replyCommentId ?: -1,
                                presenter?.mSourceId,
                                261,
                                typeName,
                                "0", commentImgUrl)
                    }
                } else {
                    CenterToast.showToast("还是说点什么吧~")
                }
            }
        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    /**
     * Hides the system bars again after the loading dialog closes, in the same way as onResume.
     */
    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
        //隐藏底部虚拟按键
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR)
        MImmersionBar.resume(this, null, false)
    }

    override fun hideInputCommentBar() {

    }

    override fun initData() {
        // Registration is paired with the unregister in onDestroy, not in onDestroyView, so events
        // are still received while the view is gone.
        EventBus.getDefault().register(this)
        initPresenter()
    }

    override fun initListener() {
        binding?.tvComment?.setOnClickListener {
            onCommentClicked(this@RefitCaseCommentFragment, it)
        }
        binding?.tvCar?.setOnClickListener {
            onCarClicked(this@RefitCaseCommentFragment, it)
        }
        binding?.rlPraise?.setOnClickListener {
            onPraiseClicked(this@RefitCaseCommentFragment, it)
        }
        binding?.tvCommentCount?.setOnClickListener {
            onCommentCountClicked(this@RefitCaseCommentFragment, it)
        }
        binding?.layoutBottomBar?.setOnClickListener {
            onBottomBarClicked(it)
        }
    }

    override fun initPresenter() {
        // typeStr "2" picks the goods key and any other value picks the posture key; the same
        // string serves as the config id and the report id, and initView uses it again as
        // collectType.
        val id = if (config?.typeStr == "2") "modify_goods_pid" else "modify_posture_pid"
        val commentConfig = CommentConfig(id)
        // A null bean or id makes toString() produce the text "null".
        commentConfig.setId(refitCaseListBean?.id.toString())
        commentConfig.setType(config?.typeDetailStr() ?: "")
        commentConfig.setReportId(id)

        // 评论为空时的状态视图
        commentConfig.setEmptyView(StateViewVO2.Impl(2, -1, 250.getDp(),
            object : StateViewVO2.StyleDecorator() {
                override fun decor(views: View?, state: Int) {
                    super.decor(views, state)
                    views?.findViewById<TextView>(R.id.text_empty)?.let {
                        it.text = "还没有任何评论喔"
                        it.setTextColor(Color.parseColor("#111111"))
                        it.setTypeface(null, Typeface.BOLD)
                        it.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.refit_case_comment_empty_icon, 0, 0)
                    }
                    views?.findViewById<TextView>(R.id.textExtend)?.let {
                        it.text = "快来发表第一条评论吧～"
                        it.visible()
                    }
                    views?.setBackgroundResource(R.color.cffffff)
                }
            }
        ))

        // The presenter gets this fragment as its view and calls back into it through the contract
        // methods.
        presenter = CaseCommentPresenter(commentConfig, this@RefitCaseCommentFragment)
    }

    override fun initView() {
        // Tied to viewLifecycleOwner, so it follows the view's lifecycle and not the fragment's.
        detailCommonManager = DetailCommonManager(viewLifecycleOwner,
            DetailCommonManager.PointConfig().apply {
                pageId = "P_CSP0350"
                reality_id = refitCaseListBean?.id ?: ""
                reality_type = config?.typeDetailStr() ?: ""
                collectPoint = "A_DT0042001951"
                collectType = if (config?.typeStr == "2") "modify_goods_pid" else "modify_posture_pid"
            })

        // Built in code; in this class only its hint is set and read, and it carries the reply
        // prompt to the dialog.
        inputEditText = EditText(context)

        setCommentStr()
        setReplyStr()
        // The car link is shown only when a bean exists and is not virtual.
        binding?.tvCar?.setVisible(refitCaseListBean != null && refitCaseListBean?.isVirtualStatus() == false)
        ImageLoader.adapterLoadImg5(binding?.footBarCarImg, refitCaseListBean?.goodsLogo,
            R.drawable.footbar_moto_gray)
    }

    override fun lifecycleGet(): Lifecycle {
        return viewLifecycleOwner.lifecycle
    }

    /**
     * Called from outside; a binding with no list skips the binding step, yet the flag is still
     * set.
     */
    fun loadData() {
        if (!dataLoaded) {
            binding?.commentRv?.let { rv ->
                presenter?.initCommentRv(rv, refitCaseListBean?.id ?: "", refitCaseListBean?.uid
                    ?: "")
            }
            dataLoaded = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // The presenter is released before super tears down the view.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
    }

    override fun onResume() {
        super.onResume()
        //隐藏底部虚拟按键
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR)
        MImmersionBar.resume(this, null, false)
    }

    /**
     * Both methods delegate to a RefitCaseChild host and return null for any other host.
     */
    override fun onTouchXy(): Pair<Float, Float>? = (activity as? RefitCaseChild)?.onTouchXy()

    override fun parentRoot(): FrameLayout? = (activity as? RefitCaseChild)?.onParentRoot()

    /**
     * For example, with id "42" and a map {"42": 1}, praise becomes "1"; only the praise icon and
     * count are redrawn, not the comment count.
     */
    fun updatePraiseStatus(praiseStatus: Map<String, Int>) {
        refitCaseListBean?.id?.let { id ->
            praiseStatus[id]?.let { status ->
                refitCaseListBean?.praise = status.toString()
                setReplyStr()
            }
        }
    }

    override fun refitCaseDetailConfig(): RefitCaseDetailConfig? {
        return config
    }

    override fun refitCaseListBean(): RefitCaseListBean? {
        return refitCaseListBean
    }

    fun refreshData() {
        // Until loadData has run, the presenter has no list to refresh.
        if (!dataLoaded) {
            return
        }

        presenter?.refreshCommentData(refitCaseListBean?.id ?: "", refitCaseListBean?.uid ?: "")
    }

    fun replyComment(caseReplyBean: CaseReplyBean) {
        // Converts the reply to the presenter's comment type; a missing case id is passed as "".
        presenter?.replyClick(caseReplyBean.toCommentBean(), refitCaseListBean?.id.orEmpty())
    }

    fun scrollComment() {
        try {
            // Smooth-scrolls the list so that position 0 comes to the top; any exception is logged
            // and swallowed.
            val topSmoothScroller = TopSmoothScroller(binding?.commentRv?.context)
            topSmoothScroller.targetPosition = 0
            binding?.commentRv?.layoutManager?.startSmoothScroll(topSmoothScroller)
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }

    override fun scrollCommentTop() {
        super.scrollCommentTop()
    }

    fun scrollToCommentId(commentId: String) {
        // Before the list is ready, the id is stored and then handled in
        // checkCommentCountFromList.
        if (commentCountChecked) {
            presenter?.scrollToId(commentId)
        } else {
            pendingScrollCommentId = commentId
        }
    }

    fun selectImg() {
        // Asks for at most one media item and sends its image as a comment with empty text.
        SelectImgResultManager.selectMediaStart(this@RefitCaseCommentFragment, 1,
            { mediaContents ->
                context?.let {
                    // The !! throws if the result list is null.
                    comment(it, "", mediaContents!![0].img)
                }
            }, selectImgRequestCode)
    }

    fun setCommentStr() {
        // Both labels come from the bean, so call this after the reply count changes.
        binding?.tvCommentCount?.text = refitCaseListBean?.replyCntStr1()
        binding?.commentTitle?.text = refitCaseListBean?.replyCntTitle()
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_refit_case_comment
    }

    override fun setImageClear() {

    }

    fun setReplyStr() {
        // The filled icon is used only when praiseBoo is true.
        binding?.ivPraise?.setImageResource(if (refitCaseListBean?.praiseBoo == true) {
            R.drawable.refit_case_comment_zan_pre_icon
        } else {
            R.drawable.refit_case_comment_zan_icon
        })
        binding?.tvPraise?.text = refitCaseListBean?.praiseCntStr()
    }

    fun showCommentDialog(reply: String = "", hint: String = "") {
        // On dismiss the system bars are hidden again, text goes to comment() with no image, and
        // the image button opens selectImg.
        val dialog = RefitCaseCommentDialog(reply, hint).apply {
            dismissCallback = {
                //隐藏底部虚拟按键
                ImmersionBar.with(this@RefitCaseCommentFragment).hideBar(BarHide.FLAG_HIDE_BAR)
                MImmersionBar.resume(this@RefitCaseCommentFragment, null, false)
            }
            sendMessageCallback = {
                this@RefitCaseCommentFragment.context?.let { context ->
                    comment(context, it, "")
                }
            }
            sendImageCallback = {
                selectImg()
            }
        }

        // showNow adds the dialog right away, so the dialog is attached by the time this returns.
        dialog.showNow(childFragmentManager, "RefitCaseCommentDialog")
    }

    override fun showInputCommentBar(context: Context?) {
        // The context parameter is ignored; the hint set by resetCommentTargetAndShowInput becomes
        // the dialog's hint.
        showCommentDialog(hint = inputEditText?.hint?.toString() ?: "")
    }

    /**
     * Adds a fixed page id and location to the case id, type and page type.
     */
    fun trackStr(eventId: String) = MotorLogManager.track(eventId,
            Pair("reality_id", refitCaseListBean?.id),
            Pair("reality_type", config?.typeLogStr()),
            Pair("page_id", "P_40878"),
            Pair("location", "左侧"),
            Pair("page_type", config?.pageType()))

    /**
     * The request code for selectMediaStart; it is set when the fragment is built, so selectImg
     * always reads 219.
     */
    val selectImgRequestCode = 219
}
