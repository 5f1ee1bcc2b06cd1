package com.yanzhenjie.permission.patch

/**
 * The result of checking media permissions: granted (all, or only a user-chosen part), or denied.
 */
interface PermissionCheckCallback {
    fun onGranted(all: Boolean)

    fun onDenied()
}
