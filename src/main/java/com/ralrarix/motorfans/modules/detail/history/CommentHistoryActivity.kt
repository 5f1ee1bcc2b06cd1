/*
 * Shows the comment thread for one source item and lets the user post a reply with optional
 * @-mentions, emoji and one picked image. The companion start methods pack the options into Intent
 * extras, getIntentInfo reads them back, and initView finds the views and then builds a
 * CommentGroupPresenter and an optional EmojiPresenter from a DataBundle. onCreate then asks the
 * presenter to load data. The presenter calls back through the ICommentGroupContract.IView
 * methods, which switch between the collapsed comment entry (viewComment) and the expanded input
 * bar (layoutInputComment). The picked image path is kept in imagePath and sent with the text to
 * requestComment.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Pair
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.SelectImgResultManager
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.event.UserMotorCommentDeleteRefreshEvent
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.at.core.AtUserEditorPlugin
import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.modules.at.core.method.WeiboEditor
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity
import com.ralrarix.motorfans.modules.detail.mvp.EmojiContract
import com.ralrarix.motorfans.modules.detail.mvp.EmojiPresenter
import com.ralrarix.motorfans.modules.global.notify.NotifyManager
import com.ralrarix.motorfans.modules.global.notify.ZoneForbidNotifyController
import com.ralrarix.motorfans.modules.log.MotorLogManager

import org.greenrobot.eventbus.EventBus
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * autoReport is false, so page data is pushed and reported by hand in initPresenter once the essay
 * id and type are known.
 */
@TrackedPager(pagerPoint = "P_10245", autoReport = false)
class CommentHistoryActivity : CommonActivity(), ICommentGroupContract.IView {
    /**
     * View references are assigned in initView; later code reaches them with safe calls, except
     * the image views, which use !!.
     */
    var backButton: ImageView? = null
    var tvComment: TextView? = null
    var tvCommit: TextView? = null
    var etInput: EditText? = null
    var viewComment: FrameLayout? = null
    var emojiRecycler: androidx.recyclerview.widget.RecyclerView? = null
    var layoutInputComment: RelativeLayout? = null
    var atButton: ImageView? = null
    var picButton: ImageView? = null
    var selectImgView: ImageView? = null
    var imgClearButton: ImageView? = null
    var emojiButton: ImageView? = null
    var imgSpaceView: View? = null
    var imgLayout: CardView? = null
    /**
     * Assigned in initPresenter; onCreate, the click listeners and onDestroy all use it, so
     * initView must run before any of them.
     */
    lateinit var mPresenter: ICommentGroupContract.IPresenter
    private var recyclerView: androidx.recyclerview.widget.RecyclerView? = null
    var tvTitle: TextView? = null
    /**
     * Falls back to "0" when the launching Intent carries no source id.
     */
    lateinit var mSourceId: String
    /**
     * Controls whether the comment entry and its split line are shown; the intent default is true.
     */
    private var enableAllAction = false

