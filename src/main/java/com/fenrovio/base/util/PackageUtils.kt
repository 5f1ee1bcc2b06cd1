/*
 * Asks the package manager for the package's info. The app counts as installed when the lookup
 * succeeds; a null context or an unknown name gives false.
 */
package com.fenrovio.base.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * Questions about the apps on the device.
 */
object PackageUtils {

    @JvmStatic
    fun isAppInstalled(context: Context?, packageName: String): Boolean {
        context ?: return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
