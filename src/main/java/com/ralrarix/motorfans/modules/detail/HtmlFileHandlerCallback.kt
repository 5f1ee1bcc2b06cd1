package com.ralrarix.motorfans.modules.detail

import android.app.Activity
import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.handler.EssayHTMLToDataList
import com.ralrarix.motorfans.modules.detail.handler.WebFileCallback

/**
 * Receives an article's HTML file for editing: the bean's content is rebuilt from it, as the
 * detail page does, and the editor opens. Either way the loading dialog is dismissed.
 */
internal class HtmlFileHandlerCallback(
    private val articleBean: ArticleDetailBean,
    private val dialog: LoadingProgressDialog,
    private val jumper: ContentEditorJumper,
    private val activity: Activity
) : WebFileCallback {

    override fun onSuccess(html: String) {
        dialog.dismiss()
        articleBean.webData = html
        articleBean.content = EssayHTMLToDataList(html).convert()
        jumper.jump(articleBean, activity)
    }

    override fun onFailed(msg: String) {
        dialog.dismiss()
        CenterToast.showToast(msg)
    }
}
