/*
 * Starts the system installer for a downloaded APK. The first call in a process also registers a
 * receiver for package added and replaced broadcasts on the application context. The install urls
 * go into a shared static field of the receiver, so each call replaces the list that the previous
 * call left.
 */
package com.ralrarix.motorfans.business.ad.manager

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import java.io.File

/**
 * Installs an APK downloaded for an ad, and has [InstallReceiver] report the ad's install urls
 * once a package is installed.
 */
class InstallManager {

    fun install(context: Context, file: File, installedUrls: List<String>?) {
        InstallReceiver.installedUrlList = installedUrls
        if (!InstallReceiver.hasRegister) {
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REPLACED)
                addDataScheme("package")
            }
            context.applicationContext.registerReceiver(InstallReceiver(), filter)
            InstallReceiver.hasRegister = true
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(FileUtils.getFileUri(file), "application/vnd.android.package-archive")
            // NEW_TASK lets a non-activity context start the installer, and the grant lets the
            // installer read the file's uri.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(intent)
    }
}