    /**
     * Holds the launch helpers and two mutable one-shot values; a caller sets these before calling
     * a start method, and each start method consumes them and then resets them.
     */
    companion object Starter {

        const val ESSAY_DETAIL = "essay_detail"
        const val SOURCE_ID_KEY = "i"
        const val ESSAY_ID_KEY = "e"
        const val ENABLE_ALL_ACTION_KEY = "key_enable_all_action"
        const val ENABLE_AT_KEY = "key_enable_at"
        const val ENABLE_EMOJI_KEY = "key_enable_emoji"
        const val ENABLE_PRAISE_KEY = "key_enable_praise"
        const val TYPE_KEY = "key_type"
        const val RED_PACKET_KEY = "KEY_BOOL_RED_PACKET"
        const val SECOND_REPLY_ID_KEY = "key_str_second_reply_id"
        const val ENABLE_VIEW_SOURCE_KEY = "key_bool_enable_view_source"
        const val USED_MOTOR_USER_ID_KEY = "key_used_motor_user_id"
        const val USED_CAR :String = "used_car"
        const val USER_TYPE :String = "user_type"
        const val IS_FORBID_COMMENT_KEY = "key_is_forbid_comment"
        const val ZONE_ID = "zoneId"

        /**
         * Copied into ENABLE_VIEW_SOURCE_KEY on the next launch, then reset to false.
         */
        var enableViewSource = false

        /**
         * Used as the second reply id only when the caller passes null for secondReplyId.
         */
        var secondReplyIdHolder: String? = null

        private var defaultText = ""

        @JvmOverloads
        fun start(context: Context, sourceId: String,
                  essayId: String, enableAt: Boolean = true,
                  enableEmoji: Boolean = true,
                  enablePraise: Boolean = true,
                  type: String = ESSAY_DETAIL,
                  isRedPacket: Boolean = false,
                  secondReplyId :String? =null, userType :Boolean=false,
                  zoneId: String? = null){
            // If secondReplyId is null and secondReplyIdHolder is "77", the extra carries "77"; if
            // both are null, the extra is null.
            context.startActivity(Intent(context,
                    CommentHistoryActivity::class.java)
                    .putExtra(SOURCE_ID_KEY, sourceId)
                    .putExtra(ESSAY_ID_KEY, essayId)
                    .putExtra(ENABLE_AT_KEY, enableAt)
                    .putExtra(ENABLE_EMOJI_KEY, enableEmoji)
                    .putExtra(ENABLE_PRAISE_KEY, enablePraise)
                    .putExtra(TYPE_KEY, type)
                    .putExtra(USER_TYPE, userType)
                    .putExtra(ZONE_ID, zoneId)
                    .putExtra(RED_PACKET_KEY, isRedPacket)
                    .putExtra(SECOND_REPLY_ID_KEY,secondReplyId ?: secondReplyIdHolder)
                    .putExtra(ENABLE_VIEW_SOURCE_KEY, enableViewSource))
            L.d("CommentHistoryActivity1", "sourceId:${sourceId} essayId:${essayId} " +
                    "enableAt:${enableAt} enableAt: ${enableAt} " +
                    "enablePraise:${enablePraise} type:${type} isRedPacket:${isRedPacket} " +
                    "secondReplyId:${secondReplyId}")
            //使用一回就销毁
            enableViewSource = false
            // Cleared after launching so a later start call does not inherit a stale reply id or
            // view-source flag.
            secondReplyIdHolder = null
        }

        /**
         * @param enableAllAction 是否显示评论入口
         */
        fun startForUsedMotor(context: Context, sourceId: String,
                  essayId: String, enableAt: Boolean = true,
                  enablePraise: Boolean = true,
                  type: String = ESSAY_DETAIL,
                  isRedPacket: Boolean = false,
                  secondReplyId :String? =null,usedMotorUserId:Int?, enableAllAction:Boolean = true){
            // Emoji is always turned off here, and USER_TYPE and ZONE_ID are not put, so
            // getIntentInfo falls back to false and "" for them.
            context.startActivity(Intent(context,
                    CommentHistoryActivity::class.java)
                    .putExtra(ENABLE_ALL_ACTION_KEY, enableAllAction)
                    .putExtra(SOURCE_ID_KEY, sourceId)
                    .putExtra(ESSAY_ID_KEY, essayId)
                    .putExtra(ENABLE_AT_KEY, enableAt)
                    .putExtra(ENABLE_EMOJI_KEY, false)
                    .putExtra(ENABLE_PRAISE_KEY, enablePraise)
                    .putExtra(TYPE_KEY, type)
                    .putExtra(RED_PACKET_KEY, isRedPacket)
                    .putExtra(USED_MOTOR_USER_ID_KEY, usedMotorUserId)
                    .putExtra(SECOND_REPLY_ID_KEY,secondReplyId ?: secondReplyIdHolder)
                    .putExtra(ENABLE_VIEW_SOURCE_KEY, enableViewSource))
            // Same one-shot reset as in start.
            enableViewSource = false
            secondReplyIdHolder = null
        }

        /**
         * 启动评论历史页面
         * @param context Context
         * @param enableAt Boolean 是否允许使用@
         * @param enableEmoji Boolean 是否允许使用表情
         */
        fun startNew(context: Context, sourceId: String,
                     essayId: String, enableAt: Boolean = true,
                     enableEmoji: Boolean = true,
                     enablePraise: Boolean = true,
                     type: String = ESSAY_DETAIL,
                     isRedPacket: Boolean = false,
                     secondReplyId :String? =null, userType :Boolean=false, zoneId: String){
            // Forwards to start unchanged; zoneId is non-null here, while start accepts null.
            start(context, sourceId, essayId, enableAt, enableEmoji, enablePraise, type, isRedPacket, secondReplyId, userType, zoneId)
        }

    }

