/*
 * A comment sheet for a small-video post: it lists comments, shows a bottom bar for car, comment,
 * praise, collect and share actions, and swaps that bar for a floating input bar while the user
 * writes. The post bean given to newInstance is read lazily from the arguments and feeds the
 * presenter, the bar counters and every tracking call. Writing a comment runs toComment, then
 * bottomCommentCheck, then the commit-limit check, then the login and mobile-binding jobs, and
 * finally showInputCommentBar; comment() then sends the text through the presenter. EventBus
 * events for collect, praise and comment count keep the bar in step with other screens, between
 * registration in initData and unregistration in onDestroyView.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.log.L
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.fenrovio.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.FragmentSmallVideoCommentBinding
import com.ralrarix.motorfans.event.CollectSmallVideoPostEvent
import com.ralrarix.motorfans.event.CommentCountSmallVideoPostEvent
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.at.core.AtUserEditorPlugin
import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.modules.at.core.method.WeiboEditor
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity
import com.ralrarix.motorfans.modules.detail.annotation.CommentSortType
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.detail.mvp.EmojiContract
import com.ralrarix.motorfans.modules.detail.mvp.EmojiPresenter
import com.ralrarix.motorfans.modules.detail.mvp.viewimpl.EssayCarBottomSheetDialog
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.modules.detail.view.CommentSortPop
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.IVPraiseAnimalUtils
import com.ralrarix.motorfans.util.SoftKeyboardManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper
import youth.lee.ssp.SSPCore

/**
 * Talks to the host in two ways. Calls such as closing and touch-close go through the bridge taken
 * in onAttach. Pager scrolling and keyboard requests go through a cast to Host.
 */
class SmallVideoCommentFragment : BaseDataBindingFragment<FragmentSmallVideoCommentBinding>(), SmallVideoCommentContract.View {
    private val tag = "SmallVideoCommentFragment"

    companion object {
        /**
         * Argument key under which newInstance stores the whole serializable post bean, not only
         * an id.
         */
        const val KEY_VIDEO_ID = "video_id"

        fun newInstance(smallVideoDetailBean: SmallVideoDetailBean): SmallVideoCommentFragment {
            return SmallVideoCommentFragment().apply {
                val bundle = Bundle().apply {
                    putSerializable(KEY_VIDEO_ID, smallVideoDetailBean)
                }
                arguments = bundle
            }
        }

    }

    /**
     * Null when the arguments are missing or hold a different type. Every caller then falls back
     * to an empty string or skips its work, so the sheet still renders without a post.
     */
    internal val smallVideoDetailBean: SmallVideoDetailBean? by lazy {
        arguments?.getSerializable(KEY_VIDEO_ID) as? SmallVideoDetailBean
    }


    /**
     * Built on first use. requireContext throws if the fragment is not attached, so showSortPop
     * must only run while it is attached.
     */
    val sortPop by lazy {
        CommentSortPop(requireContext()).apply {
            clickBack = SmallVideoCommentSortClickListener(this@SmallVideoCommentFragment)
        }
    }

    /**
     * Request code used both for the self-regulatory convention page and, through selectImg, for
     * the image picker. Results for either code reach the same branch of onActivityResult.
     */
    private val selfRegulatoryRequestCode = 219
    /**
     * Request code for the @-user picker. onActivityResult uses it to route the chosen user into
     * the editor.
     */
    private val atUserRequestCode = 218
    /**
     * Caret position recorded when an @ is typed on the soft keyboard and passed to addAtedUser.
     * It is -1 when the picker was opened from the @ button or after a cancel.
     */
    private var atIndex = -1
    /**
     * Local path of the attached image. An empty string means no image, and comment() accepts an
     * empty text only when this is non-empty.
     */
    var commentImgUrl = ""

    /**
     * Drives both the list title and the bottom-bar badge through refreshCommentCount. It is
     * seeded from replyCnt in initView and later adjusted by list and EventBus updates.
     */
    private var commentCount: Int = 0
    var presenter: SmallVideoCommentPresenter? = null
    private var bridge: SmallVideoCommentBridge? = null
    private var emojiPresenter: EmojiPresenter? = null

