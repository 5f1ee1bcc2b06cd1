/*
 * Shows a password text in a dialog with no title bar and copies that text to the clipboard as
 * soon as the dialog is created. Tapping the go-WeChat area opens WeChat, records a share, runs
 * the optional callback and then closes the dialog. The close button or a touch outside the dialog
 * only closes it. The views are looked up in setupViews, which onCreate calls after
 * setContentView, because findViewById cannot find them before the layout is set.
 */
package com.zennerel.emotofine.refit.cases

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.zenderen.android.util.RxDisposableHelper
import com.ralrarix.motorfans.common.ui.share.ShareCollect
import com.ralrarix.motorfans.common.utils.SchemeUtil
import com.ralrarix.motorfans.util.ClipboardManagerUtils
import com.zennerel.emotofine.R

class RefitPwdDialog(context: Context,private val content:String, private val callBack:(()->Unit)?=null) : Dialog(context) {
    val disposableHelper: RxDisposableHelper = RxDisposableHelper()
    private var contentText: TextView? = null
    private var goWechatLayout: LinearLayout? = null
    private var closeButton: AppCompatImageView? = null

    private fun goToWeChat(view: View) {
        SchemeUtil.openWeChat(context)
        ShareCollect.subShareSuccess()
        // The callback runs only on the WeChat path, not when the dialog is closed or cancelled.
        callBack?.invoke()
        dismiss()
    }

    private fun closeDialog(view: View) {
        dismiss()
    }

    private fun setupViews() {
        contentText = findViewById(R.id.contentTv)
        goWechatLayout = findViewById(R.id.go_wechat)
        closeButton = findViewById(R.id.close_btn)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        contentText?.text = content
        // The text is stored in this field and also copied to the system clipboard before the user
        // taps anything.
        ClipboardManagerUtils.clipboard = content
        ClipboardManagerUtils.copyText(context,content)
        goWechatLayout?.setOnClickListener { view ->
            goToWeChat(view)
        }

        closeButton?.setOnClickListener { view ->
            closeDialog(view)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call has to come before setContentView, because Android rejects window features
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.app_dialog_refit_pwd)
        setupViews()
    }

}