    private var enableAt = false
    private var enableEmoji = false
    private var enableAtExtra = false
    /**
     * Request code matched in onActivityResult to handle the @-user picker result.
     */
    val REQUEST_AT_USER = 105
    /**
     * Request code for the convention page, also passed to the image picker; a result with it only
     * reopens the input bar.
     */
    private val requestSelfConvention = 106
    /**
     * Once set by rootCommentBlock, it stops hideInputCommentBar from showing viewComment again.
     */
    private var rootCommentBlocked = false
    private var zoneIdValue: String? =null

    /**
     * Set by displayIsForbid; the value 1 blocks both opening the input bar and sending.
     */
    private var forbidState = 0
    lateinit var type: String
    private var userType = false
    private var enableRedPacket = false

    var emojiPresenter: EmojiPresenter? = null
    var atUserEditorPlugin: AtUserEditorPlugin? = null
    /**
     * Index in the text where a typed @ was detected; -1 means no position was recorded.
     */
    private var selectedAtIndex: Int = -1
    var dataBundle : CommentGroupPresenter.DataBundle? = null

    /**
     * An empty string means no image is attached.
     */
    private var imagePath = ""

    override fun setContentViewId() = R.layout.activity_history_comment

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * Wraps the root in a StateView whose empty layout says the original comment was deleted, and
     * keeps it in stateView so showEmptyView can use it; the original rootView is still returned.
     */
    override fun decorRootView(rootView: View): View {
        val view = StateView.bind(rootView)
        view.setEmptyResource(com.zennerel.emotofine.R.layout.base_empty_view)
                .findViewById<TextView>(R.id.text_empty).setText("原评论已被删除")
        stateView = view
        // The 74dp top margin is converted to pixels for the current density.
        view.setTopMargin(Utility.dip2px(74f))
        return rootView
    }

    /**
     * A deleted thread reuses the empty state set up in decorRootView.
     */
    override fun showDeleteView() {
        showEmptyView()
    }

    /**
     * Every flag falls back to false except enableAllAction (true), so the defaults only matter
     * when the Intent was not built by a start method.
     */
    override fun getIntentInfo() {
        super.getIntentInfo()
        mSourceId = intent.getStringExtra(SOURCE_ID_KEY)?:"0"
        type = intent.getStringExtra(TYPE_KEY)?: ESSAY_DETAIL
        zoneIdValue = intent.getStringExtra(ZONE_ID) ?: ""
        userType = intent.getBooleanExtra(USER_TYPE, false)
        enableAt = intent.getBooleanExtra(ENABLE_AT_KEY, false)
        enableEmoji = intent.getBooleanExtra(ENABLE_EMOJI_KEY, false)
        enableAtExtra = intent.getBooleanExtra(ENABLE_AT_KEY, false)
        enableRedPacket = intent.getBooleanExtra(RED_PACKET_KEY, false)
        enableAllAction = intent.getBooleanExtra(ENABLE_ALL_ACTION_KEY, true)
    }

