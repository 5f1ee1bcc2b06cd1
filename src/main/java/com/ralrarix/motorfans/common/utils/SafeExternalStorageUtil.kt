package com.ralrarix.motorfans.common.utils

import android.content.Context
import android.os.Build

import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

/**
 * 外部存储空间权限安全使用工具类
 * 适配Android 10+的存储访问框架变更
 */
object SafeExternalStorageUtil {

    /**
     * 检查外部存储权限
     * @param context 上下文
     * @param callback 权限检查回调 (是否有权限)
     */
    fun checkExternalStoragePermission(
        context: Context,
        callback: (Boolean) -> Unit
    ) {
        // Below Q, the storage group is requested and the callback gets the result later. From Q
        // on, it gets true right away without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Android 10以下需要权限
            AndPermission.with(context)
                .runtime().permission(Permission.Group.STORAGE)
                .onGranted { permissions -> onPermissionGranted(callback, permissions) }
                .onDenied { permissions -> onPermissionDenied(callback, permissions) }
                .start()
        } else {
            // Android 10+使用分区存储，不需要WRITE_EXTERNAL_STORAGE权限
            callback(true)
        }
    }

    /**
     * 权限授予成功回调
     * @param callback 权限检查回调
     * @param permissions 权限列表
     */
    private fun onPermissionGranted(
        callback: (Boolean) -> Unit,
        permissions: List<String>
    ) {
        // The permissions list is not checked, so whatever onGranted reports counts as granted.
        callback(true)
    }

    /**
     * 权限授予失败回调
     * @param callback 权限检查回调
     * @param permissions 权限列表
     */
    private fun onPermissionDenied(
        callback: (Boolean) -> Unit,
        permissions: List<String>
    ) {
        callback(false)
    }
}
