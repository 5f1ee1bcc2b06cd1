/*
 * Sets or clears the app icon badge count through the Huawei launcher's content provider, and does
 * nothing on any other maker.
 */
package com.fenrovio.motorpush

import android.content.Context
import android.net.Uri
import android.os.Bundle

class PushRedNum {
    companion object {
        fun setBadgeNum(context: Context, badgeNum: Int) {
            if (DeviceUtil.isHuaWei()) {
                try {
                    val extra = Bundle()
                    extra.putString("package", context.packageName)
                    // The launcher is given the package name and the class of the launch activity.
                    // If the package has no launch intent, the class is null.
                    val launchClassName = context.packageManager
                        .getLaunchIntentForPackage(context.packageName)?.component?.className
                    extra.putString("class", launchClassName)
                    extra.putInt("badgenumber", badgeNum)
                    // Any exception from the provider call, for example when no such provider
                    // exists, is caught here and never reaches the caller.
                    context.contentResolver.call(
                        Uri.parse("content://com.huawei.android.launcher.settings/badge/"), // 该uri保持不动
                        "change_badge", null, extra
                    )
                } catch (e: Exception) {
                    e.message
                }
            }
        }

        fun cleanBadgeNum(context: Context) {
            if (DeviceUtil.isHuaWei()) {
                // Clearing means setting the count to 0. This maker check repeats the one inside
                // setBadgeNum.
                setBadgeNum(context, 0)
            }
        }
    }
}