    /**
     * mPresenter must already exist here, so initPresenter has to run inside super.onCreate before
     * getData is called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The displayer gets this activity through the lambda; it only receives notices while
        // notifyManager is added in onResume.
        notifyManager.registerDisplayer(ZoneForbidNotifyController { this@CommentHistoryActivity })
        mPresenter.getData()
    }

    override fun initListener() {
        // Hides the soft keyboard for the input's window before leaving the page.
        backButton?.setOnClickListener{
            (etInput?.context).let {
                CommonUtil.hideInputMethod(it, etInput?.windowToken)
            }
            onBackPressed()
        }
        // Tracks the tap, then runs the login check and the missing-mobile check in order;
        // checkCommentLimit runs only if both pass.
        tvComment?.setOnClickListener(object :OnSingleClickListener(){
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_10245001316", Pair("id", mSourceId))
                CheckableJobs.getInstance()
                        .next(HasLoginCheckJob(this@CommentHistoryActivity,true))
                        .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT,this@CommentHistoryActivity))
                        .onAllCheckLegal({ checkCommentLimit() })
                        .start()
            }

            // Checked after login so a closed thread shows a toast instead of opening the
            // keyboard; otherwise the presenter's limit check decides whether the input bar opens.
            private fun checkCommentLimit() {
                if (forbidState == 1) {

                    CenterToast.showToast("该内容未开放评论", 0, false)
                    return
                }
                mPresenter.baseCommentLimitCheck { showInputCommentBar() }
            }

        })

        // Checks run in order: closed thread, then empty content. Text that is blank but has an
        // image still counts as content, so an image-only comment is allowed.
        tvCommit?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (forbidState == 1) {
                    CenterToast.showToast("该内容未开放评论", 0, false)
                    return
                }
                if ((etInput?.text.isNullOrBlank() && imagePath.isEmpty())) {
                    CenterToast.showToast("还是说点什么吧~")
                    return
                }
                // With @ enabled, the plugin supplies the plain text and the mentioned users;
                // otherwise the raw field text is sent with no users. The red-packet argument is 1
                // or null.
                if (enableAt) {
                    mPresenter.requestComment(
                            atUserEditorPlugin?.plainText(), atUserEditorPlugin?.fetchAllAtedUser(), type, if (enableRedPacket) 1 else null, null, imgUrl=imagePath)
                } else {
                    mPresenter.requestComment(etInput?.text.toString(), null, type,
                            if (enableRedPacket) 1 else null, null, imgUrl=imagePath)
                }
            }

        })

        // With no image it opens the picker directly; with one already chosen it asks first
        // whether to replace it.
        picButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                if (imagePath.isEmpty()) {
                    selectImg()
                    // reply_id is the second reply id when it parses to a positive int; for
                    // example "0", "abc" or null fall back to the bundle's source id.
                    MotorLogManager.track("A_YJ0142004267",
                            Pair.create("reality_id", intent.getStringExtra(ESSAY_ID_KEY) ?: "0"),
                            Pair.create("reality_type", type),
                            Pair.create("reply_id",
                                    if ((dataBundle?.secondReplyId?.toIntOrNull() ?: 0) > 0)
                                        dataBundle?.secondReplyId
                                    else
                                        dataBundle?.mSourceId))
                } else {
                    CommonDialog.Builder(imgClearButton!!.context)
                            .content("是否清空当前图片并重新添加")
                            .contentGravity(Gravity.CENTER)
                            .positive("确定", object : CommonDialog.OnPositiveClickedListener() {
                                override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                                    selectImg()
                                    MotorLogManager.track("A_YJ0142004268",
                                            Pair.create("reality_id", intent.getStringExtra(ESSAY_ID_KEY) ?: "0"),
                                            Pair.create("reality_type", type),
                                            Pair.create("reply_id",
                                                    if ((dataBundle?.secondReplyId?.toIntOrNull() ?: 0) > 0)
                                                        dataBundle?.secondReplyId
                                                    else
                                                        dataBundle?.mSourceId))
                                    dialog.dismiss()
                                }
                            }).negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                                // Cancelling keeps the current image and brings the input bar
                                // back.
                                override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                                    MotorLogManager.track("A_YJ0142004269",
                                            Pair.create("reality_id", intent.getStringExtra(ESSAY_ID_KEY) ?: "0"),
                                            Pair.create("reality_type", type),
                                            Pair.create("reply_id",
                                                    if ((dataBundle?.secondReplyId?.toIntOrNull() ?: 0) > 0)
                                                        dataBundle?.secondReplyId
                                                    else
                                                        dataBundle?.mSourceId))
                                    showInputCommentBar()
                                    dialog.dismiss()
                                }
                            }).build().showDialog()
                }
            }
        })
        // Removes the attached image without touching the text.
        imgClearButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                hideSelectImg()
            }
        })

        // Needs etInput and atButton, so it runs after initView has found them.
        initCommentFunction()
    }

    /**
     * The view lookups must happen before initPresenter, because the emoji presenter reads
     * emojiRecycler and the presenter's recycler setup needs recyclerView.
     */
    override fun initView() {
        tvTitle = findViewById(R.id.tv_title)
        recyclerView = findViewById(R.id.recycler)
        backButton = findViewById(R.id.iv_back)
        tvComment = findViewById(R.id.tv_comment)
        tvCommit = findViewById(R.id.id_commit)
        etInput = findViewById(R.id.input_comment)
        viewComment = findViewById(R.id.view_comment)
        layoutInputComment = findViewById(R.id.layout_input_comment)

        if (enableAllAction){
            tvComment?.visible()
            findViewById<View>(R.id.viewSplitLine).visible()
        }else{
            tvComment?.gone()
            findViewById<View>(R.id.viewSplitLine).gone()
        }
        emojiRecycler = findViewById(R.id.emoji_rv)
        atButton = findViewById(R.id.id_func_at)
        picButton = rootView.findViewById(R.id.picBtn)
        selectImgView = rootView.findViewById(R.id.selectImg)
        imgSpaceView = rootView.findViewById(R.id.imgSpace)
        imgClearButton = rootView.findViewById(R.id.imgClearBtn)
        emojiButton = rootView.findViewById(R.id.emojiBtn)
        imgLayout = rootView.findViewById(R.id.imgLayout)
        initPresenter()
        tvTitle?.setText(R.string.hm_title_comment_history)
        recyclerView?.let {
            // The presenter gets the praise-related flags plus !enableRedPacket, so red-packet
            // threads are set up with that option inverted.
            mPresenter.initRecyclerView(it, enableAtExtra, !enableRedPacket, type, userType, enableAllAction)
        }
        // Lets the presenter track the soft keyboard for this activity.
        mPresenter.injectKeyboard(this)
    }

