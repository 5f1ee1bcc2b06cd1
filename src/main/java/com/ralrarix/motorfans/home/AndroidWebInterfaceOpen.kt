/*
 * Opens url with title in a new web screen; an empty url only shows an invalid-address toast.
 */
package com.ralrarix.motorfans.home

import android.text.TextUtils
import com.zenderen.android.util.CenterToast

/**
 * 打开链接
 */
internal suspend fun AndroidWebInterface.openUrl(url:String,title:String) {
    if (TextUtils.isEmpty(url)) {
        CenterToast.showToast("无效的url地址！")
    } else {
        webBase.ownerContext?.let { WebActivity.newInstance(it, url, title) }
    }
}
