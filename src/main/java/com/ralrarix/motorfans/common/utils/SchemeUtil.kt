/*
 * Launches WeChat from any context and shows a toast instead of failing when it cannot be started.
 */
package com.ralrarix.motorfans.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.zenderen.android.util.CenterToast

/**
 * Opens other apps.
 */
object SchemeUtil {

    private const val WECHAT_PACKAGE = "com.tencent.mm"

    /**
     * Brings up WeChat; without it installed the user is told so.
     */
    @JvmStatic
    fun openWeChat(context: Context?) {
        context ?: return
        // The package manager returns null here when no launchable app with that package is
        // installed.
        val intent = context.packageManager.getLaunchIntentForPackage(WECHAT_PACKAGE)
        if (intent == null) {
            CenterToast.showToast("未安装微信")
            return
        }
        // Needed because the context may not be an activity, and starting an activity from a
        // non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            CenterToast.showToast("未安装微信")
        }
    }
}