    /**
     * Builds the DataBundle from the intent and the values read in getIntentInfo, keeps it in
     * dataBundle for the tracking calls, and creates the presenter from it.
     */
    override fun initPresenter() {
        // The driving_topic_pid type always disables view-source, whatever the caller passed.
        val enableViewSourceValue = if(type == "driving_topic_pid") false  else intent.getBooleanExtra(ENABLE_VIEW_SOURCE_KEY,false)
        val essayId = intent.getStringExtra(ESSAY_ID_KEY)?:"0"
        val secondReplyIdIntent = intent.getStringExtra(SECOND_REPLY_ID_KEY)
        val bundle = CommentGroupPresenter.DataBundle(mSourceId,
                essayId, type, enableRedPacket, secondReplyIdIntent, enableViewSourceValue)
        dataBundle = bundle
        mPresenter = CommentGroupPresenter(this, bundle)
        (mPresenter as CommentGroupPresenter).mUsedMotorUserId = intent.getIntExtra(USED_MOTOR_USER_ID_KEY,-1)

        PagerChainTracker.pressData(this, arrayListOf(Pair("id", dataBundle?.mEssayId), Pair("type", type)))
        PagerChainTracker.manualReport()

        // The emoji presenter is created only when enabled, so every use of it is null-safe.
        if (enableEmoji) {
            emojiPresenter = EmojiPresenter(context, object : EmojiContract.View {
                override fun editText(): EditText? {
                    return etInput
                }

                override fun getEmojiBtn(): ImageView? {
                    return emojiButton
                }
            })

            emojiRecycler?.let { emojiPresenter?.initRecycler(it) }
        }
    }

