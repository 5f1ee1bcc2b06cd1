/*
 * Shows a dialog that the back key and outside touches cannot cancel, built from the layout
 * resource passed to the DialogFragment constructor. It creates a CommentAnswerPresenter with
 * itself as the CommentAnswerView, gives it the inflated RecyclerView, and calls presenter.show()
 * before showNow. close runs answerSuccessCallback only for a successful answer. dismissCallback
 * runs whenever the view is destroyed.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.global.binding.dp

class CommentAnswerDialog(
    private val dismissCallback: () -> Unit = {},
    var answerSuccessCallback: (() -> Unit)? = null
) : DialogFragment(R.layout.mf_dialog_essay_comment_answer), CommentAnswerView {
    val presenter: CommentAnswerPresenter

    // The presenter exists from construction, before showNow calls presenter.show() and before any
    // view is inflated.
    init {
        presenter = CommentAnswerPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run before the dialog is built. onCreate comes before onCreateDialog, so
        // it takes effect here.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogFragment)
        setCancelable(false)
    }

    override fun close(answerSuccess: Boolean) {
        if (answerSuccess) answerSuccessCallback?.invoke()
        // Allowing state loss lets close dismiss even after the host has saved its state.
        this.dismissAllowingStateLoss()
    }

    override fun getLifecycleOwner(): Lifecycle = lifecycle

    override fun getScope(): LifecycleCoroutineScope = lifecycleScope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // If the layout has no dialogRecycler, the presenter is never given a RecyclerView.
        view?.findViewById<RecyclerView>(R.id.dialogRecycler)?.let { presenter.initRecycler(it) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adjustWindow()
    }

    private fun adjustWindow() {
        val window: Window? = dialog?.window
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.let {
            // Only width and gravity change. The height keeps whatever the window attributes
            // already had.
            it.width = 300.dp
            it.gravity = Gravity.CENTER
            window?.attributes = it
        }
    }

    override fun onDestroyView() {
        // This runs on every dismissal, successful or not, before the fragment's own teardown.
        dismissCallback.invoke()
        super.onDestroyView()
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        // Only showNow is overridden. Showing the dialog through show() skips presenter.show().
        presenter.show()

        super.showNow(manager, tag)
    }
}
