/*
 * Shows a centred, non-cancelable dialog with three buttons. Close only dismisses it, while sure
 * and the second button dismiss it and then run listener or listener2 respectively.
 */
package com.ralrarix.motorfans.map.nav.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.ralrarix.motorfans.R

class RideNavigationDialog(context : Context, var listener: () -> Unit, var listener2: () -> Unit)
    : Dialog(context, R.style.Dialog){


    init {
        setContentView(R.layout.dialog_ride_navigation)
        val window = window
        if (window != null) {
            val attr = window.attributes
            window.setWindowAnimations(R.style.centerDialogWindowAnim)
            window.setGravity(Gravity.CENTER)
            attr.alpha = 1f
            window.attributes = attr
            // Back press and outside taps do nothing, so one of the three buttons must close the
            // dialog. These flags are set only when a window exists.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    // 关闭按钮
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    // 确认按钮
    private fun onSureClicked(view: View) {
        dismiss()
        listener()
    }

    // 第二个按钮
    private fun onTwoBtnClicked(view: View) {
        dismiss()
        listener2()
    }

    /**
     * Click handlers are bound after the content view exists. A missing button id is skipped
     * through the safe call instead of throwing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<View>(R.id.closeBtn)
            ?.setOnClickListener { this.onCloseClicked(it) }

        findViewById<View>(R.id.sureBtn)
            ?.setOnClickListener { this.onSureClicked(it) }

        findViewById<View>(R.id.twoBtn)
            ?.setOnClickListener { this.onTwoBtnClicked(it) }
    }
}
