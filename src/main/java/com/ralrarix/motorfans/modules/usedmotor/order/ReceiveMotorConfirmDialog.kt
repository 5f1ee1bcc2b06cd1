/*
 * Confirmation dialog that shows caller-given title, message, subtitle and button labels, and
 * reports which button was tapped. onCreate inflates the layout, binds the texts and wires both
 * buttons. Each click first dismisses the dialog and then calls the matching listener, if one is
 * set. Because the views are only bound in onCreate, the texts are applied when the dialog is
 * first shown through showDialog or show.
 */
package com.ralrarix.motorfans.modules.usedmotor.order

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.ralrarix.motorfans.R

class ReceiveMotorConfirmDialog constructor(
    context: Context,
    type: Int = 0,
    val title:String?,
    val subtitle:String?,
    val message:String?,
    val cancel:String?,
    val confirm:String?,
    var cancelListener: (() -> Unit)?,
    var confirmListener: (() -> Unit)?
) : Dialog(context, R.style.Dialog) {
    private var confirmButton:TextView? = null
    private var titleTextView:TextView?= null
    private var hintImageView:ImageView? = null
    private var contentTextView:TextView? = null
    private var secondContentTextView:TextView? = null
    private var tipsTextView:TextView? = null
    private var cancelButton:TextView? = null

    /**
     * Dismisses before invoking the listener, so the listener runs with this dialog already
     * closed.
     */
    private fun onCancelClicked(v: View) {
        dismiss()
        cancelListener?.invoke()
    }

    private fun onConfirmClicked(v: View) {
        dismiss()
        confirmListener?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set content view
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // FEATURE_NO_TITLE is requested just above because window features must be requested
        // before setContentView adds the content.
        setContentView(R.layout.um_dialog_order_confirm)

        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            onCancelClicked(
                it
            )
        }
        confirmButton = findViewById<TextView>(R.id.btn_confirm)
        titleTextView = findViewById<TextView>(R.id.tv_dialog_title)
        hintImageView = findViewById<ImageView>(R.id.img_hint)
        contentTextView = findViewById<TextView>(R.id.tv_dialog_content)
        secondContentTextView = findViewById<TextView>(R.id.tv_dialog_second_content)
        tipsTextView = findViewById<TextView>(R.id.tv_dialog_tips)
        cancelButton = findViewById<TextView>(R.id.btn_cancel)
        titleTextView?.text = title
        contentTextView?.text = message
        // The subtitle goes to the second content view, not to a dedicated subtitle slot.
        secondContentTextView?.text = subtitle
        cancelButton?.text = cancel
        confirmButton?.text = confirm

        confirmButton?.setOnClickListener(
            View.OnClickListener { v -> onConfirmClicked(v) }
        )
    }

    fun showDialog() {
        show()
    }

}
