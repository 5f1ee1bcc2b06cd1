/*
 * Bottom sheet for sharing an essay by pass phrase. It inflates its own layout, shows the content
 * text, copies that text to the clipboard as soon as it is created, and offers a button that opens
 * WeChat. onCreate keeps a fixed order: it sets the content view, calls super.onCreate, then runs
 * initView and initListener, both of which need the inflated view. Choosing WeChat opens the app,
 * records a successful share, calls the optional callback and dismisses the sheet.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenderen.android.util.RxDisposableHelper
import com.zenderen.android.util.ScreenUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.share.ShareCollect
import com.ralrarix.motorfans.common.utils.SchemeUtil
import com.ralrarix.motorfans.util.ClipboardManagerUtils

/**
 * 文章分享 - 口令复制 - bottomSheet
 */


class EssayPwdDialog(
    context: Context,
     private val content: String,
     private val callback: (() -> Unit)? = null,
    themeResId: Int = 0
) : BottomSheetDialog(context, themeResId) {
    var view: View? = null

    val disposableHelper = RxDisposableHelper()


    /**
     * Listeners attach only if onCreate has already inflated the view; before that, both lookups
     * are skipped.
     */
    fun initListener() {
        this.view?.findViewById<LinearLayout>(R.id.go_wechat)?.setOnClickListener {
            onWeChatClick(
                it
            )
        }

        this.view?.findViewById<ImageView>(R.id.close_btn)?.setOnClickListener {
            onCloseClick(
                it
            )
        }

    }

    private fun onWeChatClick(view: View) {
            SchemeUtil.openWeChat(context)
            ShareCollect.subShareSuccess()//当跳转至微信时，我们默认成功
            callback?.invoke()
            dismiss()

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated with a null parent because the sheet's container exists only after
        // setContentView.
        this.view = layoutInflater.inflate(R.layout.app_bottomsheet_essay_pwd, null)
        view?.let {
            setContentView(it)
            (it.parent as? ViewGroup)?.setBackgroundResource(R.color.transparent)
            super.onCreate(savedInstanceState)
            this.initView()
            this.initListener()

            it.findViewById<TextView>(R.id.contentTv).setText(content)
            // The content is written to the clipboard by two helpers, and both run each time the
            // sheet is created.
            ClipboardManagerUtils.setClipboard(content)
            //文章分享复制口令
            ClipboardManagerUtils.copyText(context,content)

        }
    }

    override fun onStop() {
        // Disposes the helper's subscriptions when the dialog stops.
        disposableHelper.dispose()
        super.onStop()
    }

    fun initView() {
        // Peek height equals the screen height, so the sheet opens fully expanded rather than
        // half-collapsed.
        this.behavior.peekHeight = ScreenUtil.getScreenHeight(context)
    }
}
