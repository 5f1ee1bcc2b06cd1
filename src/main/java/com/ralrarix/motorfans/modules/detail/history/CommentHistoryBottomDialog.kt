/*
 * Shows an essay's comments in a bottom sheet and lets the user post a new top-level comment.
 * onCreate inflates the binding first, then initView builds the presenter, which loads the data
 * and sets up the list, then initListener wires the clicks. A tap on the comment bar passes
 * through CommentCommitManager and the login and mobile check jobs before a CommentDialogFragment
 * opens. That fragment's publish button sends the text and image through presenter.requestComment.
 * show() sizes the sheet the first time it is called, and most state and loading callbacks of the
 * view contract do nothing here.
 */
package com.ralrarix.motorfans.modules.detail.history

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.databinding.BottomDialogHistoryCommentBinding
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.at.core.AtUserEditorPlugin
import com.ralrarix.motorfans.modules.detail.commentcheck.CommentCommitManager
import com.ralrarix.motorfans.modules.global.CommentDialogFragment
import com.ralrarix.motorfans.modules.log.MotorLogManager

class CommentHistoryBottomDialog:BottomSheetDialog,ICommentGroupBottomDialogContract.IView {
    /**
     * Zero means the sheet height has not been set yet; show() computes it only while this is
     * zero, so a non-zero value set before show() skips that sizing.
     */
    var peekHeight = 0
    private lateinit var dataBundle: CommentGroupBottomDialogPresenter.DataBundle
    private var activity : Activity? = null
    constructor(context: Context) : super(context, R.style.CommentHistoryBottomSheetDialog)
    /**
     * Only this constructor sets dataBundle, and onCreate reads it through initView, so a dialog
     * built with the one-argument constructor fails on its lateinit access when shown.
     */
    constructor(activity: Activity, dataBundle: CommentGroupBottomDialogPresenter.DataBundle) : this(activity) {
        this.dataBundle = dataBundle
        this.activity = activity
        setCancelable(false)
    }
    /**
     * Runs function only from CommentCommitManager's success callback, with the essay id as the
     * related id. If the activity is not an AppCompatActivity, a toast is shown instead and
     * function never runs.
     */
    fun runAfterCommentCheck(function: () -> Unit): Unit {
        (activity as? AppCompatActivity)
                ?.run {
                    CommentCommitManager(
                        relatedId = dataBundle.mEssayId,
                        lifecycleOwner = this.lifecycle,
                        fragmentManager = supportFragmentManager,
                        successCallback = function
                    ).start()
                }
                ?: CenterToast.showToast("CommentGroupBottomDialogPresenter is not AppCompatActivity")
    }
    fun initListener() {
        // The click is tracked first. The input bar then opens only after the comment check
        // succeeds and both the login and missing-mobile jobs report legal.
        binding.tvComment.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track("A_10245001316", Pair("id", sourceId))
                runAfterCommentCheck {
                    CheckableJobs.getInstance()
                            .next(HasLoginCheckJob(this@CommentHistoryBottomDialog.context, true))
                            .next(activity?.let { MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_COMMENT, it) })
                            .onAllCheckLegal { showInputCommentBar() }
                            .start()
                }
            }
        })
        binding.ivClose.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                dismiss()
            }
        })

        // Among these callbacks only a right scroll has an effect, and it closes the dialog like
        // the close button does.
        binding.gestureLayout.gestureListener = object : CommentGroupGestureFrameLayout.OnGestureListener {
            override fun onDoubleTap(f: MotionEvent?) {
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) {
            }

            override fun onRightScroll() {
                dismiss()
            }

            override fun onFingerUp() {
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float) {
            }

            override fun onShowPress() {
            }

            override fun onSingleTapConfirmed(f: MotionEvent?) {
            }

        }
        // This lookup goes through the dialog's own views, so it depends on onCreate having
        // already called setContentView.
        bindSelfConventionClick()
    }


    private lateinit var presenter: ICommentGroupBottomDialogContract.IPresenter
    private lateinit var sourceId: String
    fun initView() {
        // isPgc is set on the concrete presenter before it is stored behind the interface and
        // used.
        val commentGroupBottomDialogPresenter = CommentGroupBottomDialogPresenter(this, dataBundle)
        commentGroupBottomDialogPresenter.isPgc = true
        presenter = commentGroupBottomDialogPresenter

        sourceId = dataBundle.mSourceId
        commentType = dataBundle.type

        binding.tvAllNum.text = "评论详情(${dataBundle.totalNum})"
        // The recycler setup reads hasHotComment and replyable at this point, so callers must set
        // those fields before the dialog is first shown; later changes don't reach the list.
        presenter.getData()
        presenter.initRecyclerView(binding.recycler, hasHotComment, !replyable, commentType)
        // Keyboard handling is injected only when an activity was supplied.
        activity?.let {
            presenter.injectKeyboard(it)
        }
    }

    /**
     * When true, publish takes its text and at-user list from atUserEditorPlugin rather than the
     * dialog text; if the plugin is null, both are passed as null.
     */
    @JvmField  var useAtUserEditor = false
    override fun showAllNum(num: String) {

    }

    override fun showDeleteView() {
    }

    override fun hideInputCommentBar() {
    }

    override fun clearComment() {
    }

    private var pendingRequestCode = -1
    fun initPresenter() {
    }

    @JvmField var hasHotComment = false
    @JvmField var replyable = false

    override fun showLoadingView(){

    }

    override fun dismissStateView() {
    }

    override fun showEmptyView() {
    }

    override fun showErrorView() {

    }

    override fun showErrorView(listener: StateView.OnRetryClickListener?) {
    }

    override fun showErrorView(s: String?, listener: StateView.OnRetryClickListener?) {
    }

    override fun showErrorView(s: String?, i: Int, listener: StateView.OnRetryClickListener?) {
    }

    override fun showLoadingDialog() {
    }

    override fun showLoadingDialog(tips: String?) {
    }

    override fun showLoadingDialog(tips: String?, autoCancel: Boolean) {
    }

    override fun showUnCancelableLoadingDialog(tips: String?) {
    }

    override fun dismissLoadingDialog() {
    }


    override fun showToastMessage(msg: String?) {
    }

    private lateinit var binding: BottomDialogHistoryCommentBinding
    private lateinit var commentType: String
    /**
     * The binding must exist before initView and initListener, since both touch binding views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        val from = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(from,R.layout.bottom_dialog_history_comment,null,false)
        setContentView(binding.root)
        initView()
        initListener()
    }

    var atUserEditorPlugin: AtUserEditorPlugin? = null
    /**
     * Hides the comment bar and records that root comments are blocked.
     */
    override fun rootCommentBlock() {
        rootCommentBlocked = true
        binding.viewComment.gone()

    }
    @JvmField var rootCommentBlocked = false
    /**
     * Falls back to the dialog's own context when no activity was given.
     */
    override fun getAttachedContext(): Context {
        return activity ?: context
    }

    /**
     * Passed as the request code when the self-regulation convention page is started.
     */
    private val requestCode = 106

    private var commentDialog: CommentDialogFragment? = null

    /**
     * The fragment is created once and reused, but its listeners, track info and hint are reset on
     * every call.
     */
    fun showInputCommentBar() {
        if (null == commentDialog) {
            commentDialog = CommentDialogFragment.instanceEmoji(true)
        }
        if (null != commentDialog) {
            commentDialog!!.setOnPublishClickedListener(object : OnSingleClickListener() {
                override fun onClicked(v: View) {
                    // Publishing needs non-blank text or an image. For example, text "  " with no
                    // image URL shows the toast and keeps the input open, while the same text with
                    // an image URL posts.
                    if (TextUtils.isEmpty(commentDialog?.text?.trim()) && commentDialog?.commentImgUrl.isNullOrEmpty()) {
                        CenterToast.showToast("请输入评论内容")
                    } else {
                        if (useAtUserEditor) {
                            presenter.requestComment(atUserEditorPlugin?.plainText(),
                                    atUserEditorPlugin?.fetchAllAtedUser(),
                                    commentType,
                                    if (replyable) 1 else null,
                                    null,
                                    imgUrl = commentDialog?.commentImgUrl ?: "")
                        } else {
                            presenter.requestComment(commentDialog?.text.toString(),
                                    null,
                                    commentType,
                                    if (replyable) 1 else null,
                                    null,
                                    imgUrl = commentDialog?.commentImgUrl ?: "")
                        }
                        // After the request is sent, the text and selected image are cleared
                        // before dismissing, because the same fragment instance is shown again
                        // next time. Dismissing allows state loss.
                        commentDialog?.setText("")
                        commentDialog?.hideSelectImg()
                        commentDialog?.dismissAllowingStateLoss()
                    }
                }
            })
            commentDialog!!.setTrackInfo(dataBundle.mEssayId, dataBundle.type, dataBundle.mSourceId)
            // An outside tap discards the draft with the same cleanup, but publishes nothing.
            commentDialog!!.setOnOutClickedListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    commentDialog?.setText("")
                    commentDialog?.hideSelectImg()
                    commentDialog?.dismissAllowingStateLoss()
                }
            })
            val hint = "评论一下..."
            commentDialog?.setHint(hint)
        }
        // The fragment is shown only if the activity resolves to an AppCompatActivity; otherwise
        // nothing appears.
        activity?.let {
            val activityContext = ApplicationContext.getActivityContext(it)
            (activityContext as? AppCompatActivity)?.let { appCompatActivity ->
                commentDialog?.show(appCompatActivity.supportFragmentManager, "replayDialog")
            }
        }
    }

    override fun show() {
        // super.show() runs first, because the sheet's design_bottom_sheet container is only found
        // after the dialog has been shown.
        super.show()

        try {
            if (peekHeight == 0) {
                // The height is the screen height minus the screen width times
                // horizontalScreenProportion(). For example, a 2340-pixel-high, 1080-pixel-wide
                // screen with a proportion of 0.5 gives 2340 − 540 = 1800.
                peekHeight = (ScreenUtil.getScreenHeight(activity) - ScreenUtil.getScreenWidth(activity) * ScreenUtil.horizontalScreenProportion()).toInt()
                val bottomSheet: FrameLayout = findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                var layoutParams: CoordinatorLayout.LayoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                // Both the container height and the behavior's peek height are set, so the sheet
                // opens at that size.
                layoutParams.height = peekHeight
                bottomSheet.layoutParams = layoutParams
                var behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = peekHeight
            }
        } catch (e: Exception) {
            // Any failure while sizing is only logged, and the dialog stays shown at its default
            // size.
            L.e(e)
        }
    }

    fun bindSelfConventionClick() {
        // If the layout has no view with this id, no click handler is bound.
        val view = findViewById<ImageView>(R.id.tv_self_convention);
        if (view != null) {
            view.setOnClickListener { WebActivityStarter.startSelfRegulatoryConvention(activity, requestCode) };
        }
    }
}