    /**
     * Returns "" when no zone id was passed.
     */
    override fun zoneId(): String {
        return zoneIdValue ?:""
    }
    // 帖子-评论有禁止评论状态，如果禁止评论则禁止展开键盘
    override fun displayIsForbid(state: Int) {
        // Stored for the tvComment and tvCommit handlers, which check it on each tap.
        forbidState = state
    }

    /**
     * 发送评论成功
     */
    override fun sendMsgSuccess() {
        // Lets the emoji presenter react after a post succeeds; it does nothing when emoji is
        // disabled.
        emojiPresenter?.sendMsgSuccess()
    }

    /**
     * 禁止评论
     */
    override fun rootCommentBlock() {
        // Hides the comment entry and marks it blocked so hideInputCommentBar will not restore it.
        rootCommentBlocked = true
        viewComment?.gone()
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so notices only reach this page while it is in the
        // foreground.
        NotifyManager.add(notifyManager)
    }

    override fun onPause() {
        NotifyManager.remove(notifyManager)
        super.onPause()
    }

    /**
     * Resets both text and image state, so the next send starts empty.
     */
    override fun clearComment() {
        etInput?.setText("")
        imgLayout?.gone()
        imgSpaceView?.gone()
        imagePath = ""
    }

    /**
     * Reverses showInputCommentBar; the entry comes back only if the root comment is not blocked.
     */
    override fun hideInputCommentBar() {
        if (!rootCommentBlocked) viewComment?.visibility = View.VISIBLE
        layoutInputComment?.visibility = View.GONE
        CommonUtil.hideInputMethod(this)
    }

