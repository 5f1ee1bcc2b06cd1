/*
 * A centered modal dialog that collects the reason for cancelling a ride and shows a live "n/200"
 * counter. The init block sizes and positions the window, and onCreate wires the listeners. The
 * confirm button needs non-empty text; it then dismisses the dialog and passes the text to
 * appealCommitBack. The close and cancel buttons only dismiss, and do not call the callback.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.CancelActiveDialogBinding
import com.ralrarix.motorfans.modules.global.binding.dp

/**
 * Intro: 取消约骑对话框
 */
class CancelActiveDialog(context: Context, val appealCommitBack: ((String) -> Unit)? = null) :
    Dialog(context, R.style.Dialog) {

    /**
     * Disposed in onStop, so anything registered here ends when the dialog stops.
     */
    val disposableHelper = RxDisposableHelper()

    /**
     * This property is declared before the init block, so the binding exists when init calls
     * setContentView with binding.root. Moving it below init would hand a null root to the dialog.
     */
    private val binding = DataBindingUtil.inflate<CancelActiveDialogBinding>(
        LayoutInflater.from(context),
        R.layout.cancel_active_dialog, null, false
    )

    init {
        setContentView(binding.root)
        this.window?.run {
            val attrs = this.attributes
            this.setWindowAnimations(R.style.centerDialogWindowAnim)
            this.setGravity(Gravity.CENTER)
            // The width is the screen width minus 60.dp, which leaves margins on both sides. The
            // height wraps the content.
            attrs.width = ScreenUtil.getScreenWidth(context) - 60.dp
            attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attrs.alpha = 1.0f
            this.attributes = attrs
            // Neither the back key nor a touch outside closes the dialog, so only the three
            // buttons can dismiss it.
            this@CancelActiveDialog.setCancelable(false)
            this@CancelActiveDialog.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        initClickListeners()
        binding.contentEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length over 200; for example, 12 characters reads "12/200".
                // Null text counts as 0.
                binding.countTv.text = "${binding.contentEt.text?.length ?: 0}/200"
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
    }

    private fun initClickListeners() {
        binding.closeBtn.setOnClickListener(::onCloseClick)
        binding.cancelBtn.setOnClickListener(::onCancelClick)
        binding.sureBtn.setOnClickListener(::onSureClick)
    }

    private fun onSureClick(view: View) {
        // Only null or empty text is rejected, so a reason made of spaces passes.
        if (binding.contentEt.text.isNullOrEmpty()) {
            CenterToast.showToast("请输入取消原因")
            return
        }

        // The dialog is dismissed before the callback runs, so the callback sees it already
        // closed.
        this.dismiss()
        appealCommitBack?.invoke(binding.contentEt.text.toString())

    }

    private fun onCancelClick(view: View) {
        this.dismiss()
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }

    override fun onStop() {
        // Disposed before super.onStop.
        disposableHelper.dispose()
        super.onStop()
    }
}
