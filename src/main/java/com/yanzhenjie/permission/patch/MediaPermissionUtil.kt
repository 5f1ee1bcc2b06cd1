/*
 * Checks a set of permissions and reports through a callback whether all are granted, only partly
 * granted, or denied. hasPermissions requires each permission to pass the runtime grant check and,
 * where an app op exists, an AppOpsManager check; failures are collected as denied. When some are
 * denied, isAllMediaAccessDenied picks between onDenied and onGranted(false) from the SDK level
 * and whether the user-selected visual media permission is among them.
 */
package com.yanzhenjie.permission.patch

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process

import androidx.core.content.ContextCompat

import com.yanzhenjie.permission.runtime.Permission

// 权限检测补丁

object MediaPermissionUtil {

    /**
     * 判断整个权限组是否全部通过
     */
    fun hasPermissions(context: Context, permissionArray: Array<String>, callback: PermissionCheckCallback) {
        // An empty request counts as fully granted.
        if (permissionArray.isEmpty()) {
            callback.onGranted(true)
            return
        }
        // If the service is missing, the runtime grant alone decides each permission.
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
        val myUid = Process.myUid()
        val packageName: String = context.packageName
        val deniedArray = mutableListOf<String>()
        for (permission in permissionArray) {
            if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                deniedArray.add(permission)
                continue
            }

            // 使用 AppOpsManager 检查权限
            val op = AppOpsManager.permissionToOp(permission)
            // Permissions with no matching app op are accepted on their runtime grant alone.
            if (op.isNullOrEmpty() || appOpsManager == null) {
                continue
            }
            val mode = appOpsManager.checkOpNoThrow(op, myUid, packageName)
            // 如果权限检查的结果不是 MODE_ALLOWED 和 MODE_FOREGROUND，则认为权限不完整，加到 denied 列表中。
            if (mode != AppOpsManager.MODE_ALLOWED && mode != AppOpsManager.MODE_FOREGROUND) {
                deniedArray.add(permission)
            }
        }
        if (deniedArray.isEmpty()) {
            callback.onGranted(true)
            return
        }
        // On Android 14, a denied READ_MEDIA_VISUAL_USER_SELECTED leads to onDenied; if only
        // READ_MEDIA_IMAGES is denied, the result is onGranted(false).
        if (isAllMediaAccessDenied(deniedArray)) {
            callback.onDenied()
            return
        }
        callback.onGranted(false)
    }

    /**
     * 判断媒体权限是否全部被拒绝
     */
    fun isAllMediaAccessDenied(deniedPermissions: List<String>): Boolean {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 及以下版本直接返回 true
            return true
        }
        // From Android 14 on, only the user-selected permission decides; other denied entries are
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // If the group lacks that permission, the result is treated as partial access.
            if (!PermissionGroups.IMAGES_AND_VIDEOS.contains("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                return false
            }
            return if (deniedPermissions.contains("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                // 包含新增的特殊权限。
                true
            } else {
                // 没有包含新增的特殊权限，Android 14 有一个授权部分图片的功能。
                false
            }
        }
        return true
    }
}