    var atUserEditorPlugin: AtUserEditorPlugin? = null
    private var carDialog: EssayCarBottomSheetDialog? = null
    /**
     * Anonymous-posting flag. Only the root-comment branch of comment() sends it, as "1" or "0";
     * replies always send "0".
     */
    private var isChecked: Boolean = false
    var softKeyboardManager: SoftKeyboardManager? = null
    private var detailCommonManager: DetailCommonManager? = null
    /**
     * When set before initListener runs, initListener opens the comment flow once and then clears
     * the flag.
     */
    internal var firstShowInput: Boolean = false
    /**
     * Mirrors the keyboard state reported by softKeyboardManager's listener.
     */
    internal var keyboardShowing: Boolean = false
    var picBtn: ImageView? = null
    var selectImg: ImageView? = null
    var imgClearBtn: ImageView? = null
    var imgSpace: View? = null
    var imgLayout: CardView? = null



    /**
     * Runs a login check and then a missing-mobile check. The input bar opens only when every job
     * passes.
     */
    private fun startCommentCheck(activity: Activity, fragment: SmallVideoCommentFragment) {
        CheckableJobs.getInstance()
                .next(
                        HasLoginCheckJob(activity, true)
                )
                .next(
                        MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, activity)
                )
                .onAllCheckLegal {
                    showInputAfterCheck(fragment, activity)
                }.start()
    }

    private fun showInputAfterCheck(fragment: SmallVideoCommentFragment, activity: Activity) {
        fragment.showInputCommentBar(activity)
    }


    /**
     * Runs the commit-limit check only for a logged-in user whose context is an AppCompatActivity.
     * It passes that activity's lifecycle and fragment manager, and runs the runnable from its
     * callback. When the bean or its id is null, nothing happens at all. A logged-out user is sent
     * to login and the runnable never runs.
     */
    private fun checkCommentLimitBase(context: Context, runnable: Runnable) {
        if (Utility.checkHasLogin()) {
            if (context is AppCompatActivity) {
                smallVideoDetailBean?.id?.let { id ->
                    CommentCommitManager("essay_detail", id, context.lifecycle, context.supportFragmentManager) {
                        runnable.run()
                    }.start()

                }
            } else {
                CenterToast.showToast("not AppCompatActivity")
            }

        } else {
            Utility.startLogin(context)
        }
    }


    /**
     * Returns false so the RecyclerView still receives the event and scrolls. Only the finger-up
     * action asks the bridge to close the touch state.
     */
    private fun onCommentListTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            bridge?.commentTouchClose()
        }
        return false
    }

    /**
     * A null or empty car list does nothing, including no tracking. With more than one car a
     * bottom sheet opens. With exactly one car, its detail opens when the id is non-blank;
     * otherwise a toast is shown. Tracking fires after either path and records the first car's id.
     */
    private fun onCarClick(view: View) {
        smallVideoDetailBean?.carList
            ?.takeIf { it.isNotEmpty() }
            ?.let {
            if (it.size > 1) {
                carDialog = context?.let { context -> EssayCarBottomSheetDialog(context, it, smallVideoDetailBean?.id ?: "") }
                carDialog?.show()
            } else {
                it[0].id?.takeIf(String::isNotBlank)?.let { id ->
                    MotorDetailActivity2.Starter.start(context, id)
                } ?: let { CenterToast.showToast("无法获取车辆ID") }
            }
            MotorLogManager.track("A_YJ0142003980"
                , Pair("reality_id", smallVideoDetailBean?.id)
                , Pair("reality_type", smallVideoDetailBean?.type)
                , Pair("tag", "文中提及")
                , Pair("goods_id", smallVideoDetailBean?.carList?.firstOrNull()?.id)
            )
        }

    }

    private fun onCloseClick(view: View) {
        bridge?.commentClose()
    }

    private fun onSortClick(view: View) {
        showSortPop()
    }

    /**
     * Stores the flag and swaps the checkbox background. The icon is looked up again on each call,
     * so a missing view only skips the visual change.
     */
    private fun setAnonymousChecked(isCheck: Boolean) {
        val topIcon = binding?.floatCommentBar?.findViewById<ImageView>(R.id.topIcon)
        isChecked = isCheck
        if (isChecked) {
            topIcon?.setBackgroundResource(com.zennerel.emotofine.R.drawable.comment_checkbox_select_pre)
        } else {
            topIcon?.setBackgroundResource(com.zennerel.emotofine.R.drawable.comment_checkbox_select)
        }
    }

    /**
     * Waits 300 ms after control returns from another activity and then opens the input bar for
     * the current activity. If the input view cannot be found, nothing is scheduled.
     */
    internal fun scheduleInputFocus() {
        binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)
            ?.postDelayed({
                showInputCommentBarDelayed(this)
        },300)
    }

    /**
     * Requires initView to have found imgLayout and imgSpace and the path to be non-null, because
     * each is dereferenced with !!. The stored path is what comment() later sends.
     */
    private fun showSelectImg(commentImgUrl: String?) {
        imgLayout!!.visibility = View.VISIBLE
        imgSpace!!.visibility = View.VISIBLE
        this.commentImgUrl = commentImgUrl!!
        ImageLoader.Factory.with(imgLayout!!.context).loadLocalImageWithCache(selectImg, commentImgUrl)
    }

    /**
     * Passes the fragment's current activity, which may be null by the time the delayed call runs.
     */
    private fun showInputCommentBarDelayed(fragment: SmallVideoCommentFragment) {
        fragment.showInputCommentBar(activity)
    }

    /**
     * Logs the new reply with its ids, then tells the emoji presenter the send succeeded.
     */
    override fun addCommentSuccess(commentId: String, sourceId: String, newCommentId: String) {
        MotorLogManager.getInstance()
                .updateLog("S_00000000000029",
                        Pair.create("reality_id", commentId),
                        Pair.create("reality_type", smallVideoDetailBean?.type),
                        Pair.create("source_reply_id", sourceId),
                        Pair.create("reply_id", newCommentId))
        emojiPresenter?.sendMsgSuccess()
    }

    override fun bindBuryPointContext() {
    }

    /**
     * Order matters: the commit-limit check must pass before the login and mobile jobs run, and
     * only then does the input bar appear.
     */
    fun bottomCommentCheck(activity: Activity) {
        val fragment = this
        checkCommentLimitBase(activity, Runnable {
            startCommentCheck(activity, fragment)
        })
    }

    /**
     * Shows exactly one of the two bars. The keyboard-hide listener calls this with false to bring
     * the action bar back.
     */
    fun changeCommentView(showBoard: Boolean) {
        if (showBoard) {
            binding?.layoutBottomBar?.gone()
            binding?.floatCommentBar?.visible()
        } else {
            binding?.layoutBottomBar?.visible()
            binding?.floatCommentBar?.gone()
        }
    }

    /**
     * Takes the list's count only while no count is stored yet. For example, replyCnt "0" and a
     * list count of 5 shows 5; a stored count of 3 ignores the list value.
     */
    override fun checkCommentCountFromList(count: Int) {
        if (this.commentCount < 1 && count > 0) {
            this.commentCount = count
            refreshCommentCount()
        }
    }

    /**
     * Does nothing when the presenter is null. The emptiness check reads the trimmed EditText, but
     * the text that is sent comes from atUserEditorPlugin.plainText(). The keyboard is hidden
     * before sending.
     */
    fun comment(context: Context) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }
        if (null != this.presenter) {
            // Trims every character up to and including a space, so a text of only whitespace or
            // control characters counts as empty.
            val content = binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.text?.toString()?.trim { it <= ' ' } ?: ""
            if (TextUtils.isEmpty(content)&&commentImgUrl.isEmpty()) {
                CenterToast.showToast("还是说点什么吧~")
                return
            }

            hideInputCommentBar()

            // A reply id below zero, or a null presenter, takes the root-comment branch with -1,
            // no source id and the anonymous flag. Otherwise it sends a reply carrying the stored
            // reply and source ids. A non-numeric post id is sent as 0.
            when {

                (presenter?.replyCommentId ?: -1) < 0 -> presenter?.addComment(
                        atUserEditorPlugin?.plainText(),
                        atUserEditorPlugin?.fetchAllAtedUser(),
                        IUserInfoHolder.userInfo.uid,
                        smallVideoDetailBean?.id?.toIntOrNull() ?: 0,
                        -1,
                        null,
                        606,
                    "essay_detail",
                        if(isChecked) "1" else "0",
                    commentImgUrl
                )



               else -> presenter?.addComment(
                        atUserEditorPlugin?.plainText(),
                        atUserEditorPlugin?.fetchAllAtedUser(),
                        IUserInfoHolder.userInfo.uid,
                        smallVideoDetailBean?.id?.toIntOrNull() ?: 0,
                        presenter?.replyCommentId ?: -1,
                        presenter?.mSourceId,
                        261,
                    "essay_detail",
                        "0",
                        commentImgUrl
                )
            }

        }
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun getDetailCommonManager(): DetailCommonManager? {
        return detailCommonManager
    }

    /**
     * Comments count as forbidden only when the bean explicitly says so; a null bean allows
     * comments.
     */
    override fun getForbiditComment(): Boolean {
        return smallVideoDetailBean?.isForbidCommentStatus == true
    }

    override fun getInputEditText(): EditText? =
        binding?.floatCommentBar?.findViewById(R.id.input_comment)

    override fun getPublishBtn(): TextView? =
        binding?.floatCommentBar?.findViewById<EditText>(R.id.id_comment)

    override fun getTopLayout(): LinearLayoutCompat? =
        binding?.floatCommentBar?.findViewById(R.id.topLayout)

    /**
     * Only dismisses the soft keyboard. The bars switch back when the keyboard listener reports
     * hide.
     */
    override fun hideInputCommentBar() {
        binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.let {
            CommonUtil.hideInputMethod(it.context, it.windowToken)
        }
    }
    /**
     * Uses the same !! views as showSelectImg, so it also needs initView to have run first.
     */
    fun hideSelectImg() {
        commentImgUrl = ""
        imgLayout!!.visibility = View.GONE
        imgSpace!!.visibility = View.GONE
    }


    /**
     * Registers with EventBus, paired with the unregister in onDestroyView. The presenter is
     * created before initCommentRv because that call goes through it.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        initPresenter()
        binding?.commentRv?.let { commentRv ->
            presenter?.initCommentRv(commentRv, smallVideoDetailBean?.id ?: "", smallVideoDetailBean?.author?.id ?: "")
        }
    }

    override fun initListener() {
        binding?.commentRv?.setOnTouchListener(this::onCommentListTouch)

        binding?.closeBtn?.setOnClickListener { onCloseClick(it) }

        binding?.textSort?.setOnClickListener { onSortClick(it) }


        // getDetailCommonManager returns null until this manager is built here. Praise, collect
        // and share clicks therefore do nothing before initListener has run.
        val config = DetailCommonManager.PointConfig()
        config.pageId = "P_CSP0350"
        config.reality_id = smallVideoDetailBean?.id ?: ""
        config.reality_type = smallVideoDetailBean?.type ?: ""
        config.collectPoint = "A_DT0042001951"
        config.collectType = "essay_detail"
        detailCommonManager = DetailCommonManager(viewLifecycleOwner, config)

        binding?.layoutBottomBar?.findViewById<View>(R.id.tv_car)?.setOnClickListener { onCarClick(it) }


        // Both comment entry points open toComment and differ only in the tracked label. The count
        // entry tracks a different label when the count is zero.
        binding?.layoutBottomBar?.findViewById<View>(R.id.tv_comment)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_YJ0142004704"
                        , Pair.create("reality_type", "${smallVideoDetailBean?.type}")
                        , Pair.create("reality_id", "${smallVideoDetailBean?.id}")
                        , Pair.create("class", "评论一下")
                )
                toComment()
            }
        })
        binding?.layoutBottomBar?.findViewById<View>(R.id.tv_comment_count)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_YJ0142004704"
                        , Pair.create("reality_type", "${smallVideoDetailBean?.type}")
                        , Pair.create("reality_id", "${smallVideoDetailBean?.id}")
                        , Pair.create("class", if (commentCount == 0) "抢首评" else "评论")
                )
                toComment()
            }
        })


        binding?.layoutBottomBar?.findViewById<View>(R.id.rl_praise)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Uses the first hoop's id, or an empty string when there are none. The praise
                // status falls back to an empty string when the bean is null.
                val hoopId = smallVideoDetailBean?.hoops?.takeIf { it.isNotEmpty() }?.get(0)?.id ?: ""
                val status: String = smallVideoDetailBean?.praiseStatus() ?: ""

                context?.let {
                    SSPCore.instance.replaceKeyData(it,
                            "kpp", listOf(
                            Pair.create("location", "评论弹窗"))
                    )

                    detailCommonManager?.praiseDetail(
                            status,
                            smallVideoDetailBean?.id ?: "",
                            hoopId,
                            it
                    ) { }
                }

            }
        })

        binding?.layoutBottomBar?.findViewById<View>(R.id.tv_star)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // A non-blank review message from the bean blocks collecting and is shown instead.
                // A collect status of 1 is used when the bean is null.
                smallVideoDetailBean?.isReviewing("收藏")?.let {
                    if (it.isNotBlank()) {
                        CenterToast.showToast(it)
                        return
                    }
                }

                context?.let {
                    SSPCore.instance.replaceKeyData(it,
                            "kcp", listOf(
                            Pair.create("location", "评论弹窗"))
                    )
                    detailCommonManager?.collectDetail(
                            smallVideoDetailBean?.collectStatus() ?: 1,
                            smallVideoDetailBean?.id ?: "",
                            it
                    ) { }
                }

            }
        })

        binding?.layoutBottomBar?.findViewById<TextView>(R.id.tv_share)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Sharing needs both the bean and an attached activity, but the tracking call
                // below fires either way.
                smallVideoDetailBean?.let {
                    var activity = activity
                    if (null != activity) {
                        SSPCore.instance.replaceKeyData(activity,
                                "kcp", listOf(
                                Pair.create("location", "分享弹窗"))
                        )
                        detailCommonManager?.shareConfig(it, activity)

                    }
                }
                MotorLogManager.track("A_YJ0142003980"
                        , Pair("reality_id", smallVideoDetailBean?.id)
                        , Pair("reality_type", smallVideoDetailBean?.type)
                        , Pair("tag", "分享")
                )
            }
        })


        //@某人键
        binding?.floatCommentBar?.findViewById<ImageView>(R.id.id_func_at)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Clears any recorded caret position, because this picker is opened from the
                // button rather than by a typed @.
                if (Utility.checkHasLogin()) {
                    atIndex = -1
                    activity?.let { AtUsersListActivity.startAtUserListActivity(it, this@SmallVideoCommentFragment, "" + IUserInfoHolder.userInfo.uid, atUserRequestCode) }
                } else {
                    Utility.startLogin(activity)
                }
            }
        })

        //自律公约
        binding?.floatCommentBar?.findViewById<ImageView>(R.id.tv_self_convention)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                WebActivityStarter.startSelfRegulatoryConvention(this@SmallVideoCommentFragment, selfRegulatoryRequestCode)
            }
        })


        // The manager must exist before inject and setListener below; both calls are skipped if it
        // is null.
        softKeyboardManager = SoftKeyboardManager()
        binding?.floatCommentBar?.findViewById<LinearLayoutCompat>(R.id.topLayout)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Toggles the stored flag; setAnonymousChecked then writes it back unchanged and
                // updates the icon.
                isChecked = !isChecked
                setAnonymousChecked(isChecked)
            }
        })
        activity?.let {
            softKeyboardManager?.inject(it)
        }
        softKeyboardManager?.setListener(object : SoftKeyboardManager.onKeyboardListener {
            override fun hide() {
                keyboardShowing = false
                changeCommentView(false)
            }

            override fun show() {
                // Asks the host, when it is a Host, to stop pager scrolling while the keyboard is
                // up.
                keyboardShowing = true
                (activity as? Host)?.onPagerCanScroll(false)
            }
        })
        // The plugin wraps the input EditText. If that view is missing, the plugin stays null and
        // @ handling and text extraction are skipped.
        atUserEditorPlugin = binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.let {
            AtUserEditorPlugin.use(WeiboEditor, it)
        }
        // A typed @ records its caret index before opening the picker, so the chosen user is
        // inserted at that spot. A logged-out user is sent to login and no index is stored.
        atUserEditorPlugin?.onSoftKeyAtInputDetected = atInput@{ atUserEditorPlugin, index ->
            val context = atUserEditorPlugin.editText.context
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context)
                return@atInput
            }
            val activity = ApplicationContext.getActivityContext(context)
            atIndex = index

            activity?.let { AtUsersListActivity.startAtUserListActivity(it, this@SmallVideoCommentFragment, "" + IUserInfoHolder.userInfo.uid, atUserRequestCode) }

        }


        binding?.floatCommentBar?.findViewById<TextView>(R.id.id_commit)?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                activity?.let {
                    comment(it)
                }
            }
        })

        // Lets the host trigger the comment flow; only a true value opens it.
        val host = activity as? Host
        host?.showKeyboard {
            if (it) {
                this.toComment()
            }
        }

        // With no image attached, opening the picker is tracked. The tracked reply id is
        // replyCommentId when it is positive, otherwise mSourceId. With an image already attached,
        // a confirmation dialog clears it before picking again.
        picBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                if (commentImgUrl.isEmpty()) {
                    selectImg()
                    MotorLogManager.track("A_YJ0142004267",
                            Pair.create("reality_id", smallVideoDetailBean?.id),
                            Pair.create("reality_type", smallVideoDetailBean?.type),
                            Pair.create("reply_id", presenter?.replyCommentId?.takeIf { it > 0 }?.toString() ?: presenter?.mSourceId))
                }else{
                    CommonDialog.Builder(activity)
                        .content("是否清空当前图片并重新添加")
                        .contentGravity(Gravity.CENTER)
                        .positive("确定", {
                            hideSelectImg()
                            selectImg()
                        })
                        .negative("取消", { })
                        .build()
                        .showDialog()
                }
            }
        })

        // Detaches the image, so the next comment() sends an empty image path.
        imgClearBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                hideSelectImg()
            }
        })

        // Runs last, after the keyboard manager, the plugin and all listeners exist, so the flow
        // it opens has everything in place.
        if (firstShowInput) {
            toComment()
            firstShowInput = false
        }
    }


    /**
     * Both the config id and the report id use the same literal. The emoji presenter looks up its
     * EditText and button on each call, so it tracks the current binding.
     */
    override fun initPresenter() {
        val config = CommentConfig("essaypid")
        config.id = smallVideoDetailBean?.id ?: ""
        config.type = smallVideoDetailBean?.type ?: ""
        config.reportId = "essaypid"
        config.showMoreTail = false
        presenter = SmallVideoCommentPresenter(config, this)
        emojiPresenter = EmojiPresenter(this.attachedContext, object : EmojiContract.View {
            override fun editText(): EditText? {
                return binding?.floatCommentBar?.findViewById(R.id.input_comment)
            }

            override fun getEmojiBtn(): ImageView? {
                return binding?.floatCommentBar?.findViewById(R.id.emojiBtn)
            }
        })
        // The emoji list is set up only when the view exists; otherwise the emoji presenter has no
        // recycler.
        val emojiRv = binding?.floatCommentBar?.findViewById<RecyclerView>(R.id.emoji_rv)

        emojiRv?.apply {
            emojiPresenter?.initRecycler(this)
        }
    }

    /**
     * Caches the image-bar views that showSelectImg, hideSelectImg and the picture listeners
     * depend on, then fills the bottom bar from the bean.
     */
    override fun initView() {
        picBtn = binding?.floatCommentBar?.findViewById(R.id.picBtn)
        selectImg = binding?.floatCommentBar?.findViewById(R.id.selectImg)
        imgClearBtn = binding?.floatCommentBar?.findViewById(R.id.imgClearBtn)
        imgSpace = binding?.floatCommentBar?.findViewById(R.id.imgSpace)
        imgLayout = binding?.floatCommentBar?.findViewById(R.id.imgLayout)


        smallVideoDetailBean?.let {
            binding?.layoutBottomBar?.findViewById<ImageView>(R.id.iv_praise)?.setImageResource(
                if (it.isPraise) R.drawable.footbar_zan_pre else R.drawable.footbar_zan
            )
            binding?.layoutBottomBar?.findViewById<TextView>(R.id.tv_praise)?.text = it.praiseStr()

            // A null or non-numeric replyCnt starts the count at 0, which shows the placeholder
            // badge.
            this.commentCount = it.replyCnt?.toIntOrNull() ?: 0
            refreshCommentCount()
            binding?.layoutBottomBar?.findViewById<TextView>(R.id.tv_star)?.setCompoundDrawablesWithIntrinsicBounds(
                    0, if (it.isCollect) R.drawable.footbar_shoucang_pre else R.drawable.footbar_shoucang, 0, 0
            )

            binding?.layoutBottomBar?.findViewById<TextView>(R.id.tv_star)?.text = it.favCntStr()
        }
        binding?.layoutBottomBar?.setBackgroundColor(Color.parseColor("#ffffff"))

            // Car and share buttons are mutually exclusive. With cars present, the thumbnail is
            // the first image of the first car, with a fallback drawable.
            if (smallVideoDetailBean?.carList.isNullOrEmpty()) {
                binding?.layoutBottomBar?.findViewById<View>(R.id.tv_car)?.gone()
                binding?.layoutBottomBar?.findViewById<View>(R.id.tv_share)?.visible()
            } else {
                binding?.layoutBottomBar?.findViewById<View>(R.id.tv_car)?.visible()
                binding?.layoutBottomBar?.findViewById<View>(R.id.tv_share)?.gone()

                smallVideoDetailBean?.carList?.get(0)?.imageInfo?.takeIf { it.isNotEmpty() }?.let {
                    ImageLoader.adapterLoadImg5(
                            binding?.layoutBottomBar?.findViewById<ImageView>(R.id.foot_bar_car_img)
                            , it[0].imgUrl
                            , R.drawable.foot_moto_white
                    )
                }
            }

    }



    override fun lifecycleGet(): Lifecycle {
        return viewLifecycleOwner.lifecycle
    }

    /**
     * Both request codes reopen the input bar after the delay. An @-user result inserts the user
     * only for RESULT_OK with a non-null "result" User; any other outcome resets atIndex.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == atUserRequestCode) {
            scheduleInputFocus()
            if (resultCode == Activity.RESULT_OK && data != null) {
                val user = data.getSerializableExtra("result") as User?
                if (user != null) {
                    onSelectUserSuccess(user)
                } else {
                    onSelectUserCancel()
                }
            } else {
                onSelectUserCancel()
            }
        } else if (requestCode == selfRegulatoryRequestCode) {
        scheduleInputFocus()
        }
    }

    /**
     * The bridge is set only when the host activity implements SmallVideoCommentBridge; otherwise
     * close and touch-close calls do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SmallVideoCommentBridge) {
            bridge = context
        }
    }

    /**
     * Acts only on events for this post. The count is parsed from the current label, and a
     * non-numeric placeholder counts as 0. For example, "12" becomes 13 on collect; "1" becomes
     * "0" on uncollect; the placeholder stays on uncollect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectStateChangedEvent(event: CollectSmallVideoPostEvent) {
        if (smallVideoDetailBean?.id == event.detailId) {//收藏
            binding?.layoutBottomBar?.findViewById<TextView>(R.id.tv_star)?.setCompoundDrawablesWithIntrinsicBounds(
                    0, if (event.collectState == "1") R.drawable.footbar_shoucang_pre else R.drawable.footbar_shoucang, 0, 0
            )
            binding?.layoutBottomBar?.findViewById<TextView>(R.id.tv_star)?.text.toString().toIntOrNull().let {
                binding?.layoutBottomBar?.findViewById<TextView>(R.id.tv_star)?.text =
                        if (event.collectState == "1") ((it ?: 0) + 1).toString() else if ((it ?: 0) > 0) ((it ?: 0) - 1).toString() else "收藏"
            }

            IVPraiseAnimalUtils.startZoomAnimal(binding?.layoutBottomBar?.findViewById<TextView>(R.id.tv_star))

        }
    }

    /**
     * Adds the event's count without checking any post id, then redraws both count displays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentCountStateChangedEvent(event: CommentCountSmallVideoPostEvent) {
        this.commentCount += event.count
        refreshCommentCount()
    }

    /**
     * Unregisters before super so no event arrives after the binding is released. It also stops
     * the presenter and the keyboard manager.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        softKeyboardManager?.destroy()
        super.onDestroyView()
    }

    /**
     * Hides the keyboard so it does not stay up over whatever screen comes next.
     */
    override fun onPause() {
        hideInputCommentBar()
        super.onPause()
    }

    /**
     * Matches on the string form of the numeric detail id. The count follows the collect rules:
     * "7" becomes 8 on praise, "0" or the placeholder turns into the placeholder on unpraise. The
     * debug log runs for every event, matching or not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPraiseStateChangedEvent(event: PraisePostEvent) {
        if (smallVideoDetailBean?.id == event.detailId.toString()) {//点赞
            binding?.layoutBottomBar?.findViewById<ImageView>(R.id.iv_praise)
                    ?.setImageResource(if (event.praiseState == 1) R.drawable.footbar_zan_pre else R.drawable.footbar_zan)
            val praiseCount = binding?.layoutBottomBar?.findViewById<TextView>(R.id.tv_praise)?.text.toString().toIntOrNull() ?: 0
            binding?.layoutBottomBar?.findViewById<TextView>(R.id.tv_praise)?.text = if (event.praiseState == 1) {
                (praiseCount + 1).toString()
            } else {
                if (praiseCount > 0) (praiseCount - 1).toString() else "点赞"
            }
            IVPraiseAnimalUtils.startZoomAnimal(binding?.layoutBottomBar?.findViewById<View>(R.id.iv_praise))
        }
        L.d("praiseEvent:","${smallVideoDetailBean?.praiseCnt} comment smallVideoDetailBean:${smallVideoDetailBean}")
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Clears any entries already in outState before the superclass writes its own.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.clear()
        super.onSaveInstanceState(outState)
    }

    fun onSelectUserCancel() {
        atIndex = -1
    }

    fun onSelectUserSuccess(user: User) {
        // Inserts at atIndex; -1 is passed through as-is when no caret was recorded.
        atUserEditorPlugin?.let { it.addAtedUser(user, atIndex) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * "0" and any unknown value share one label, "1" gets the other. The presenter then reloads
     * the list with the chosen type.
     */
    fun applySortType(@CommentSortType type: String) {
        val sortText = if (type == "0") "综合" else if (type == "1") "最新" else "综合"
        binding?.textSort?.text = sortText
        presenter?.updateSortType(type, smallVideoDetailBean?.id ?: "", smallVideoDetailBean?.author?.id ?: "")
    }



    override fun scrollCommentTop() {
        (binding?.commentRv?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

    /**
     * Asks for a single item and keeps only the first result's img path. It reuses
     * selfRegulatoryRequestCode, so the return also reopens the input bar.
     */
    fun selectImg() {
        SelectImgResultManager.selectMediaStart(this@SmallVideoCommentFragment, 1, {
            showSelectImg(it?.get(0)?.img)
        }, selfRegulatoryRequestCode)
    }

    override fun setContentViewId(): Int = R.layout.fragment_small_video_comment

    /**
     * Unlike hideSelectImg, this hides only imgLayout and leaves imgSpace as it is.
     */
    override fun setImageClear() {
        binding?.floatCommentBar?.findViewById<CardView>(R.id.imgLayout)?.gone()
        commentImgUrl = ""
    }


    /**
     * Drops the reply target, so the next comment() takes the root-comment branch.
     */
    fun resetReplyState() {
        presenter?.apply {
            this.replyCommentId = -1
            this.mSourceId = null
        }
    }

    /**
     * Clears the reply target first, so every comment opened this way goes out as a root comment.
     * It then focuses the input, shows the keyboard and swaps the bars.
     */
    override fun showInputCommentBar(context: Context?) {
        presenter?.apply {
            this.replyCommentId = -1
            this.mSourceId = null
        }
        binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.apply {
            hint = "评论千万条，友善第一条"
            requestFocus()
            CommonUtil.showInputMethod(context, this)
        }
        binding?.layoutBottomBar?.gone()
        binding?.floatCommentBar?.visible()
    }


    /**
     * The anonymous toggle applies only when the viewer is the post's author. The author id is
     * compared with the uid formatted as a string.
     */
    fun toComment() {
        val topLayout = binding?.floatCommentBar?.findViewById<LinearLayoutCompat>(R.id.topLayout)
        if(this.smallVideoDetailBean?.author?.id == "${IUserInfoHolder.userInfo.uid}") {
            val dataSet = presenter?.commentSet?.dataSet

            // true while the author has no root comment in the list yet
            val first = dataSet?.asIterable()
                ?.withIndex()
                ?.none { (_, data) ->
                    val bean = (data as? RootCommentVO2)?.bean
                    bean?.autherid == IUserInfoHolder.userInfo.uid
                } ?: true

            // The toggle is shown and preselected for the author's first root comment. It is
            // hidden once the loaded list already holds one, and a null data set counts as first.
            if (first) {
                topLayout?.visible()
            } else {
                topLayout?.gone()
            }
            setAnonymousChecked(first)
        }else{
            topLayout?.gone()
            isChecked = false
        }

        // Forbidden posts stop here with a toast; otherwise the limit, login and mobile checks
        // follow before the input bar opens.
        val forbidComment = getForbiditComment()
        if (forbidComment) {
            CenterToast.showToast("该内容未开放评论", 0, false)
        } else {
            activity?.let { bottomCommentCheck(it) }
        }
    }


    /**
     * Returns early when the sort label is missing. The popup is offset by the anchor width minus
     * 100 dp and raised 25 dp. For example, a 300 px anchor at density 3 gives an x offset of 0.
     */
    fun showSortPop() {
        val anchorView = binding?.textSort ?: return
        sortPop.displayArrow(false)
        sortPop.showAsDropDown(anchorView, anchorView.width - 100.dp, (-25).dp)
    }


    /**
     * A count of 7 shows in the title and the badge. A count of 0 or below shows the plain title
     * and the placeholder badge.
     */
    fun refreshCommentCount() {
        binding?.commentTitle?.let {
            it.text = if (commentCount > 0) {
                "全部评论（$commentCount）"
            } else {
                "全部评论"
            }
        }

        binding?.layoutBottomBar?.findViewById<TextView>(R.id.tv_comment_count)?.apply {
            text = if (commentCount > 0) commentCount.toString() else "抢首评"
        }
    }




}
