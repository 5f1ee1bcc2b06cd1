/*
 * Companion helpers that check and open the permissions used while riding: notifications, location
 * providers and drawing over other apps. checkNotification either goes straight to the riding
 * notification channel or asks the user with a dialog whose positive button hands off to
 * PermissionsTimeStampManager. The other helpers stand alone: isOpenGPS reports provider state,
 * jumpToSetOverDraw opens the overlay settings screen for this package, and checkFloatPermission
 * reads whether overlays are allowed.
 */
package com.ralrarix.motorfans.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.zenderen.android.log.L
import com.zenderen.android.util.NotificationUtil
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

class FloatPermissionUtil {

    companion object {
        private var permissionFlag = false

        /**
         * getNotificationChannel is a newer platform call; the annotation silences lint's
         * API-level warning for it.
         */
        @SuppressLint("NewApi")
        fun openNotificationChannel(activity: Activity) {
            val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            val notificationChannel = notificationManager?.getNotificationChannel(NotificationUtil.CHANNEL_RIDING.first)
            notificationChannel?.let {
                NotificationUtil.startNotificationChannel(activity, it)
            }
        }

        fun checkNotification(activity: Activity) {
            // Enabled notifications skip the dialog; otherwise the dialog asks the user to turn
            // them on, and both buttons dismiss it.
            if (NotificationUtil.areNotificationsEnabled(activity)) {
                openNotificationChannel(activity)
            } else {
                CommonDialog.newBuilder(activity)
                        .content("为了稳定记录骑行轨迹，请您开启通知栏！")
                        .negative("暂不开启", object : CommonDialog.OnNegativeClickedListener() {
                            override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                                dialog.dismiss()
                            }

                        })
                        .positive("开启通知", object : CommonDialog.OnPositiveClickedListener() {
                            override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                                PermissionsTimeStampManager.processCheckNotificationPermissionAndShowAction(activity)
                                dialog.dismiss()
                            }

                        })
                        .build()
                        .showDialog()
            }
        }


        fun isOpenGPS(context: Context): Boolean {
            val locationManager: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

            //有 GPS 定位时返回其是否开启，否则返回网络定位是否开启
            if (locationManager == null) {
                return false
            }
            // The result follows GPS only when the device lists a GPS provider, so it can reflect
            // network location instead.
            if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } else {
                return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }
        }

        fun jumpToSetOverDraw(context: Context) {
            try {
                var intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))
                context.startActivity(intent)
            } catch (e: Exception) {
                L.e(e)
            }
        }

        /**
         * 检查悬浮窗权限
         */
        fun checkFloatPermission(context: Context): Boolean {
            return Settings.canDrawOverlays(context)
        }
    }
}