    /**
     * Swaps the entry for the input bar, shows the @ and convention buttons only when @ is
     * enabled, and opens the keyboard.
     */
    fun showInputCommentBar() {
        viewComment?.visibility = View.GONE
        layoutInputComment?.visibility = View.VISIBLE
        if (enableAt) {
            atButton?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.tv_self_convention)?.visible()
        }
        else
        {
            atButton?.visibility = View.GONE
            findViewById<ImageView>(R.id.tv_self_convention)?.gone()
        }
        etInput?.let {
            it.setHint("回复一下...")
            // Puts the cursor at the end of existing text; for an empty field the selection is 0.
            val text = it.text?.takeUnless { content -> content.isEmpty() }
            it.setSelection(text?.length ?: 0)
        }
        CommonUtil.showInputMethod(this, etInput)
    }

    /**
     * The @ plugin is attached only when @ is enabled; when the user types @, it records that
     * index, then opens the user picker or login.
     */
    private fun initCommentFunction() {
        etInput?.let {
            if (enableAt) {
                atUserEditorPlugin = AtUserEditorPlugin.use(WeiboEditor, it)
                atUserEditorPlugin?.onSoftKeyAtInputDetected = { _, index ->
                    if (!Utility.checkHasLogin()) {
                        Utility.startLogin(context)
                    } else {
                        val activity = ApplicationContext.getActivityContext(context)
                        // A null index from the plugin becomes -1, the same as tapping the @
                        // button.
                        selectedAtIndex = index?.toInt() ?: -1
                        activity?.let {
                            AtUsersListActivity.startAtUserListActivity(it, "" + IUserInfoHolder.userInfo.uid, REQUEST_AT_USER)
                        }
                    }
                }
            }
        }

        // Scrolling movement plus the touch handler let long text scroll inside the field rather
        // than the page.
        etInput?.movementMethod = ScrollingMovementMethod.getInstance()
        etInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        etInput?.setOnTouchListener { v, event -> handleEditTouch(v, event) }
        atButton?.setOnClickListener(object : OnSingleClickListener() {

            override fun onClicked(v: View) {
                if (!Utility.checkHasLogin()) {
                    Utility.startLogin(context)
                } else {
                    val activity = ApplicationContext.getActivityContext(context)
                    // The button path has no typed @, so the index is reset to -1 before opening
                    // the picker.
                    selectedAtIndex = -1
                    activity?.let {
                        AtUsersListActivity.startAtUserListActivity(it, "" + IUserInfoHolder.userInfo.uid, REQUEST_AT_USER)
                    }
                }
            }
        })
        // The convention page is opened with its own request code so its return reopens the input
        // bar.
        findViewById<ImageView>(R.id.tv_self_convention)?.setOnClickListener { openSelfConvention() }
    }


    fun openSelfConvention(){
        WebActivityStarter.startSelfRegulatoryConvention(this,requestSelfConvention)
    }

    /**
     * Keeps the parent from intercepting touches while the input is being touched.
     */
    private fun handleEditTouch(view: View, event: MotionEvent): Boolean {
        view.parent.requestDisallowInterceptTouchEvent(true)
        // Masking removes the pointer index bits, so multi-touch UP or CANCEL actions compare
        // correctly.
        val action: Int = event.action and MotionEvent.ACTION_MASK
        if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            view.parent
                    .requestDisallowInterceptTouchEvent(false)
        }
        // Returning false lets the EditText still handle the touch itself.
        return false
    }

    /**
     * Both handled request codes reopen the input bar after 300 ms, because the keyboard closed
     * while the other screen was shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_AT_USER) {
            etInput?.postDelayed({ showInputCommentBar() }, 300)
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The safe cast gives null for a missing or wrong-typed result, which falls
                // through to onSelectUserCancel.
                val result: User? = data.getSerializableExtra("result") as? User
                if (result != null) {
                    onSelectUserSuccess(result)
                    return
                }
            }
            onSelectUserCancel()
        }else if (requestCode == requestSelfConvention){
            etInput?.postDelayed({ showInputCommentBar() }, 300)
        }
    }

    /**
     * Inserts the mention at the recorded index, where -1 means no typed @ position was recorded.
     */
    fun onSelectUserSuccess(user: User) {
        atUserEditorPlugin?.addAtedUser(user, selectedAtIndex)
    }

    /**
     * Forgets the recorded @ position so the next pick does not reuse it.
     */
    fun onSelectUserCancel() {
        selectedAtIndex = -1
    }

    /**
     * The delete-refresh event is posted before the presenter is destroyed, while isDeleted can
     * still be read.
     */
    override fun onDestroy() {
        if(mPresenter.isDeleted){
            EventBus.getDefault().post(UserMotorCommentDeleteRefreshEvent())
        }
        mPresenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Only the first returned item's img is used; nothing happens if the activity can't be
     * resolved or the list is empty.
     */
    fun selectImg() {
        ApplicationContext.getActivityContext(picButton?.context)?.let {
            SelectImgResultManager.selectMediaStart(it, 1, { contentBeans: ArrayList<MediaContentBean>? ->
                contentBeans?.getOrNull(0)?.let { showSelectImg(it.img) }
            }, requestSelfConvention)
        }
    }

    /**
     * path must be non-null and the image views must already be found; otherwise the !! calls
     * throw.
     */
    fun showSelectImg(path: String?) {
        imgLayout!!.visibility = View.VISIBLE
        imgSpaceView!!.visibility = View.VISIBLE
        imagePath = path!!
        ImageLoader.Factory.with(imgLayout!!.context)
                .loadLocalImageWithCache(selectImgView, path)
    }

    /**
     * Same image reset as in clearComment, but the typed text is kept.
     */
    fun hideSelectImg() {
        imagePath = ""
        imgLayout!!.visibility = View.GONE
        imgSpaceView!!.visibility = View.GONE
    }
}
