/*
 * Chooses one vendor push service from the device maker, registers with it when init is called,
 * and sends any registration token that comes back to the host app as a broadcast that needs a
 * permission to receive. channel is fixed once, when the companion is first used. init branches on
 * channel, and the vendor callbacks pass their tokens to sendTokenToApp, which stores the token
 * and broadcasts it to MotorPushReceiver subclasses. The callbacks run later, so token stays null
 * until a vendor reports success. A device whose channel matches no branch in init is not
 * registered anywhere.
 */
package com.fenrovio.motorpush

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.push.HmsMessaging
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import com.xiaomi.mipush.sdk.MiPushClient

/**
 * Everything happens in the companion object. The class itself has no members.
 */
class MotorPushClient {
    companion object {
        private const val TAG = "MotorPushClient"
        /**
         * These codes are only compared in init's when. Each maker maps to one code, and OTHER is
         * the empty string.
         */
        private const val HUA_WEI = "hw"
        private const val HONOR = "ry"
        private const val XIAO_MI = "xm"
        private const val OPPO = "op"
        private const val VIVO = "vi"
        private const val MEI_ZU = "mz"
        private const val OTHER = ""

        /**
         * The checks run in the order written and the first maker that matches wins. OnePlus and
         * realme share the OPPO code, so they also take the Heytap branch. Example: for a
         * Build.MANUFACTURER of "OnePlus", the Huawei, Honor, Xiaomi and vivo checks fail, then
         * isOnePlus matches, so channel is "op".
         */
        val channel: String =
            if (DeviceUtil.isHuaWei()) HUA_WEI else if (DeviceUtil.isHONOR()) HONOR
            else if (DeviceUtil.isXiaoMi()) XIAO_MI else if (DeviceUtil.isVivo()) VIVO
            else if (DeviceUtil.isOppo() || DeviceUtil.isOnePlus() || DeviceUtil.isRealMe()) OPPO
            else if (DeviceUtil.isMeizu()) MEI_ZU else OTHER

        /**
         * 最近一次发送给应用的推送token
         */
        private var _token: String? = null

        /**
         * Only sendTokenToApp writes this value, and only ever with a non-blank token. It is null
         * until the first token arrives.
         */
        val token get() = _token


        private fun initOPPOChannel(context: Context) {
            val idNames = listOf(
                Triple("oppowork", "工作信息提醒", NotificationManager.IMPORTANCE_HIGH),
                Triple("opporec", "算法推荐", NotificationManager.IMPORTANCE_LOW),
                Triple("oppomsg", "私信分类", NotificationManager.IMPORTANCE_HIGH),
                Triple("oppoplay", "互动分类", NotificationManager.IMPORTANCE_LOW)
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Only the first id is looked up. If "oppowork" already exists, none of the four
            // channels is created again, so later changes to the names or importance here will not
            // reach devices that already have that channel.
            val c = notificationManager.getNotificationChannel(idNames[0].first)
            if (c == null) {
                notificationManager.createNotificationChannels(idNames.map {
                    NotificationChannel(it.first, it.second, it.third)
                })
            }
        }

        /**
         * 初始化推送 需在【MessageEntrance.init】之后调用
         */
        fun init(application: Application, debugMode: Boolean = false) {
            // Each branch starts its vendor's registration. Results come back on callbacks after
            // init has returned, so no token exists when this method ends.
            when (channel) {
                HUA_WEI -> {
                    // 开启自动初始化
                    try {
                        // This branch only turns on the SDK's automatic start. Unlike the other
                        // branches, it sets up no token callback of its own.
                        HmsMessaging.getInstance(application).isAutoInitEnabled = true
                    } catch (e: Exception) {
                        // A failure is logged and swallowed, so init still returns normally.
                        Log.e(TAG, e.stackTraceToString())
                    }

                }

                XIAO_MI -> {
                    val info =
                        application.packageManager.getApplicationInfo(
                            application.packageName,
                            PackageManager.GET_META_DATA
                        )
                    val metaData = info.metaData
                    // The app id and key are read from manifest meta-data, with any "MI-" prefix
                    // removed, so "MI-12345" becomes "12345". If a key is missing, getString
                    // returns null and null is passed on.
                    MiPushClient.registerPush(
                        application,
                        metaData.getString("MI_ID")?.replace("MI-", ""),
                        metaData.getString("MI_KEY")?.replace("MI-", "")
                    )
                }

                HONOR -> {
                    HonorPushClient.getInstance()
                    // On a device without Honor push support, nothing happens. Otherwise the SDK
                    // is started and a token is requested.
                    val support = HonorPushClient.getInstance().checkSupportHonorPush(application)
                    if (support) {
                        HonorPushClient.getInstance().init(application, false)
                        HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String> {
                            // sendTokenToApp runs straight after the notification-center request
                            // is sent, without waiting for its result. A failure of that request
                            // is only logged.
                            override fun onSuccess(pushToken: String?) {
                                //重新开启通知中心开关
                                HonorPushClient.getInstance().turnOnNotificationCenter(object : HonorPushCallback<Void?> {
                                    override fun onSuccess(data: Void?) {
                                    }

                                    override fun onFailure(errorCode: Int, errorString: String) {
                                        Log.e(TAG, "HONOR turnOnNotificationCenter failed = $errorCode , msg = $errorString")
                                    }
                                })
                                sendTokenToApp(application, pushToken)
                            }

                            override fun onFailure(errorCode: Int, errorMsg: String?) {
                                Log.e(TAG, "HONOR getToken failed = $errorCode , msg = $errorMsg")
                            }
                        })
                    }
                }

                OPPO -> {
                    // The SDK is started before the support check. Notification channels are
                    // created and registration is done only on supported devices.
                    HeytapPushManager.init(application, debugMode)
                    if (HeytapPushManager.isSupportPush(application)) {
                        initOPPOChannel(application)
                        val info =
                            application.packageManager.getApplicationInfo(
                                application.packageName,
                                PackageManager.GET_META_DATA
                            )
                        val metaData = info.metaData
                        // The key and secret come from meta-data with any "OP-" prefix removed, in
                        // the same way as the Xiaomi branch.
                        HeytapPushManager.register(
                            application,
                            metaData.getString("OPPO_KEY")?.replace("OP-", ""),
                            metaData.getString("OPPO_SECRET")?.replace("OP-", ""),
                            object : ICallBackResultService {
                                override fun onRegister(
                                    code: Int,
                                    registerID: String?,
                                    packageName: String?,
                                    extra3: String?
                                ) {
                                    // Only a code of 0 forwards the register ID as the token. The
                                    // other callbacks either log or do nothing.
                                    if (code == 0) {
                                        sendTokenToApp(application, registerID)
                                    } else {
                                        Log.e(TAG, "oppo onRegister failed = $code")
                                    }
                                }

                                override fun onUnRegister(code: Int, extra1: String?, extra2: String?) {
                                    Log.e(TAG, "oppo onUnRegister = $code")
                                }

                                override fun onGetPushStatus(code: Int, status: Int) {
                                }

                                override fun onGetNotificationStatus(code: Int, status: Int) {
                                }

                                override fun onError(code: Int, extra1: String?, extra2: String?, extra3: String?) {
                                    Log.e(TAG, "oppo onError = $code")
                                }

                                override fun onSetPushTime(code: Int, result: String?) {
                                }
                            })
                    }

                }

                VIVO -> {
                    // The privacy agreement is set in the config before initialize is called. The
                    // register ID is requested only after turnOnPush calls back.
                    val pushConfig =
                        PushConfig.Builder()
                            .agreePrivacyStatement(true)
                            .build()
                    val pushClient = PushClient.getInstance(application)
                    pushClient.initialize(pushConfig)
                    pushClient.turnOnPush { state ->
                        pushClient.getRegId(object : IPushQueryActionListener {
                            override fun onSuccess(regId: String?) {
                                // A blank ID is dropped here, before sendTokenToApp sees it.
                                // onFail does nothing, so a failed lookup is silent.
                                val rId = if (regId.isNullOrBlank()) null else regId
                                if (rId != null) {
                                    sendTokenToApp(application, rId)
                                }
                            }

                            override fun onFail(errorCode: Int?) {
                            }
                        })
                    }
                }
            }
        }

        /**
         * A null context or a blank token does nothing, and _token stays unchanged. The broadcast
         * reaches only receivers holding the permission named by PER_ID meta-data plus PERMISSION,
         * e.g. "com.app" gives "com.app.permission.MOTOR_PUSH_RECEIVE".
         */
        // The push library's own module name, which its Java receivers call it by.
        @JvmName("sendTokenToApp\$motorpush_release")
        internal fun sendTokenToApp(context: Context?, pushToken: String?) {
            // The token is stored before the broadcast is sent, so token already holds the new
            // value when any receiver runs.
            context?.run {
                val rId = if (pushToken.isNullOrBlank()) null else pushToken
                if (rId != null) {
                    _token = rId
                    val info =
                        packageManager.getApplicationInfo(
                            packageName,
                            PackageManager.GET_META_DATA
                        )
                    // The token travels under KEY_TOKEN, which is the extra that
                    // MotorPushReceiver.onReceive reads back.
                    sendBroadcast(
                        Intent(MotorPushReceiver.ACTION).putExtra(
                            MotorPushReceiver.KEY_TOKEN,
                            rId
                        ), info.metaData.get("PER_ID")
                            .toString() + MotorPushReceiver.PERMISSION
                    )
                }
            }
        }
    }

}
