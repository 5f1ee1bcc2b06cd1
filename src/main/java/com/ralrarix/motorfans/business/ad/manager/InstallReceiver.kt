/*
 * Reacts to package-added and package-replaced broadcasts by reporting every URL in the shared
 * installedUrlList to the third-party ad upload endpoint. The list and the flag sit in the
 * companion object, and the list must be filled before a broadcast arrives for anything to be
 * sent.
 */
package com.ralrarix.motorfans.business.ad.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.ralrarix.motorfans.api.other.OtherApi
import com.ralrarix.motorfans.h5.WebViewUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 全局广播事件 比如insatll 安装完成事件监听
 */
@Keep
class InstallReceiver : BroadcastReceiver() {

    companion object{
        /**
         * Null or empty means no upload. Nothing here clears the list, so each later install event
         * sends the same URLs again.
         */
        var installedUrlList:List<String>? = null
        var hasRegister:Boolean = false
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or action becomes the empty string and matches no branch.
        when(intent?.action?: ""){
            Intent.ACTION_PACKAGE_ADDED,
            Intent.ACTION_PACKAGE_REPLACED ->{
                installedUrlList?.takeIf { it.isNotEmpty() }?.forEach {
                    // Each URL gets its own request on the io scheduler, and the empty subscribers
                    // ignore both results and errors.
                    OtherApi.Factory.getApi().thirdAdUpload(it, WebViewUtil.getUserAgentDirect())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({}, {})
                }
            }

        }
    }
}
