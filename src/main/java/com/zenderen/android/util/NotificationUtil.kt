package com.zenderen.android.util

import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat

/**
 * The app's notification switch and channels, and the system pages that change them.
 */
object NotificationUtil {

    /** The riding record channel: id and name. */
    @JvmField
    val CHANNEL_RIDING = Pair("riding", "骑行记录")

    @JvmStatic
    fun areNotificationsEnabled(context: Context?): Boolean =
        context != null && NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Opens the system page of the app's notification switch. */
    @JvmStatic
    fun startNotificationSwitchActivity(context: Context?) {
        context ?: return
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens the system page of one notification channel. */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun startNotificationChannel(context: Context, channel: NotificationChannel) {
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, channel.id)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
