/*
 * Shows a ride clock-in record's detail page and lets the viewer favorite it and post comments or
 * replies, with optional @-mentions, emoji and one picture. Startup runs getIntentInfo to read the
 * id, then initView, which finds the comment-bar views and asks ClockInDetailPresenter for the
 * record. Its getDetail callback builds the comment, emoji and favorite helpers, so most comment
 * actions do nothing until the record has arrived. The comment path is toComment, then
 * bottomCommentCheck, which runs the login and limit checks before showInputCommentBar opens the
 * floating bar. The Publish button then calls comment, which sends through
 * SmallVideoCommentPresenter.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.OnSingleClickListener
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
import com.ralrarix.motorfans.databinding.ActivityClockInCommentDetailBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.at.core.AtUserEditorPlugin
import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.modules.at.core.method.WeiboEditor
import com.ralrarix.motorfans.modules.at.select.AtUsersListActivity
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.detail.mvp.EmojiContract
import com.ralrarix.motorfans.modules.detail.mvp.EmojiPresenter
import com.ralrarix.motorfans.modules.detail.video.CommentConfig
import com.ralrarix.motorfans.modules.detail.video.DetailCommonManager
import com.ralrarix.motorfans.modules.detail.video.Host
import com.ralrarix.motorfans.modules.detail.video.SmallVideoCommentContract
import com.ralrarix.motorfans.modules.detail.video.SmallVideoCommentPresenter
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean
import com.ralrarix.motorfans.util.SoftKeyboardManager
import osp.leobert.android.tracker.BuryPointContextWrapper
import youth.lee.ssp.SSPCore
import org.greenrobot.eventbus.EventBus
import com.ralrarix.motorfans.event.CollectClockInPostEvent
import com.ralrarix.motorfans.R

class ClockInDetailActivity : DataBindingActivity<ActivityClockInCommentDetailBinding>(),
    SmallVideoCommentContract.View,
    ClockInDetailContract.View {
    /**
     * Created in initPresenter, which initView calls before requesting the record.
     */
    var clockInDetailPresenter: ClockInDetailPresenter? = null
    /**
     * Null until getDetail builds it from the loaded record, so comment and reply actions do
     * nothing before then.
     */
    var smallVideoCommentPresenter: SmallVideoCommentPresenter? = null

    /**
     * These comment-bar views are looked up in initView, and showSelectImg and hideSelectImg
     * force-unwrap them, so those methods need initView to have run.
     */
    var picBtn: ImageView? = null
    var selectImg: ImageView? = null
    var imgClearBtn: ImageView? = null
    var imgSpace: View? = null
    var imgLayout: CardView? = null

    private var detailCommonManager: DetailCommonManager? = null
    /**
     * Whether a new top-level comment is sent as pinned. updateCommentTopIcon sets it and the
     * top-layout toggle flips it.
     */
    var isCommentTop: Boolean = false
    var softKeyboardManager: SoftKeyboardManager? = null
    var atUserEditorPlugin: AtUserEditorPlugin? = null
    var emojiPresenter: EmojiPresenter? = null

    var detailBean: ClockInDetailBean? = null
    /**
     * Path of the picture attached to the draft comment. Empty means no picture, which both the
     * picture button and comment check.
     */
    var commentImgUrl: String = ""
    /**
     * Reused by selectImg for the image picker, so that picker's result also comes back with this
     * code.
     */
    private val selfConventionRequestCode = 219
    private val atUserRequestCode = 218
    /**
     * Caret position for the next @-user insert. It is -1 when the picker was opened from the @
     * button, and the editor's offset when a typed @ was detected.
     */
    private var atUserInsertPosition = -1
    /**
     * Read from the intent under the "clockInId" key, the same value as CLOCK_IN_ID. Empty if the
     * extra is missing.
     */
    private var clockInId = ""

    override fun bindBuryPointContext() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_clock_in_comment_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initPresenter() {
        clockInDetailPresenter = ClockInDetailPresenter(this)
    }

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                finish()
            }
        })

        binding?.tvComment?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                toComment()
            }
        })

        binding?.tvCommentCount?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                scrollComment()
                MotorLogManager.track("A_30806004383", Pair("reality_id", detailBean?.id))
            }
        })

        binding?.tvStar?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Favoriting is refused while the record is under review, and only a toast is
                // shown.
                if (detailBean?.isReviewing == true) {
                    CenterToast.showToast("打卡正在审核中")
                    return
                }
                // If the record has not loaded yet, the current status falls back to 1 and the id
                // to an empty string.
                context?.let { baseActivity ->
                    detailCommonManager?.rideRouteCollectDetail(detailBean?.collectStatus() ?: 1, detailBean?.id ?: "", baseActivity, "A_30806004381") { isCollect ->
                        EventBus.getDefault().post(CollectClockInPostEvent(detailBean?.id ?: "", isCollect))
                        MotorLogManager.track(
                            "A_30806004381",
                            Pair.create("reality_type", "punch_point"),
                            Pair.create("reality_id", detailBean?.id ?: ""),
                            Pair.create("operate_type", detailBean?.favStr())
                        )
                    }
                }
            }
        })

        binding?.floatCommentBar?.findViewById<ImageView>(R.id.id_func_at)
            ?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    if (!Utility.checkHasLogin()) {
                        Utility.startLogin(activity)
                    } else {
                        // Opening the picker from the button gives no caret position, unlike a
                        // typed @, which stores its offset.
                        atUserInsertPosition = -1
                        activity?.let {
                            AtUsersListActivity.startAtUserListActivity(
                                it, "" + IUserInfoHolder.userInfo.uid, atUserRequestCode
                            )
                        }
                    }
                }
            })

        binding?.floatCommentBar?.findViewById<ImageView>(R.id.tv_self_convention)
            ?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    WebActivityStarter.startSelfRegulatoryConvention(this@ClockInDetailActivity, selfConventionRequestCode)
                }
            })

        softKeyboardManager = SoftKeyboardManager()
        activity?.let { softKeyboardManager?.inject(it) }

        binding?.floatCommentBar?.findViewById<LinearLayoutCompat>(R.id.topLayout)
            ?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // Flips the pin choice, and updateCommentTopIcon saves it back to isCommentTop
                    // and redraws the checkbox.
                    isCommentTop = !isCommentTop
                    updateCommentTopIcon(isCommentTop)
                }
            })

        softKeyboardManager?.setListener(object : SoftKeyboardManager.onKeyboardListener {
            // When the keyboard shows, paging is turned off if the activity is a Host.
            override fun show() {
                (activity as? Host)?.onPagerCanScroll(false)
            }

            override fun hide() {
                // When the keyboard hides, the floating input bar is swapped back for the bottom
                // bar.
                changeCommentView(false)
            }
        })

        atUserEditorPlugin = binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.let {
            AtUserEditorPlugin.use(WeiboEditor, it)
        }
        // Fires when @ is typed in the comment box. Guests are sent to login, and otherwise the
        // caret position is saved so the chosen user goes in at that point.
        atUserEditorPlugin?.onSoftKeyAtInputDetected = atInput@{ plugin, position ->
            val context = plugin.editText.context
            if (!Utility.checkHasLogin()) {
                Utility.startLogin(context)
                return@atInput
            }
            // The editor's context may not be an Activity, so it is resolved to one. If that
            // fails, no picker opens.
            val activityContext = ApplicationContext.getActivityContext(context)
            atUserInsertPosition = position
            if (activityContext != null) {
                AtUsersListActivity.startAtUserListActivity(
                    activityContext, "" + IUserInfoHolder.userInfo.uid, atUserRequestCode
                )
            }
        }

        binding?.floatCommentBar?.findViewById<TextView>(R.id.id_commit)
            ?.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    comment(this@ClockInDetailActivity)
                }
            })

        picBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                // With no picture yet, the picker opens at once. With one attached, a dialog must
                // confirm replacing it first.
                if (commentImgUrl.isEmpty()) {
                    selectImg()
                    // The reply_id parameter uses the reply target's id when it is positive, and
                    // otherwise the presenter's source id.
                    MotorLogManager.track(
                        "A_YJ0142004267",
                        Pair.create("reality_id", detailBean?.id),
                        Pair.create("reality_type", "punch_point"),
                        Pair.create("reply_id", if ((smallVideoCommentPresenter?.replyCommentId ?: -1) > 0) smallVideoCommentPresenter?.replyCommentId.toString() else smallVideoCommentPresenter?.mSourceId)
                    )
                } else {
                    CommonDialog.Builder(activity)
                        .content("是否清空当前图片并重新添加")
                        .contentGravity(Gravity.CENTER)
                        .positive("确定", object : CommonDialog.OnPositiveClickedListener() {
                            override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                                selectImg()
                                MotorLogManager.track(
                                    "A_YJ0142004268",
                                    Pair.create("reality_id", detailBean?.id),
                                    Pair.create("reality_type", "punch_point"),
                                    Pair.create("reply_id", if ((smallVideoCommentPresenter?.replyCommentId ?: -1) > 0) smallVideoCommentPresenter?.replyCommentId.toString() else smallVideoCommentPresenter?.mSourceId)
                                )
                                dialog.dismiss()
                            }
                        })
                        .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                            override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                                MotorLogManager.track(
                                    "A_YJ0142004269",
                                    Pair.create("reality_id", detailBean?.id),
                                    Pair.create("reality_type", "punch_point"),
                                    Pair.create("reply_id", if ((smallVideoCommentPresenter?.replyCommentId ?: -1) > 0) smallVideoCommentPresenter?.replyCommentId.toString() else smallVideoCommentPresenter?.mSourceId)
                                )
                                // Cancelling brings the input bar back after its delay, because
                                // the dialog took focus from it.
                                scheduleInputBarShow()
                                dialog.dismiss()
                            }
                        }).build().showDialog()
                }
            }
        })

        imgClearBtn?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                hideSelectImg()
            }
        })
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        // The key is the literal "clockInId", which matches CLOCK_IN_ID in newInstance.
        clockInId = intent.getStringExtra("clockInId") ?: ""
    }

    override fun initView() {
        picBtn = binding?.floatCommentBar?.findViewById(R.id.picBtn)
        selectImg = binding?.floatCommentBar?.findViewById(R.id.selectImg)
        imgClearBtn = binding?.floatCommentBar?.findViewById(R.id.imgClearBtn)
        imgSpace = binding?.floatCommentBar?.findViewById(R.id.imgSpace)
        imgLayout = binding?.floatCommentBar?.findViewById(R.id.imgLayout)
        // The presenter has to exist before getDetail is called on the next line.
        initPresenter()
        clockInDetailPresenter?.getDetail(clockInId)
    }

    companion object {
        const val CLOCK_IN_ID = "clockInId"

        /**
         * Starts the activity from the given context and returns nothing. A non-Activity context
         * would need FLAG_ACTIVITY_NEW_TASK, which is not set here.
         */
        fun newInstance(context: Context, clockInId: String) {
            val intent = Intent(context, ClockInDetailActivity::class.java)
            intent.putExtra(CLOCK_IN_ID, clockInId)
            context.startActivity(intent)
        }
    }

    /**
     * Called by ClockInDetailPresenter with the loaded record. Each call replaces the comment and
     * emoji presenters and the detail manager, so state from an earlier load is dropped.
     */
    override fun getDetail(vo: ClockInDetailBean) {
        this.detailBean = vo

        // All comments and replies on this page are filed under the record's id with type
        // "punch_point".
        val config = CommentConfig("punch_point_reply").apply {
            id = detailBean?.id ?: ""
            type = "punch_point"
            reportId = "punch_point_reply"
        }
        smallVideoCommentPresenter = SmallVideoCommentPresenter(config, this)

        emojiPresenter = EmojiPresenter(attachedContext, object : EmojiContract.View {
            override fun editText(): EditText? {
                return binding?.floatCommentBar?.findViewById(R.id.input_comment)
            }

            override fun getEmojiBtn(): ImageView? {
                return binding?.floatCommentBar?.findViewById(R.id.emojiBtn)
            }
        })
        // The emoji grid is bound to the comment box and emoji button given by the view callbacks
        // above.
        binding?.floatCommentBar?.findViewById<RecyclerView>(R.id.emoji_rv)?.let {
            emojiPresenter?.initRecycler(it)
        }

        detailBean?.let { bean ->
            detailCommonManager = DetailCommonManager(this@ClockInDetailActivity, DetailCommonManager.PointConfig().apply {
                pageId = "P_30806"
                reality_id = bean.id ?: ""
                reality_type = "punch_point_reply"
                collectPoint = "A_DT0042001951"
                collectType = "punch_point"
            })

            // Loads the comment list for this record and passes the record's author id with it.
            binding?.commentRv?.let {
                smallVideoCommentPresenter?.initCommentRv(
                    it,
                    bean.id ?: "",
                    bean.createby ?: ""
                )
            }

            binding?.tvCommentCount?.text = bean.replyStr()
            binding?.tvStar?.text = bean.favCntStr()
            // Only the top drawable is set, and it is swapped between the filled and outline
            // favorite icons by isCollect.
            binding?.tvStar?.setCompoundDrawablesWithIntrinsicBounds(
                0, if (bean.isCollect) R.drawable.footbar_shoucang_pre else R.drawable.footbar_shoucang, 0, 0
            )
        }

    }

    fun scrollComment() {
    }

    /**
     * Only the record's author gets the pin option, and only while they have no root comment by
     * themselves in the loaded list. Example: if the author has already posted one root comment,
     * the option is hidden and pinning stays off.
     */
    fun toComment() {
        val topLayout = binding?.floatCommentBar?.findViewById<LinearLayoutCompat>(R.id.topLayout)

        // The author id is a string, so the viewer's numeric uid is turned into text before
        // comparing.
        if (detailBean?.createby == IUserInfoHolder.userInfo.uid.toString()) {
            var isVisible = true
            val list = smallVideoCommentPresenter?.commentSet?.dataSet
            if (list != null) {
                for (vo in list) {
                    if (vo is RootCommentVO2) {
                        val bean = vo.bean
                        if (bean?.autherid == IUserInfoHolder.userInfo.uid) {
                            isVisible = false
                        }
                    }
                }
            }

            if (isVisible) {
                topLayout?.visible()
            } else {
                topLayout?.gone()
            }
            // When the option is shown it starts checked. When it is hidden the flag is cleared.
            updateCommentTopIcon(isVisible)
        } else {
            topLayout?.gone()
            // Non-authors never send a pinned comment.
            isCommentTop = false
        }
        activity?.let { bottomCommentCheck(it) }
    }

    /**
     * Saves the pin state and switches the checkbox background between selected and unselected.
     */
    fun updateCommentTopIcon(commentTop: Boolean) {
        val commentTopIcon = binding?.floatCommentBar?.findViewById<ImageView>(R.id.topIcon)
        this.isCommentTop = commentTop
        if (commentTop) {
            commentTopIcon?.setBackgroundResource(com.zennerel.emotofine.R.drawable.comment_checkbox_select_pre)
        } else {
            commentTopIcon?.setBackgroundResource(com.zennerel.emotofine.R.drawable.comment_checkbox_select)
        }
    }

    /**
     * Opening the bar this way clears any reply target, so the next publish becomes a top-level
     * comment, not a reply.
     */
    override fun showInputCommentBar(context: Context?) {
        smallVideoCommentPresenter?.replyCommentId = -1
        smallVideoCommentPresenter?.mSourceId = null
        binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.let { inputComment : EditText ->
            inputComment.hint = "评论千万条，友善第一条"
            inputComment.requestFocus()
            // Focuses the box and raises the keyboard, then swaps the bottom bar for the floating
            // input bar.
            CommonUtil.showInputMethod(context, inputComment)
        }
        binding?.layoutBottomBar?.gone()
        binding?.floatCommentBar?.visible()
    }

    /**
     * Only hides the keyboard. The keyboard listener's hide callback then restores the bottom bar.
     */
    override fun hideInputCommentBar() {
        binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.let { inputLayout : EditText ->
            CommonUtil.hideInputMethod(inputLayout.context, inputLayout.windowToken)
        }
    }

    override fun lifecycleGet(): Lifecycle {
        return lifecycle
    }

    /**
     * Runs the given action only for a logged-in user, inside an AppCompatActivity, with a loaded
     * record, after CommentCommitManager finishes. Guests go to login instead. If the record id is
     * null, nothing happens.
     */
    fun checkCommentLimitBase(context: Context, runnable: Runnable) {
        if (Utility.checkHasLogin()) {
            if (context is AppCompatActivity) {
                detailBean?.id?.let { id ->
                    CommentCommitManager(
                        "punch_point",
                        id,
                        context.lifecycle,
                        context.supportFragmentManager,
                        {
                            runnable.run()
                        }
                    ).start()
                }
            } else {
                CenterToast.showToast("not AppCompatActivity")
            }
        } else {
            Utility.startLogin(context)
        }
    }

    /**
     * Shows the picture card and spacer, keeps the path as the draft picture and loads the local
     * file into the thumbnail.
     */
    fun showSelectImg(url: String?) {
        imgLayout!!.visibility =  View.VISIBLE
        imgSpace!!.visibility = View.VISIBLE
        commentImgUrl = url!!

        ImageLoader.Factory
            .with(imgLayout!!.context)
            .loadLocalImageWithCache(selectImg, url)
    }

    /**
     * Detaches the draft picture and hides both the card and the spacer.
     */
    fun hideSelectImg() {
        commentImgUrl = ""
        imgLayout!!.visibility =  View.GONE
        imgSpace!!.visibility =  View.GONE
    }

    /**
     * Presenter-driven clear. It finds the card again and hides only it, leaving the spacer as it
     * is.
     */
    override fun setImageClear() {
        binding?.floatCommentBar?.findViewById<CardView>(R.id.imgLayout)?.gone()
        commentImgUrl = ""
    }

    override fun getTopLayout(): LinearLayoutCompat? {
        return binding?.floatCommentBar?.findViewById(R.id.topLayout)
    }

    override fun getDetailCommonManager(): DetailCommonManager? {
        return detailCommonManager
    }

    override fun showNoteView(show: Boolean) {
    }

    override fun getPublishBtn(): TextView? {
        return binding?.floatCommentBar?.findViewById<TextView>(R.id.id_commit)
    }

    override fun getInputEditText(): EditText? {
        return binding?.floatCommentBar?.findViewById(R.id.input_comment)
    }

    override fun getForbiditComment(): Boolean {
        return false
    }

    /**
     * The bottom bar and the floating input bar are never shown together. This picks one from the
     * keyboard state.
     */
    fun changeCommentView(isKeyboardShowing: Boolean) {
        if (isKeyboardShowing) {
            binding?.layoutBottomBar?.gone()
            binding?.floatCommentBar?.visible()
        } else {
            binding?.layoutBottomBar?.visible()
            binding?.floatCommentBar?.gone()
        }
    }

    /**
     * Needs login, then text or a picture. A negative replyCommentId sends a top-level comment
     * that carries the pin flag. Otherwise it sends a reply to that comment and its source id, and
     * replies are never pinned.
     */
    fun comment(context: Context) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }
        smallVideoCommentPresenter?.let { presenter ->
            val content = binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.text?.toString()?.trim { it <= ' ' } ?: ""

            if (TextUtils.isEmpty(content) && commentImgUrl.isEmpty()) {
                CenterToast.showToast("还是说点什么吧~")
                return
            }
            hideInputCommentBar()
            val replyCommentId: Int = presenter.replyCommentId
            if (replyCommentId < 0) {
                presenter.addComment(
                    atUserEditorPlugin?.plainText(),
                    atUserEditorPlugin?.fetchAllAtedUser(),
                    IUserInfoHolder.userInfo.uid,
                    detailBean?.id?.toIntOrNull() ?: 0,
                    -1,
                    null,
                    606,
                    "punch_point",
                    if (isCommentTop) "1" else "0",
                    commentImgUrl
                )
            } else {
                presenter.addComment(
                    atUserEditorPlugin?.plainText(),
                    atUserEditorPlugin?.fetchAllAtedUser(),
                    IUserInfoHolder.userInfo.uid,
                    detailBean?.id?.toIntOrNull() ?: 0,
                    replyCommentId,
                    presenter.mSourceId,
                    261,
                    "punch_point",
                    "0",
                    commentImgUrl
                )
            }
        }
    }

    /**
     * Logs the new comment against its source comment and lets the emoji presenter react to the
     * sent message.
     */
    override fun addCommentSuccess(commentId: String, sourceId: String, newCommentId: String) {
        MotorLogManager.getInstance()
            .updateLog("S_00000000000029", Pair.create("reality_id", commentId), Pair.create("reality_type", "punch_point"),
                Pair.create("source_reply_id", sourceId), Pair.create("reply_id", newCommentId))
        emojiPresenter?.sendMsgSuccess()
    }

    fun scheduleInputBarShow() {
        // Shows the input bar 300 ms later, posted on the input view. If that view is missing,
        // nothing is scheduled.
        binding?.floatCommentBar?.findViewById<EditText>(R.id.input_comment)?.postDelayed({ showInputCommentBar(activity) }, 300L)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The @-user picker always reopens the input bar. A returned User is inserted at the saved
        // position, and a cancel or an empty result clears it.
        if (requestCode == atUserRequestCode) {
            scheduleInputBarShow()
            if (resultCode == RESULT_OK && data != null) {
                val user = data.getSerializableExtra("result") as User?
                if (user != null) {
                    onSelectUserSuccess(user)
                    return
                }
            }
            onSelectUserCancel()
        } else if (requestCode == selfConventionRequestCode) {
            scheduleInputBarShow()
        }
    }

    fun onSelectUserSuccess(user: User) {
        // Uses the position saved when the picker was opened, which is -1 when it came from the @
        // button.
        atUserEditorPlugin?.addAtedUser(user, atUserInsertPosition)
    }

    fun onSelectUserCancel() {
        atUserInsertPosition = -1
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Tags the page with page id P_DT0873 the first time it becomes visible.
        SSPCore.getInstance().injectMainData(
            this,
            listOf(Pair.create("page_id", "P_DT0873"))
        )
    }

    /**
     * Shows the input bar only if checkCommentLimitBase passes and then the login and
     * mobile-number jobs pass, in that order.
     */
    fun bottomCommentCheck(activity: Activity) {
        checkCommentLimitBase(activity) {
            CheckableJobs.getInstance()
                .next(HasLoginCheckJob(activity, true))
                .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, activity))
                .onAllCheckLegal { showInputCommentBar(activity) }
                .start()
        }
    }

    fun selectImg() {
        // Asks for one item and shows the first returned entry's img as the draft picture.
        SelectImgResultManager.selectMediaStart(
            this, 1, { contentBeans: ArrayList<MediaContentBean>? ->
                showSelectImg(contentBeans!![0].img)
            }, selfConventionRequestCode
        )
    }
}
