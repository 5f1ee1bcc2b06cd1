/*
 * Shows a non-cancelable exam question-bank update dialog that moves through four visual states:
 * idle, updating, completed and error. Views are looked up once in onCreateView and kept as
 * nullable fields. Each public state method resets every view's visibility and rebinds the
 * buttons, so a caller switches state with a single call. The caller usually does this from the
 * clickAction.update callback, which receives the dialog. updateProgress only shows while
 * updating, because every other state hides the progress bar, and clickAction.destroy runs each
 * time the view is torn down.
 */
package com.ralrarix.motorfans.h5.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.invisible
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.h5.bean.ExamDBUpdateDTO
import com.ralrarix.motorfans.modules.global.binding.getDp

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor for the framework
 * to use when it re-creates the fragment. Such an instance holds an empty DTO and no-op actions,
 * which is why onCreate dismisses it.
 */
class ExamDbUpgradeDialog(private val updateData: ExamDBUpdateDTO = ExamDBUpdateDTO("", "", "", null),
                          private val clickAction: ExamClickAction = object : ExamClickAction {
                              override fun update(dialog: ExamDbUpgradeDialog) {}
                              override fun destroy() {}
                          }) :
    DialogFragment(R.layout.mf_dialog_exam_db_update) {

    // These stay null until onCreateView runs, and every use goes through ?., so state calls made
    // before the view exists change nothing.
    private var closeButton: AppCompatImageView? = null
    private var titleView: AppCompatTextView? = null
    private var tipView: AppCompatTextView? = null
    private var failedView: AppCompatTextView? = null
    private var progressBar: ProgressBar? = null
    private var actionButton: AppCompatTextView? = null
    private var bottomView: AppCompatTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so only the close and confirm
        // buttons dismiss it.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogFragment)
        isCancelable = false
        // Re-created by the system, the dialog has lost its update data and actions.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // super inflates the layout passed to the DialogFragment constructor, and returning null
        // here skips all view binding.
        val root: View = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        this.closeButton = root.findViewById(R.id.imageClose)
        this.titleView = root.findViewById(R.id.textTitle)
        this.tipView = root.findViewById(R.id.textTip)
        this.failedView = root.findViewById(R.id.textFailed)
        this.progressBar = root.findViewById(R.id.progress)
        this.actionButton = root.findViewById(R.id.textBtn)
        this.bottomView = root.findViewById(R.id.textBottom)

        // Every new view starts in the idle state, whatever state the dialog had before.
        setStateIdle()

        return root
    }

    override fun onDestroyView() {
        // This runs on every view teardown, including a dismiss from the close or confirm button.
        clickAction.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyDialogWindow()
    }

    private fun applyDialogWindow() {
        dialog?.window?.apply {
            val lp = attributes
            // The window is fixed at getDp(250) wide and centred, set after the view exists so the
            // dialog window can be adjusted.
            lp.width = getDp(250)
            lp.gravity = Gravity.CENTER
            attributes = lp
        }
    }

    fun setStateIdle() {
        bindCloseButton()
        showNormalTitle()
        tipView?.visible()
        // The failure text is made invisible rather than gone, so it keeps its layout space and
        // the dialog does not change size when the error state shows it.
        failedView?.invisible()
        progressBar?.gone()
        bindUpdateButton()
        bottomView?.gone()
    }

    fun setStateCompleted() {
        bindCloseButton()
        showCompletedTitle()
        tipView?.invisible()
        failedView?.invisible()
        progressBar?.gone()
        bindConfirmButton()
        bottomView?.gone()
    }

    // This matches idle except that the failure text is shown, so the user can retry with the same
    // update button.
    fun setStateError() {
        bindCloseButton()
        showNormalTitle()
        tipView?.visible()
        failedView?.visible()
        progressBar?.gone()
        bindUpdateButton()
        bottomView?.gone()
    }

    fun setStateUpdating() {
        // Both the close button and the action button are removed so the user cannot leave or
        // restart mid-update, and the bottom text replaces them without a click handler.
        closeButton?.gone()
        showNormalTitle()
        tipView?.visible()
        failedView?.invisible()
        progressBar?.visible()
        actionButton?.gone()
        bottomView?.apply {
            visible()
            text = "题库更新中，请勿退出"
            setOnClickListener(null)
        }
    }

    private fun bindCloseButton() {
        closeButton?.apply {
            visible()
            setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    fun showNormalTitle() {
        titleView?.apply {
            visible()
            text = updateData.versionDate
            // This clears the completion icon that showCompletedTitle may have set, since the same
            // title view is reused across states.
            setCompoundDrawables(null, null, null, null)
        }
    }

    private fun showCompletedTitle() {
        titleView?.apply {
            visible()
            text = "题库更新完成"
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.mf_exam_db_complete_icon, 0, 0, 0)
        }
    }

    private fun bindUpdateButton() {
        actionButton?.apply {
            visible()
            text = "立即更新"
            setOnClickListener {
                // The dialog itself is handed over so the callback can drive setStateUpdating,
                // updateProgress and the later states.
                clickAction.update(this@ExamDbUpgradeDialog)
            }
        }
    }

    private fun bindConfirmButton() {
        actionButton?.apply {
            visible()
            text = "确定"
            setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    fun updateProgress(value: Int) {
        progressBar?.apply {
            // Out-of-range values reset to 0 rather than clamping, so 150 and -5 both show an
            // empty bar while 42 shows 42.
            if (value < 0 || value > 100) {
                progress = 0
            } else {
                progress = value
            }
        }
    }
}
