package com.ralrarix.motorfans.home

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.common.utils.ConstantUtil
import com.ralrarix.motorfans.util.storage.StoragePathManager

open class MFWebView: WebView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.webViewStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun loadUrl(url: String) {
        if (isAllowedUrl(url)) {
            if (ConstantUtil.SHOW_WEB_URL) {
                CenterToast.showToast(url)
            }
            super.loadUrl(url)
        } else {
            CenterToast.showToast("非法地址：${url}")
        }
    }

    override fun loadUrl(url: String, additionalHttpHeaders: Map<String?, String?>) {
        if (isAllowedUrl(url)) {
            if (ConstantUtil.SHOW_WEB_URL) {
                CenterToast.showToast(url)
            }
            super.loadUrl(url, additionalHttpHeaders)
        } else {
            CenterToast.showToast("非法地址：${url}")
        }
    }

    /**
     * The checks short-circuit, so StoragePathManager is queried only for URLs that are neither
     * remote nor bundled assets.
     */
    private fun isAllowedUrl(url: String): Boolean {
        return url.startsWith("http") ||  // 远程URL
                url.startsWith("file:///android_asset") ||  // 内置在APK中的H5资源
                isUnderPath(url, StoragePathManager.getInstance().getLocalWebPath("")) ||  // 下载的本地web资源
                isUnderPath(url, StoragePathManager.getInstance().getExamLocalFilePath("")) ||    // 考试资源
                isUnderPath(url, StoragePathManager.getInstance().getRefitWebPath("")) // 改装web资源
    }

    private fun isUnderPath(url: String, path: String): Boolean {
        return url.startsWith(path) || url.startsWith("file://$path") || url.startsWith("file:///$path")
    }
}
